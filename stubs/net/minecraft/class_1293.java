// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft;

public record class_1293(class_1291 type, int method_5578) {}
