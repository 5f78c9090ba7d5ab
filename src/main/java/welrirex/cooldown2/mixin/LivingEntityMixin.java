/*
 * Zeroes field_6235 and field_6254 at the head of every class_1309 tick, and makes canHit return
 * true.
 */
package welrirex.cooldown2.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    @Shadow private int field_6235;
    @Shadow private int field_6254;

    @Inject(method = "tick()V", at = @At("HEAD"))
    private void removeCooldown(CallbackInfo ci) {
        this.field_6235 = 0; // Reset each tick
        this.field_6254 = 0;
    }

    /**
     * The injection is cancellable and sets a return value at HEAD, so the original canHit body
     * never runs and every caller gets true.
     */
    @Inject(method = "canHit", at = @At("HEAD"), cancellable = true)
    private void alwaysCanHit(CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(true);
    }
}
