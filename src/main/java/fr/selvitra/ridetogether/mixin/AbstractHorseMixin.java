/*
 * Hooks the head of two class_1496 methods. mobInteract may take over a player's interaction by
 * setting a return value, which stops the original method. positionRider, on the client only,
 * places the passenger at index 1 itself and cancels. Every other passenger is left to the
 * original placement. The shadowed field_6963 is read there to shift that seat further.
 */
package fr.selvitra.ridetogether.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1496;
import net.minecraft.class_1657;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1496.class)
public abstract class AbstractHorseMixin {
    @Shadow
    private float field_6963;

    @Shadow
    protected abstract void method_6726(class_1657 player);

    @Inject(
        method = "mobInteract",
        at = @At("HEAD"),
        cancellable = true
    )
    private void mobInteract(class_1657 player, class_1268 interactionHand, CallbackInfoReturnable<class_1269> cir) {
        class_1496 horse = (class_1496)(Object)this;

        // No return follows this block, so the passenger check below still runs.
        if (!horse.method_6727() && player.method_7337()) {
            horse.method_6752(player);
            cir.setReturnValue(class_1269.field_5812);
        }

        // The seat is given only while fewer than two passengers are listed. A third player sets
        // no value here and falls through to the original method.
        if (horse.method_5782() && horse.method_5685().size() < 2) {
            this.method_6726(player);
            player.method_5873(horse, true);
            cir.setReturnValue(class_1269.field_5812);
        }
    }

    @Inject(
        at = @At("HEAD"),
        method = "positionRider(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/world/entity/Entity$MoveFunction;)V",
        cancellable = true
    )
    @Environment(EnvType.CLIENT)
    protected void positionRider(class_1297 entity, class_1297.class_4738 moveFunction, CallbackInfo ci) {
        if ((Object)this instanceof class_1496 abstractHorse) {
            // indexOf gives -1 when the entity is not a passenger, so only a real second passenger
            // passes the check below.
            int passengerIndex = abstractHorse.method_5685().indexOf(entity);

            if (passengerIndex == 1) {
                double baseY = abstractHorse.method_52538(entity).field_1351 +
                               entity.method_52536(entity);
                // The yaw is negated before conversion. At yaw 0, backX is sin 0 × 0.5 = 0 and
                // backZ is cos 0 × 0.5 = 0.5, so the seat lands 0.5 behind along Z.
                float yawRad = (float)Math.toRadians(-abstractHorse.method_36454());

                double backX = Math.sin(yawRad) * 0.5;
                double backZ = Math.cos(yawRad) * 0.5;

                double finalX = abstractHorse.method_23317() - backX;
                double finalZ = abstractHorse.method_23321() - backZ;

                // The seat shifts further in proportion to field_6963. At 1.0 it moves 0.7 along
                // the field_6283 direction and rises 0.15; at 0.5 it moves 0.35 and rises 0.075.
                if (this.field_6963 > 0.0f) {
                    float bodyYawRad = abstractHorse.field_6283 * (float)(Math.PI / 180.0);
                    float sinYaw = class_3532.method_15374(bodyYawRad);
                    float cosYaw = class_3532.method_15362(bodyYawRad);

                    float rearOffset = 0.7f * this.field_6963;
                    float heightOffset = 0.15f * this.field_6963;

                    // Both values are recomputed from the base position, so the 0.5 back offset is
                    // applied once, with the rear offset added.
                    finalX = abstractHorse.method_23317() + (sinYaw * rearOffset) - backX;
                    finalZ = abstractHorse.method_23321() - (cosYaw * rearOffset) - backZ;

                    baseY += heightOffset;
                }

                moveFunction.accept(entity, finalX, baseY, finalZ);

                if (entity instanceof class_1309 livingEntity) {
                    // Copying field_6283 keeps the rider aligned with the horse's value.
                    livingEntity.field_6283 = abstractHorse.field_6283;
                }

                // Cancelling stops the original method from moving this passenger again.
                ci.cancel();
            }
        }
    }
}
