// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer player;
    /**
     * Minecraft keeps key mappings in options.keyMappings, not on itself.
     */
    public final Set<KeyMapping> keyMappings = new LinkedHashSet<>();

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
