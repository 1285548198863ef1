// Stand-in for Minecraft's Level: one plain block everywhere.
package net.minecraft;

public class class_1937 {
    public class_2680 method_8320(class_2338 pos) { return new class_2680(new class_2248(0.6F)); }
}
