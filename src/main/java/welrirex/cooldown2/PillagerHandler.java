/*
 * Every server world tick, each entity of the queried type that has a target it can see spawns an
 * arrow. The arrow starts 1.5 blocks toward that target and is aimed along the straight line
 * between the two positions. No timer limits this, so a visible target draws one arrow per entity
 * every tick.
 */
package welrirex.cooldown2;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1667;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class PillagerHandler {
	public static void register() {
		ServerTickEvents.END_WORLD_TICK.register(world -> {
			if (world instanceof class_3218 serverWorld) {
				serverWorld.method_18198(class_1299.field_6105, pillager -> true).forEach(pillager -> {
					if (pillager.method_5968() != null && pillager.method_6057(pillager.method_5968())) {
						class_243 targetPos = pillager.method_5968().method_19538();
						class_243 pillagerPos = pillager.method_19538();
						class_243 direction = targetPos.method_1020(pillagerPos).method_1029();
						class_1667 arrow = new class_1667(class_1299.field_6122, world);
						// The components are those of a unit vector scaled by 1.5, with speed 1.5
						// and divergence 1.0.
						arrow.method_7485(direction.field_1352 * 1.5, direction.field_1351 * 1.5, direction.field_1350 * 1.5, 1.5f, 1.0f);
						arrow.method_33574(pillagerPos.method_1019(direction.method_1021(1.5)));
						world.method_8649(arrow);
					}
				});
			}
		});
	}
}
