/*
 * Zeroes class_1297's field_6008 at the head of every tick, so each tick body starts with it at 0
 * whatever was stored since the last tick.
 */
package welrirex.cooldown2.mixin;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public class EntityMixin {
    @Shadow private int field_6008;

    @Inject(method = "tick()V", at = @At("HEAD"))
    private void removeInvincibilityCooldown(CallbackInfo ci) {
        this.field_6008 = 0; // Reset to 0 each tick
    }
}
