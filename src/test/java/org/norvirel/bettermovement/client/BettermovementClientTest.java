package org.norvirel.bettermovement.client;

import static net.minecraft.client.main.Main.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BettermovementClientTest {

    @BeforeAll
    static void start() throws Exception {
        Main.start();
    }

    @Test
    void movementKeys() {
        assertEquals("W", tick("W"));
        assertEquals("S", tick("W S"));
        assertEquals("W", tick("W"));
        assertEquals("D", tick("D"));
        assertEquals("A", tick("D A"));
        assertEquals("D", tick("D"));
        assertEquals("-", tick("D min"));
        assertEquals("-", tick(""));
    }

    @Test
    void toggle() {
        assertEquals("- | Better Movement: OFF", tick("F7"));
        assertEquals("W S", tick("W S"));
        class_310.method_1551().field_1724 = null;
        assertEquals("-", tick("F7"));
        assertEquals("W", tick("W"));
        assertEquals("S", tick("W S"));
        assertEquals("-", tick(""));
        class_310.method_1551().field_1724 = new class_746();
    }
}
