// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.resources.Identifier;

public class KeyMapping {

    private final InputConstants.Type type;
    private final int key;
    private int clicks;

    /**
     * Name and category are dropped here; Minecraft's KeyMapping keeps both.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.type = type;
        this.key = key;
    }

    public boolean consumeClick() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    public static void click(InputConstants.Type type, int key) {
        for (KeyMapping mapping : Minecraft.getInstance().keyMappings) {
            if (mapping.type == type && mapping.key == key) mapping.clicks++;
        }
    }

    public record Category(Identifier id) {}
}
