/*
 * At the start of every class_1548 tick, and only when field_9236 is false, finds the nearest
 * class_1657 within 5.0 via method_18460. Unless that player has method_7325 or field_7477 set, it
 * calls method_8437 at the entity's own coordinates and then method_31472.
 */
package welrirex.cooldown2.mixin;

import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public class CreeperEntityMixin {

    @Inject(method = "tick()V", at = @At("HEAD"))
    private void makeCreeperExplodeInstantly(CallbackInfo ci) {
        class_1548 creeper = (class_1548) (Object) this;

        if (creeper.method_37908().field_9236) return; // Ensure it runs on the server

        class_1657 nearestPlayer = creeper.method_37908().method_18460(creeper, 5.0); // Detect a player nearby

        // A null result means no player is in range. The callback is never cancelled, so the
        // original tick body still runs afterwards, even after method_31472.
        if (nearestPlayer != null && !nearestPlayer.method_7325() && !nearestPlayer.method_31549().field_7477) {
            class_1937 world = creeper.method_37908();
            world.method_8437(creeper, creeper.method_23317(), creeper.method_23318(), creeper.method_23321(), 3.0F, class_1937.class_7867.field_40890);
            creeper.method_31472(); // Remove the creeper after explosion
        }
    }
}
