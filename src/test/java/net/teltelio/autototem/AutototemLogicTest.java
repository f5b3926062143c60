/*
 * Checks AutototemLogic.tickPlayer on the stubbed player types. A ServerPlayer gets its first
 * totem moved into the offhand once. A LocalPlayer, or a player with no totem, is left as it was.
 * The stacks are checked by identity, so assertSame proves that the very stack moved, not just an
 * equal one. The on/off switch in AutototemLogic is static, and these tests count on it being on;
 * ExampleHostTest presses twice per loader, which leaves it on again.
 */
package net.teltelio.autototem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.Test;

public final class AutototemLogicTest {

    private static final ItemStack TOTEM = new ItemStack(Items.TOTEM_OF_UNDYING);

    @Test
    public void swapsTheFirstTotemIntoTheOffhandOnlyWhileItHoldsNone() {
        ServerPlayer player = new ServerPlayer();
        ItemStack shield = new ItemStack(new Item("shield"));
        player.setItemInHand(InteractionHand.OFF_HAND, shield);
        player.getInventory().setItem(3, TOTEM);
        ItemStack second = new ItemStack(Items.TOTEM_OF_UNDYING);
        player.getInventory().setItem(7, second);

        // The first tick swaps slot 3's totem with the shield. The second finds a totem already in
        // the offhand and returns, so slot 7's totem stays where it is.
        AutototemLogic.tickPlayer(player);
        AutototemLogic.tickPlayer(player);

        assertSame(TOTEM, player.getOffhandItem());
        // The old offhand item goes into the slot the totem left, not into an empty slot.
        assertSame(shield, player.getInventory().getItem(3));
        assertSame(second, player.getInventory().getItem(7));
    }

    @Test
    public void leavesTheClientCopyAndAPlayerWithoutTotemsAlone() {
        // LocalPlayer is not a ServerPlayer, so tickPlayer returns at once even with a totem in
        // slot 0.
        LocalPlayer client = new LocalPlayer();
        client.getInventory().setItem(0, TOTEM);
        ServerPlayer none = new ServerPlayer();

        AutototemLogic.tickPlayer(client);
        AutototemLogic.tickPlayer(none);

        assertEquals(ItemStack.EMPTY, client.getOffhandItem());
        assertEquals(TOTEM, client.getInventory().getItem(0));
        assertEquals(ItemStack.EMPTY, none.getOffhandItem());
    }
}
