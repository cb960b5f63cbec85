// Stand-in for Minecraft's player.
package net.minecraft;

public class class_746 {

    public void method_7353(class_2561 message, boolean overlay) {
        // Chat messages are dropped.
        if (overlay) class_310.method_1551().actionBar = message.string();
    }
}
