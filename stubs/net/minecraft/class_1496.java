// Stand-in for Minecraft's AbstractHorse.
package net.minecraft;

public class class_1496 extends class_1309 {
    public float field_6963;
    public boolean saddled;
    private boolean tamed;

    public boolean method_6727() { return tamed; }
    public void method_6752(class_1657 player) { tamed = true; }
    public boolean method_6725() { return saddled; }
    protected void method_6726(class_1657 player) { player.method_5873(this, false); }

    /**
     * Always mounts the player, skipping the taming and feeding checks Minecraft's horse makes.
     */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        method_6726(player);
        return class_1269.field_5812;
    }

    @Override
    protected void method_24201(class_1297 passenger, class_4738 moveFunction) {
        super.method_24201(passenger, moveFunction);
    }
}
