/*
 * Feeds the client mod ticks of held key names through the stub game and checks the movement keys
 * it leaves pressed, plus any action-bar text after a bar.
 */
package org.norvirel.bettermovement.client;

import static net.minecraft.client.main.Main.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_310;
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
        assertEquals("W D", tick("W D"));
        // New S and A beat held W and D.
        assertEquals("A S", tick("W S D A"));
        assertEquals("W D", tick("W D"));
        assertEquals("-", tick("W D min"));
        assertEquals("-", tick("chat A"));
        assertEquals("-", tick(""));
    }

    @Test
    void toggle() {
        assertEquals("- | Better Movement: OFF", tick("F7"));
        assertEquals("W S", tick("W S"));
        // Without a player the second toggle shows no message.
        class_310.method_1551().field_1724 = null;
        assertEquals("-", tick("F7"));
        assertEquals("W", tick("W"));
        assertEquals("S", tick("W S"));
        assertEquals("-", tick(""));
    }
}
