// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.Event;

public final class RegisterKeyMappingsEvent extends Event {

    public void register(KeyMapping mapping) {
        Minecraft.getInstance().keyMappings.add(mapping);
    }

    /**
     * Empty here; NeoForge registers the category.
     */
    public void registerCategory(KeyMapping.Category category) {}
}
