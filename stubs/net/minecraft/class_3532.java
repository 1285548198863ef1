// Stand-in for Minecraft's Mth.
package net.minecraft;

public class class_3532 {
    /**
     * Uses exact Math.sin, whereas Mth reads sine from a lookup table.
     */
    public static float method_15374(float x) { return (float) Math.sin(x); }
    public static float method_15362(float x) { return (float) Math.cos(x); }
}
