// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public abstract class Player {

    private final Inventory inventory = new Inventory();
    private ItemStack offhand = ItemStack.EMPTY;

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getOffhandItem() {
        return offhand;
    }

    /**
     * The main hand writes slot 0 here; Minecraft uses the selected hotbar slot.
     */
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.OFF_HAND) offhand = stack;
        else inventory.setItem(0, stack);
    }

    public void displayClientMessage(Component message, boolean overlay) {
        System.out.println(message.getString());
    }
}
