// Stand-in for Minecraft's key binding.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {

    public static final Map<Integer, class_304> byKeyCode = new HashMap<>();

    public boolean pressed;
    private int unaskedPresses;

    /**
     * Ignores the name, type and category the real key binding keeps.
     */
    public class_304(String translationKey, class_3675.class_307 type, int keyCode, class_11900 category) {
        byKeyCode.put(keyCode, this);
    }

    public static void reportKey(int keyCode, boolean down) {
        class_304 keyBinding = byKeyCode.get(keyCode);
        if (keyBinding == null) return;
        keyBinding.pressed = down;
        if (down) keyBinding.unaskedPresses++;
    }

    public boolean method_1436() {
        if (unaskedPresses == 0) return false;
        unaskedPresses--;
        return true;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }

    public enum class_11900 {
        field_62556
    }
}
