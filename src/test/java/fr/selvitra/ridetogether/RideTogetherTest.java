/*
 * Tests the mod's riding behaviour on a horse; JUnit builds a fresh test instance for each test,
 * so every test starts with an untouched horse and players. click has a player interact with the
 * horse and then be seated, and travel runs one movement step with no input and returns the
 * vertical motion. The cases cover a limit of two riders, taming by a creative player, where the
 * second rider sits and faces, and how a horse with no rider moves when unsaddled, when saddled
 * and under two effects.
 */
package fr.selvitra.ridetogether;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class RideTogetherTest {
    class_1496 horse = new class_1496();
    class_1657 first = new class_1657(), second = new class_1657();

    void click(class_1657 player) {
        horse.method_5992(player, class_1268.field_5808);
        horse.method_5865(player);
    }

    double travel() {
        horse.method_6091(null);
        return horse.method_18798().field_1351;
    }

    @Test
    void secondPlayerMounts() {
        click(first);
        click(second);
        // A third player's click must leave the rider count at two.
        click(new class_1657());
        assertEquals(2, horse.method_5685().size());
    }

    @Test
    void creativePlayerTames() {
        first.creative = true;
        click(first);
        assertTrue(horse.method_6727() && !horse.method_5782());
    }

    @Test
    void secondRiderSitsBehind() {
        horse.field_6283 = 90;
        click(first);
        click(second);
        assertEquals(0, first.method_23321());
        assertEquals(-0.5, second.method_23321());
        assertEquals(90, second.field_6283);
        horse.field_6963 = 1;
        // Seats the second rider again after field_6963 is set to 1, so the checks below see the
        // position under that value.
        horse.method_5865(second);
        assertEquals(0.7, second.method_23317(), 1e-6);
        assertEquals(1.15, second.method_23318(), 1e-6);
    }

    @Test
    void parkedHorseOnlyFalls() {
        assertEquals(0, travel());
        horse.saddled = true;
        horse.method_18800(1, 0, 0);
        assertEquals(-0.0784, travel(), 1e-6);
        // Horizontal motion set before the step must come out as zero.
        assertEquals(0, horse.method_18798().field_1352);
        horse.method_6092(new class_1293(class_1294.field_5906, 0));
        assertEquals(-0.0866, travel(), 1e-4);
        horse.method_6092(new class_1293(class_1294.field_5902, 1));
        assertEquals(-0.0483, travel(), 1e-4);
    }
}
