// Stand-in for Minecraft's LivingEntity; its walking is not modelled.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    public float field_6283;

    public boolean method_6059(class_1291 type) { return effects.containsKey(type); }
    public class_1293 method_6112(class_1291 type) { return effects.get(type); }
    public void method_6092(class_1293 effect) { effects.put(effect.type(), effect); }
    public boolean method_35053() { return false; }
    public void method_29242(boolean flying) {}
    /**
     * Ignores both arguments and returns the stored motion, where Minecraft's LivingEntity applies
     * them to move the entity.
     */
    public class_243 method_26318(class_243 input, float friction) { return method_18798(); }
    public void method_6091(class_243 input) {}
}
