/*
 * Runs one scenario under each loader through ExampleHost. A server tick moves a totem from slot 5
 * into the offhand. After the offhand is emptied, one key press turns the mod off, so the next
 * tick leaves slot 6's totem alone. A second press turns it back on, and a tick moves that totem.
 * Two presses per loader leave the static switch on for the next loader.
 */
package net.teltelio.autototem;

import static org.junit.Assert.assertEquals;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.Test;

public final class ExampleHostTest {

    private static final ItemStack TOTEM = new ItemStack(Items.TOTEM_OF_UNDYING);

    @Test
    public void eachLoaderMovesTotemsAndItsKeySwitchesThatOffAndOn() {
        // Each loader loads the mod once per run, as the real ones do.
        for (String loader : List.of("fabric", "forge", "neoforge")) {
            ExampleHost host = new ExampleHost(loader);
            ServerPlayer player = host.join();
            player.getInventory().setItem(5, TOTEM);
            host.tick();
            assertEquals(loader, TOTEM, player.getOffhandItem());

            player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
            player.getInventory().setItem(6, TOTEM);
            host.press();
            host.tick();
            // With the mod off, the offhand stays empty even though slot 6 holds a totem.
            assertEquals(loader, ItemStack.EMPTY, player.getOffhandItem());

            host.press();
            host.tick();
            // The totem moved here is slot 6's; it is the same shared TOTEM stack as before.
            assertEquals(loader, TOTEM, player.getOffhandItem());
        }
    }
}
