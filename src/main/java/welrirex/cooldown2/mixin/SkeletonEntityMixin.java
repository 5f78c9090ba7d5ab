/*
 * At the end of every class_1613 tick, calls method_7105 with 1.0F on the method_5968 target
 * whenever it is non-null and passes method_6057. It therefore fires on each tick that the
 * condition holds.
 */
package welrirex.cooldown2.mixin;

import net.minecraft.class_1613;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1613.class)
public class SkeletonEntityMixin {

    @Inject(method = "tick()V", at = @At("TAIL"))
    private void removeArrowCooldown(CallbackInfo ci) {
        class_1613 skeleton = (class_1613) (Object) this;

        // Ensure the skeleton is in combat before firing
        if (skeleton.method_5968() != null && skeleton.method_6057(skeleton.method_5968())) {
            // Unlike the class_1548 injection, nothing here checks field_9236, so the call is made
            // on whichever side runs this tick.
            skeleton.method_7105(skeleton.method_5968(), 1.0F); // Shoot continuously, no cooldown
        }
    }
}
