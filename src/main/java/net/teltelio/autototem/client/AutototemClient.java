/*
 * Registers a rebindable toggle key under the mod's own keybind category, then checks it at the
 * end of every client tick. Each press of that key calls AutototemLogic.toggle for the local
 * player.
 */
package net.teltelio.autototem.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;
import net.teltelio.autototem.Autototem;
import net.teltelio.autototem.AutototemLogic;

/**
 * Client-side entry point.
 */
public final class AutototemClient implements ClientModInitializer {

    /** Keybind category shown in Options > Controls > Key binds. */
    public static final KeyMapping.Category CATEGORY =
            new KeyMapping.Category(Identifier.fromNamespaceAndPath(Autototem.MODID, "settings"));

    /**
     * Stays null until onInitializeClient assigns it, which is why the tick handler checks for
     * null.
     */
    public static KeyMapping TOGGLE_KEY;

    @Override
    public void onInitializeClient() {
        // G (SDL scancode 10) is the default; rebindable in the controls screen.
        TOGGLE_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.autototem.toggle",
                InputConstants.Type.KEYBOARD,
                10,
                CATEGORY));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // With no local player, such as before joining a world, the handler returns before
            // consumeClick is called.
            if (client.player == null || TOGGLE_KEY == null) return;
            // Loops until no clicks remain, so each press counts once: two presses within one tick
            // toggle twice and cancel out.
            while (TOGGLE_KEY.consumeClick()) {
                AutototemLogic.toggle(client.player);
            }
        });
    }
}
