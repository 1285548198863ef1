/*
 * Exposes the entity's getBlockPosBelowThatAffectsMyMovement through an invoker, so
 * LivingEntityMixin can cast an entity and call it.
 */
package fr.selvitra.ridetogether.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1297.class)
public interface EntityInvokerMixin {
    @Invoker("getBlockPosBelowThatAffectsMyMovement")
    class_2338 invokeGetBlockPosBelowThatAffectsMyMovement();
}
