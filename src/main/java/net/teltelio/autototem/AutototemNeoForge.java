package net.teltelio.autototem;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * NeoForge entry point. Registers itself on the game event bus and delegates
 * each post-phase player tick to {@link AutototemLogic}.
 */
@Mod("autototem")
public final class AutototemNeoForge {

    public AutototemNeoForge(IEventBus modBus) {
        // register(this) subscribes this instance's @SubscribeEvent methods, so onPlayerTick must
        // stay an instance method.
        NeoForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onPlayerTick(PlayerTickEvent.Post e) {
        AutototemLogic.tickPlayer(e.getEntity());
    }
}
