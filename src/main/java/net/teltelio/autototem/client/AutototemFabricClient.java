package net.teltelio.autototem.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;
import net.teltelio.autototem.AutototemLogic;

/**
 * Client-only entry point for the Fabric loader. Registers the keybind that
 * toggles auto-totem.
 *
 * <p>The keybind only takes effect when the local player is in a world —
 * pressing it in menus does nothing.
 */
public final class AutototemFabricClient implements ClientModInitializer {

    public static final KeyMapping.Category CATEGORY =
            new KeyMapping.Category(Identifier.fromNamespaceAndPath("autototem", "settings"));

    public static KeyMapping TOGGLE_KEY;

    @Override
    public void onInitializeClient() {
        // Registered once at client init. The helper's return value is the instance polled below.
        TOGGLE_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.autototem.toggle",
                InputConstants.Type.KEYBOARD,
                10,
                CATEGORY
        ));

        // This fires every client tick, including in menus, so a player null check is needed.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player == null) return;
            if (TOGGLE_KEY == null) return;
            // Drains all clicks queued since the previous tick, toggling once per click.
            while (TOGGLE_KEY.consumeClick()) {
                AutototemLogic.toggle(client.player);
            }
        });
    }
}
