// Stand-in for Minecraft's window.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1041 {

    /**
     * Replaces GLFW key polling.
     */
    public Set<Integer> heldKeys = new HashSet<>();
    public boolean minimised;

    public boolean method_22093() {
        return minimised;
    }
}
