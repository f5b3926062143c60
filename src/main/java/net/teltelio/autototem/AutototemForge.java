package net.teltelio.autototem;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forge entry point. Subscribes to the post-phase
 * {@link TickEvent.PlayerTickEvent} through its own bus and delegates the
 * actual logic to {@link AutototemLogic}.
 *
 * <p>The client-only half ({@link Client}) lives in a nested class that is
 * subscribed only on {@link Dist#CLIENT}.
 */
@Mod("autototem")
public final class AutototemForge {

    public AutototemForge(FMLJavaModLoadingContext ctx) {
        // Listens on the event's own bus rather than the mod bus. The Post phase runs after the
        // player's tick, so the logic sees that tick's resulting state.
        TickEvent.PlayerTickEvent.Post.BUS.addListener(AutototemForge::onPlayerTick);
    }

    private static void onPlayerTick(TickEvent.PlayerTickEvent.Post e) {
        AutototemLogic.tickPlayer(e.player());
    }

    /**
     * Client-side mappings + key polling. Runs only when {@link Dist#CLIENT}.
     */
    @Mod.EventBusSubscriber(modid = "autototem", value = Dist.CLIENT)
    public static final class Client {

        public static final KeyMapping.Category CATEGORY =
                new KeyMapping.Category(Identifier.fromNamespaceAndPath("autototem", "settings"));

        private Client() {}

        public static KeyMapping TOGGLE_KEY;

        @SubscribeEvent
        public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
            // The mapping is created inside the registration event, not at class load, so
            // TOGGLE_KEY stays null until this event has fired.
            TOGGLE_KEY = new KeyMapping(
                    "key.autototem.toggle",
                    InputConstants.Type.KEYBOARD,
                    10,
                    CATEGORY);
            event.register(TOGGLE_KEY);
        }

        /**
         * Event-bus version of the per-tick client poll. Polls the key each
         * client tick and flips the toggle once for every queued click.
         */
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent.Post e) {
            var mc = Minecraft.getInstance();
            // Without a local player there is nothing to toggle, so the tick returns early.
            if (mc.player == null) return;
            // Covers client ticks that arrive before registerKeyMappings has assigned the key.
            if (TOGGLE_KEY == null) return;
            // Drains every click queued since the last poll. An even number of presses within one
            // tick leaves the toggle unchanged.
            while (TOGGLE_KEY.consumeClick()) {
                AutototemLogic.toggle(mc.player);
            }
        }
    }
}
