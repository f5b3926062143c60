// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.List;

public record ServerLevel(List<ServerPlayer> players) {}
