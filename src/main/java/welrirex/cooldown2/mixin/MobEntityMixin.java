package welrirex.cooldown2.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public class MobEntityMixin {

    @Inject(method = "tick()V", at = @At("TAIL"))
    private void fasterMeleeAttacks(CallbackInfo ci) {
        class_1308 mob = (class_1308) (Object) this;

        class_1309 target = mob.method_5968(); // Get current attack target
        // Stops when there is no target or method_6057 reports false for it.
        if (target == null || !mob.method_6057(target)) return; // Ensure there's a valid target

        if (target instanceof class_1657 player && (player.method_7325() || player.method_31549().field_7477)) {
            return; // Don't attack spectators or creative players
        }

        // Ensure the mob attacks every 5 ticks
        if (mob.method_37908().method_8510() % 5 == 0) {
            // Range is method_17681 plus 2.0. For example, a width of 0.6 gives a range of 2.6 and
            // a squared limit of 6.76.
            double maxAttackRange = mob.method_17681() + 2.0; // Define a slightly larger attack range
            // method_5858 is compared with the squared range to avoid a square root; only a server
            // world can call method_6121.
            if (mob.method_5858(target) <= maxAttackRange * maxAttackRange && mob.method_37908() instanceof class_3218 serverWorld) {
                mob.method_6121(serverWorld, target);
            }
        }
    }
}
