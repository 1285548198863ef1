/*
 * Replaces travel for class_1496 only when method_5782 is false, method_6725 is true, and
 * method_5799, method_5771 and field_27857 are all false. In that case, horizontal velocity is set
 * to zero and only Y is updated, from gravity or an effect-based lift, before the original is
 * cancelled.
 */
package fr.selvitra.ridetogether.mixin;

import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1496;
import net.minecraft.class_2338;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Inject(method = "travel", at = @At("HEAD"), cancellable = true)
    private void travel(class_243 vec3, CallbackInfo ci) {
        if ((Object) this instanceof class_1496 horse) {
            if (horse.method_5782() || (!horse.method_6725() || horse.method_5799() || horse.method_5771() || horse.field_27857)) {
                return;
            }

            double gravity = 0.08;
            boolean falling = horse.method_18798().field_1351 <= 0.0D;

            // While falling with field_5906, gravity drops from 0.08 to 0.01.
            if (falling && horse.method_6059(class_1294.field_5906)) {
                gravity = Math.min(gravity, 0.01);
            }

            class_2338 blockPos = ((EntityInvokerMixin)horse).invokeGetBlockPosBelowThatAffectsMyMovement();
            float friction = horse.method_37908().method_8320(blockPos).method_26204().method_9499();

            // Block friction feeds method_26318 with the zero vector, and only the Y of its result
            // is kept.
            class_243 vec = horse.method_26318(class_243.field_1353, friction);

            double y = vec.field_1351;

            if (horse.method_6059(class_1294.field_5902)) {
                // Y moves a fifth of the way toward 0.05 × (method_5578 + 1). With method_5578 at
                // 0 and Y at 0, y becomes 0.01.
                y += (0.05 * (horse.method_6112(class_1294.field_5902).method_5578() + 1) - vec.field_1351) * 0.2;
            } else {
                y -= gravity;
            }

            // The 0.98 damping is skipped when method_35053 is true.
            if (horse.method_35053()) {
                horse.method_18800(0, y, 0.0D);
            } else {
                horse.method_18800(0, y * 0.98F, 0.0D);
            }

            horse.method_29242(false);

            ci.cancel();
        }
    }
}
