package welrirex.cooldown2;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1677;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * Registers a world-tick hook that makes every blaze with a visible target fire one fireball per
 * tick, with no cooldown of its own.
 */
public class BlazeFireballHandler {
    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            if (world instanceof class_3218 serverWorld) {
                // The always-true filter collects every entity of this type in the world, not only
                // those near players.
                serverWorld.method_18198(class_1299.field_6099, blaze -> true).forEach(blaze -> {
                    // Fires only when a target exists and is in line of sight; the target getter
                    // is called again rather than stored.
                    if (blaze.method_5968() != null && blaze.method_6057(blaze.method_5968())) {
                        // Simulate Blaze firing a fireball
                        class_243 targetPos = blaze.method_5968().method_19538();
                        class_243 blazePos = blaze.method_19538();
                        // Normalizing keeps the speed fixed however far away the target is: a
                        // target 10 blocks off still gives length 1.
                        class_243 direction = targetPos.method_1020(blazePos).method_1029(); // the subtract operation results in a vector "from the blaze to the target". normalize() makes it an unit vec
                        class_1677 fireball = new class_1677(class_1299.field_6049, world);
                        fireball.method_7432(blaze);
                        // Passed as the speed argument; the direction is already a unit vector, so
                        // the shot does not scale it twice.
                        double speedMagnitude = 1.5;
                        fireball.method_7485(direction.field_1352, direction.field_1351, direction.field_1350, (float) speedMagnitude, 1.0f);
                        // spawn slightly in front of the blaze, towards the target
                        fireball.method_33574(blazePos.method_1019(direction.method_1021(1.5)));

                        world.method_8649(fireball);
                    }
                });
            }
        });
    }
}
