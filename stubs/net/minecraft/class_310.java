// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {

    private static final class_310 instance = new class_310();

    private final class_1041 window = new class_1041();
    public final class_315 field_1690 = new class_315();
    public class_746 field_1724;
    public Object field_1755;
    /**
     * Keeps overlay text the real game draws.
     */
    public String actionBar;

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }
}
