// Stand-in for Minecraft's Entity: plain state, no world or physics.
package net.minecraft;

import java.util.*;

public class class_1297 {
    public interface class_4738 {
        void accept(class_1297 entity, double x, double y, double z);
    }

    private final class_1937 level = new class_1937();
    private final List<class_1297> passengers = new ArrayList<>();
    private double x, y, z;
    private class_243 motion = class_243.field_1353;
    public float field_6031;
    public boolean field_27857;

    public class_1937 method_37908() { return level; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public float method_36454() { return field_6031; }
    public boolean method_5799() { return false; }
    public boolean method_5771() { return false; }
    public class_243 method_18798() { return motion; }
    public void method_18800(double x, double y, double z) { motion = new class_243(x, y, z); }
    public List<class_1297> method_5685() { return passengers; }
    public boolean method_5782() { return !passengers.isEmpty(); }

    /**
     * Never records the vehicle on this entity, so nothing stops a repeat mount; Minecraft's
     * Entity tracks its vehicle and refuses to mount the one it already rides.
     */
    public void method_5873(class_1297 vehicle, boolean force) {
        if (force || !vehicle.method_5782()) {
            vehicle.passengers.add(this);
        }
    }

    protected class_2338 method_23314() { return new class_2338((int) x, (int) y - 1, (int) z); }
    public class_243 method_52538(class_1297 passenger) { return new class_243(x, y + 1, z); }
    public double method_52536(class_1297 vehicle) { return 0; }
    public void method_5865(class_1297 passenger) { method_24201(passenger, class_1297::method_5814); }

    protected void method_24201(class_1297 passenger, class_4738 moveFunction) {
        class_243 seat = method_52538(passenger);
        moveFunction.accept(passenger, seat.field_1352, seat.field_1351 + passenger.method_52536(this), seat.field_1350);
    }
}
