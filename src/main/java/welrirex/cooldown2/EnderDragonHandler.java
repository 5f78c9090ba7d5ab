package welrirex.cooldown2;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1670;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * Makes dragons target the nearest non-spectator player within 100 blocks and fire each tick of a
 * repeating timed cycle.
 */
public class EnderDragonHandler {
	private static final int SHOOTING_DURATION_TICKS = 100;
		// time in ticks that dragon shoots for
		private static final int DELAY_DURATION_TICKS = 200;
		// time in ticks that dragon stops shooting for
		private static final int TOTAL_CYCLE_TICKS = SHOOTING_DURATION_TICKS + DELAY_DURATION_TICKS;
		// total time in ticks of one cycle: shooting, then pausing
		
		public static void register() {
			ServerTickEvents.END_WORLD_TICK.register(world -> {
				if (world instanceof class_3218 serverWorld) {
					serverWorld.method_18198(class_1299.field_6116, dragon -> true).forEach(dragon -> {
						class_1657 nearestPlayer = serverWorld.method_18460(dragon, 100.0);
						if (nearestPlayer != null && !nearestPlayer.method_7325()) {
							// set target to nearest player
							dragon.method_5980(nearestPlayer);
							// World time is shared, so every dragon in the world shoots and pauses
							// in step.
							long worldTime = world.method_8510();
							// With 100 shooting ticks out of a 300-tick cycle, time 250 gives 250,
							// a pause, and 310 gives 10, shooting.
							long normalizedTime = worldTime % TOTAL_CYCLE_TICKS;
							if (normalizedTime < SHOOTING_DURATION_TICKS) {
								// play shooting effects and fire at the player
								class_2338 dragonPos = dragon.method_24515();
								// These numeric world events are sent at the dragon's block
								// position every shooting tick.
								world.method_20290(2006, dragonPos, 0);
								world.method_20290(1017, dragonPos, 0); // fireball release sound
								class_243 targetVec = nearestPlayer.method_19538();
								class_243 dragonVec = dragon.method_19538();
								class_243 direction = targetVec.method_1020(dragonVec).method_1029();
								class_1670 fireball = new class_1670(class_1299.field_6129, world);
								fireball.method_7432(dragon);
								double speedMagnitude = 1.8;
								// A divergence of 0 makes the shot fly with no random spread.
								fireball.method_7485(direction.field_1352, direction.field_1351, direction.field_1350, (float) speedMagnitude, 0);
								// The spawn point is 3 blocks out toward the player so the shot
								// clears the dragon's body.
								fireball.method_33574(dragonVec.method_1019(direction.method_1021(3)));
								world.method_8649(fireball);
							}
						}
					});
				}
			});
		}
	
}
