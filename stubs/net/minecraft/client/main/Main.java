// Stand-in for the game: runs the mod on ticks read from standard input.
package net.minecraft.client.main;

import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1041;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_746;
import org.lwjgl.glfw.GLFW;

public class Main {

    public static void main(String[] args) throws Exception {
        start();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) System.out.println(tick(input.nextLine()));
    }

    public static void start() throws Exception {
        String modJson = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Runs only the first client entrypoint, where Fabric Loader runs all of them.
        String entrypoint = modJson.replaceAll("(?s).*\"client\": \\[\"(.+?)\".*", "$1");
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        class_310.method_1551().field_1724 = new class_746();
    }

    public static String tick(String line) {
        class_310 client = class_310.method_1551();
        class_1041 window = client.method_22683();
        window.minimised = (" " + line + " ").contains(" min ");
        client.field_1755 = line.startsWith("chat") ? line : null;
        Set<Integer> released = window.heldKeys;
        window.heldKeys = new HashSet<>();
        for (String name : line.split(" ")) {
            // A letter's hash is GLFW's code for its key.
            int key = name.equals("F7") ? GLFW.GLFW_KEY_F7 : name.hashCode();
            if (window.heldKeys.add(key) && !released.remove(key) && client.field_1755 == null) {
                class_304.reportKey(key, true);
            }
        }
        released.forEach(key -> class_304.reportKey(key, false));
        client.actionBar = null;
        // Fabric fires this after the game's own tick work; here it follows only the key updates.
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));

        String movement = "";
        for (char key : "WASD".toCharArray()) {
            if (class_304.byKeyCode.get((int) key).pressed) movement += key + " ";
        }
        return (movement.isEmpty() ? "-" : movement.trim()) + (client.actionBar == null ? "" : " | " + client.actionBar);
    }
}
