// Stand-in for Minecraft's options.
package net.minecraft;

public class class_315 {

    /**
     * Fixed keys; real options load saved ones.
     */
    public final class_304 field_1894 = new class_304("key.forward", null, 'W', null);
    public final class_304 field_1881 = new class_304("key.back", null, 'S', null);
    public final class_304 field_1913 = new class_304("key.left", null, 'A', null);
    public final class_304 field_1849 = new class_304("key.right", null, 'D', null);
}
