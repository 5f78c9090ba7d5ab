/*
 * After every class_1657 tick, passes 100.0 to method_6192 on the instance that method_5996
 * returns for class_5134.field_23723.
 */
package welrirex.cooldown2.mixin;

import java.util.Objects;

import net.minecraft.class_1657;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

	@Inject(method = "tick()V", at = @At("TAIL"))
	private void removeAttackCooldown(CallbackInfo ci) {
		class_1657 player = (class_1657) (Object) this;
		// If method_5996 returns null, Objects.requireNonNull throws NullPointerException from
		// inside tick instead of quietly skipping the call.
		Objects.requireNonNull(player.method_5996(class_5134.field_23723)).method_6192(100.0);
	}
}
