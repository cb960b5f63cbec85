/*
 * Runs a client tick handler that resolves opposing movement keys so that the most recently
 * pressed of W/S or A/D wins. Each tick, after checking an F7 toggle binding, handleKeys polls the
 * four GLFW keys and compares them with the physicalDown, logicalDown and suppressed sets held
 * across ticks. It then drives the matching bindings through setPressed. Releasing the newer key
 * restores its opposite if that key is still held.
 */
package org.norvirel.bettermovement.client;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1041;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class BettermovementClient implements ClientModInitializer {

    private static boolean enabled = true;
    private static class_304 toggleKey;

    /**
     * Keys polled as held on the previous run; the edge checks in handleKeys react only to changes
     * against this set.
     */
    private static final Set<Integer> physicalDown = new HashSet<>();
    /**
     * Keys this class has set pressed through setPressed and not yet released.
     */
    private static final Set<Integer> logicalDown  = new HashSet<>();
    /**
     * Keys still physically held but released in favour of their opposite; their later physical
     * release only clears this entry, without calling setPressed again.
     */
    private static final Set<Integer> suppressed   = new HashSet<>();

    private static final Map<Integer, Integer> opposite = Map.of(
        GLFW.GLFW_KEY_W, GLFW.GLFW_KEY_S,
        GLFW.GLFW_KEY_S, GLFW.GLFW_KEY_W,
        GLFW.GLFW_KEY_A, GLFW.GLFW_KEY_D,
        GLFW.GLFW_KEY_D, GLFW.GLFW_KEY_A
    );

    @Override
    public void onInitializeClient() {
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.Better.toggle",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_F7,
            class_304.class_11900.field_62556
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Toggling off stops handleKeys from running; the status message is sent only when
            // client.field_1724 is non-null.
            if (toggleKey.method_1436()) {
                enabled = !enabled;
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(
                        class_2561.method_43470(
                            "Better Movement: " + (enabled ? "ON" : "OFF")
                        ), true
                    );
                }
            }

            if (enabled) handleKeys(client);
        });
    }

    private void handleKeys(class_310 client) {
        class_1041 window = client.method_22683();
        if (window == null) return;
        for (int key : opposite.keySet()) {
            boolean pressed = false;

            // While the window is minimized or a screen is open no key reads as pressed, so held
            // keys go through the release path.
            if (!window.method_22093() && client.field_1755 == null) {
                pressed = class_3675.method_15987(window, key);
            }

            // For a newly pressed key whose opposite is active, the opposite is released and
            // suppressed; for example, holding W and then pressing S leaves only S pressed. Map.of
            // iteration order is unspecified, so two opposites first seen in the same tick resolve
            // in that order.
            if (pressed && !physicalDown.contains(key)) {
                physicalDown.add(key);
                int opp = opposite.get(key);

                if (logicalDown.contains(opp)) {
                    setPressed(opp, false);
                    logicalDown.remove(opp);
                    suppressed.add(opp);

                    setPressed(key, true);
                    logicalDown.add(key);
                } else if (!logicalDown.contains(key)) {
                    setPressed(key, true);
                    logicalDown.add(key);
                }

            } else if (!pressed && physicalDown.contains(key)) {
                physicalDown.remove(key);

                if (suppressed.contains(key)) {
                    suppressed.remove(key);
                } else if (logicalDown.contains(key)) {
                    setPressed(key, false);
                    logicalDown.remove(key);
                }

                // Restores the opposite if it is still held but inactive; for example, releasing S
                // while W is still down presses W again and clears its suppression.
                int opp = opposite.get(key);
                if (physicalDown.contains(opp) && !logicalDown.contains(opp)) {
                    suppressed.remove(opp);
                    setPressed(opp, true);
                    logicalDown.add(opp);
                }
            }
        }
    }

    /**
     * Maps one of the four GLFW keys to a field of mc.field_1690 and calls method_23481 on it; any
     * other key leaves kb null and changes nothing.
     */
    private void setPressed(int glfwKey, boolean pressed) {
        class_304 kb = null;
        class_310 mc = class_310.method_1551();
        if (glfwKey == GLFW.GLFW_KEY_W) kb = mc.field_1690.field_1894;
        if (glfwKey == GLFW.GLFW_KEY_S) kb = mc.field_1690.field_1881;
        if (glfwKey == GLFW.GLFW_KEY_A) kb = mc.field_1690.field_1913;
        if (glfwKey == GLFW.GLFW_KEY_D) kb = mc.field_1690.field_1849;
        if (kb != null) kb.method_23481(pressed);
    }
}
