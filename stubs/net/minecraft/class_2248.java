// Stand-in for Minecraft's Block.
package net.minecraft;

public record class_2248(float method_9499) {}
