package net.teltelio.autototem;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Client-side mods entry. The {@code @Mod(value = ..., dist = Dist.CLIENT)}
 * annotation tells NeoForge to only construct this class in clients, so
 * {@link Minecraft#getInstance()} and the input APIs are safe to reference
 * directly.
 */
@Mod(value = "autototem", dist = Dist.CLIENT)
public final class AutototemNeoForgeClient {

    public static final KeyMapping.Category CATEGORY =
            new KeyMapping.Category(Identifier.fromNamespaceAndPath("autototem", "settings"));

    /**
     * Built at class load, so the field is never null and the tick poll needs no null guard.
     */
    public static final KeyMapping TOGGLE_KEY = new KeyMapping(
            "key.autototem.toggle",
            InputConstants.Type.KEYBOARD,
            10,
            CATEGORY);

    public AutototemNeoForgeClient() {
        // Client ticks are listened for on the game bus here. Key registration goes through
        // ModBusEvents on the mod bus instead.
        NeoForge.EVENT_BUS.addListener(AutototemNeoForgeClient::onClientTick);
    }

    @EventBusSubscriber(modid = "autototem", value = Dist.CLIENT)
    public static final class ModBusEvents {

        private ModBusEvents() {}

        @SubscribeEvent
        public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
            // The category is registered before the mapping that refers to it.
            event.registerCategory(CATEGORY);
            event.register(TOGGLE_KEY);
        }
    }

    /**
     * Per-client-tick poll for the toggle key. We use {@code consumeClick()}
     * so each press flips the state once. If the player isn't in a world yet
     * we ignore the press.
     */
    private static void onClientTick(ClientTickEvent.Post e) {
        var mc = Minecraft.getInstance();
        if (mc.player == null) return;

        // Each queued click flips the state once, so several presses in one tick are all applied
        // in order.
        while (TOGGLE_KEY.consumeClick()) {
            AutototemLogic.toggle(mc.player);
        }
    }
}
