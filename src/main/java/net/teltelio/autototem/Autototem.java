package net.teltelio.autototem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerPlayer;

public final class Autototem implements ModInitializer {

    public static final String MODID = "autototem";

    @Override
    public void onInitialize() {
        // Runs at the end of every loaded level's tick and updates each player in it.
        ServerTickEvents.END_LEVEL_TICK.register(level -> {
            for (ServerPlayer player : level.players()) {
                // Each player is handled once per tick of their own level, so players are updated
                // only while their level is loaded.
                AutototemLogic.tickPlayer(player);
            }
        });
    }
}
