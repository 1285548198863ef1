/*
 * Has two players in turn interact with one horse and then be seated on it, printing after each
 * how many entities ride it and where that player now is.
 */
package fr.selvitra.ridetogether;

import net.minecraft.*;

public class Example {
    public static void main(String[] args) {
        class_1496 horse = new class_1496();
        for (class_1657 player : new class_1657[] {new class_1657(), new class_1657()}) {
            horse.method_5992(player, class_1268.field_5808);
            horse.method_5865(player);
            System.out.printf("%d ride; at x %.1f y %.1f z %.1f%n", horse.method_5685().size(),
                player.method_23317(), player.method_23318(), player.method_23321());
        }
    }
}
