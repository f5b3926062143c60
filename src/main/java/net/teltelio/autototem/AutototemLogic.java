package net.teltelio.autototem;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Loader-independent logic shared by every entry point: keeps a Totem of
 * Undying in each player's offhand while auto-totem is on.
 */
public final class AutototemLogic {

    // One switch for the whole game. The client's key flips it for the integrated server's ticks,
    // so it is read across threads.
    private static volatile boolean enabled = true;

    private AutototemLogic() {}

    /** Flips auto-totem on or off and tells the player the new state. */
    public static void toggle(Player player) {
        enabled = !enabled;
        player.displayClientMessage(Component.literal(enabled ? "Auto-totem on" : "Auto-totem off"), true);
    }

    /** Swaps the first totem in the inventory into the offhand unless that holds one already. */
    public static void tickPlayer(Player player) {
        // Only the server's player: Forge and NeoForge also tick the client's copy, whose inventory
        // the server owns.
        if (!enabled || !(player instanceof ServerPlayer)) return;
        if (player.getOffhandItem().is(Items.TOTEM_OF_UNDYING)) return;
        Inventory inventory = player.getInventory();
        for (int slot = 0; slot < Inventory.INVENTORY_SIZE; slot++) {
            ItemStack stack = inventory.getItem(slot);
            if (stack.is(Items.TOTEM_OF_UNDYING)) {
                inventory.setItem(slot, player.getOffhandItem());
                player.setItemInHand(InteractionHand.OFF_HAND, stack);
                return;
            }
        }
    }
}
