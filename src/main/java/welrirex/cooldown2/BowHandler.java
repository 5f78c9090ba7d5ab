/*
 * Every server world tick, each player whose active hand holds a bow while using an item is made
 * to stop using it, and an arrow is spawned at their eyes along their look direction at speed 3.
 * Drawing a bow therefore fires an arrow every tick, with no charge-up. Outside creative mode, the
 * first arrow-type stack in inventory slot order is the ammo, and one item is consumed. A player
 * without such a stack gets nothing. Creative players get a plain arrow and use no ammo.
 */
package welrirex.cooldown2;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class BowHandler {
    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            if (world instanceof class_3218 serverWorld) {
                for (class_3222 player : serverWorld.method_18456()) {
                    for (class_1268 hand : class_1268.values()) {
                        class_1799 stack = player.method_5998(hand);
                        // The held item and the active hand must both match, so a bow in one hand
                        // is not fired while the other hand is the one in use.
                        if (stack.method_7909() instanceof class_1753 && player.method_6115() && player.method_6058() == hand) {
                            player.method_6075();

                            boolean hasArrows = false;
                            class_1799 arrowStack = null;
                            // Creative mode skips the ammo search and leaves arrowStack null.
                            if (!player.method_31549().field_7477) {
                                for (int i = 0; i < player.method_31548().method_5439(); i++) {
                                    class_1799 arrowCandidate = player.method_31548().method_5438(i);
                                    if (arrowCandidate.method_7909() instanceof class_1744) {
                                        hasArrows = true;
                                        arrowStack = arrowCandidate;
                                        break;
                                    }
                                }
                                // This skips only this hand; the loop goes on to the next hand of
                                // the same player.
                                if (!hasArrows) continue;
                            }

                            // With ammo, the stack's own arrow item builds the entity from that
                            // stack; with no stack, which only happens in creative mode, a plain
                            // arrow entity is made.
                            class_1665 arrowEntity = arrowStack != null ? ((class_1744) arrowStack.method_7909()).method_7702(world, arrowStack, player) : new class_1667(class_1299.field_6122, world);
                            arrowEntity.method_7432(player);

                            float velocity = 3.0F;
                            class_243 playerLook = player.method_5828(1.0F);
                            class_243 velocityVec = playerLook.method_1021(velocity);
                            // playerLook is a unit vector, so velocityVec points along the look at
                            // length 3, with speed 3.0 and divergence 1.0.
                            arrowEntity.method_7485(velocityVec.field_1352, velocityVec.field_1351, velocityVec.field_1350, velocity, 1.0F);

                            class_243 eyePos = player.method_33571();
                            // The arrow starts half a block ahead of the eyes along the look
                            // direction.
                            class_243 spawnPos = eyePos.method_1019(playerLook.method_1021(0.5));
                            arrowEntity.method_5814(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);

                            world.method_8649(arrowEntity);

                            // When the ammo stack is emptied, it is removed from the inventory.
                            if (!player.method_31549().field_7477 && arrowStack != null) {
                                arrowStack.method_7934(1);
                                if (arrowStack.method_7960()) {
                                    player.method_31548().method_7378(arrowStack);
                                }
                            }
							// Stopping after the first matching hand fires at most one arrow per
							// player per tick.
							break;
                        }
                    }
                }
            }
        });
    }
}
