package net.teltelio.autototem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerPlayer;

/**
 * Fabric entry point. Hooks the per-world end-of-tick event from fabric-api
 * and delegates the actual logic to {@link AutototemLogic} for every player
 * in that world.
 */
public final class AutototemFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // END_LEVEL_TICK fires once per loaded world, so each player is handled only by the tick
        // of the world they are currently in.
        ServerTickEvents.END_LEVEL_TICK.register(level -> {
            for (ServerPlayer p : level.players()) {
                AutototemLogic.tickPlayer(p);
            }
        });
    }
}
