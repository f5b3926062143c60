/*
 * Runs the mod's entry points for Fabric, Forge or NeoForge through the stubbed loader APIs and an
 * in-memory game with one level. The constructor runs the chosen loader's initialisers and key
 * registration. It keeps two Runnables that fire a client tick and a server tick in the form that
 * loader delivers them. join adds a ServerPlayer to the level and puts a new LocalPlayer in the
 * Minecraft singleton. press clicks the keyboard mappings coded 10, then runs a client tick, and
 * tick runs a server tick. main reads command words from standard input and prints the player's
 * offhand and filled slots after each word. Fabric's event lists and the Forge and NeoForge buses
 * are static, so a second host for the same loader in one JVM adds its listeners a second time.
 */
package net.teltelio.autototem;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.Scanner;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.teltelio.autototem.client.AutototemFabricClient;

/**
 * Plays the named loader and the game around the mod, which can't run here.
 */
public final class ExampleHost {

    /**
     * Holds the players that Forge and NeoForge server ticks walk one by one; Fabric's
     * end-of-level tick receives the whole level instead.
     */
    private final ServerLevel level = new ServerLevel(new ArrayList<>());
    private final Runnable clientTick;
    private final Runnable serverTick;

    public ExampleHost(String loader) {
        // Each branch has to assign both final Runnables, and the default throws, so an unknown
        // loader name never leaves them unset.
        switch (loader) {
            case "fabric" -> {
                new AutototemFabric().onInitialize();
                new AutototemFabricClient().onInitializeClient();
                // Listeners are called straight from the stubbed Event's public list, one call per
                // registered listener on each tick.
                clientTick = () -> ClientTickEvents.END_CLIENT_TICK.listeners
                        .forEach(listener -> listener.onEndTick(Minecraft.getInstance()));
                serverTick = () -> ServerTickEvents.END_LEVEL_TICK.listeners
                        .forEach(listener -> listener.onEndTick(level));
            }
            case "forge" -> {
                new AutototemForge(new FMLJavaModLoadingContext());
                // The client's key registration and tick listener are wired by hand in this step
                // and the next.
                AutototemForge.Client.registerKeyMappings(
                        new net.minecraftforge.client.event.RegisterKeyMappingsEvent());
                // Only the client listener is added here. Server ticks post on
                // PlayerTickEvent.Post.BUS, which this class never subscribes to.
                TickEvent.ClientTickEvent.Post.BUS.addListener(AutototemForge.Client::onClientTick);
                clientTick = () -> TickEvent.ClientTickEvent.Post.BUS.post(new TickEvent.ClientTickEvent.Post());
                // The lambda reads the level's list on every run, so a player added later by join
                // is still ticked.
                serverTick = () -> level.players().forEach(
                        player -> TickEvent.PlayerTickEvent.Post.BUS.post(new TickEvent.PlayerTickEvent.Post(player)));
            }
            case "neoforge" -> {
                // Each host gets its own mod bus, while game events go to the static
                // NeoForge.EVENT_BUS.
                IEventBus modBus = BusBuilder.builder().build();
                new AutototemNeoForge(modBus);
                new AutototemNeoForgeClient();
                // ModBusEvents has to be registered before the post below: an event posted first
                // would reach none of its handlers, and press would then find no mapping to click.
                modBus.register(AutototemNeoForgeClient.ModBusEvents.class);
                modBus.post(new RegisterKeyMappingsEvent());
                clientTick = () -> NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
                serverTick = () -> level.players()
                        .forEach(player -> NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player)));
            }
            default -> throw new IllegalArgumentException("Unknown loader: " + loader);
        }
    }

    /** A player joins: the server's copy in the level and the client's own in Minecraft. */
    public ServerPlayer join() {
        // Each call adds one more ServerPlayer to the level but replaces the single LocalPlayer
        // held by Minecraft.
        ServerPlayer player = new ServerPlayer();
        level.players().add(player);
        Minecraft.getInstance().player = new LocalPlayer();
        return player;
    }

    /** The G key is pressed, then the client ticks. */
    public void press() {
        // This only queues a click. The client tick that follows lets a listener consume it
        // through consumeClick.
        KeyMapping.click(InputConstants.Type.KEYBOARD, 10);
        clientTick.run();
    }

    /** The server ticks. */
    public void tick() {
        serverTick.run();
    }

    /** Reads the words of the README from standard input. */
    public static void main(String[] args) {
        // args[0] names the loader; with no argument this line throws
        // ArrayIndexOutOfBoundsException.
        ExampleHost host = new ExampleHost(args[0]);
        Scanner in = new Scanner(System.in);
        ServerPlayer player = null;
        while (in.hasNext()) {
            // A word no case matches is skipped, but it still causes a print once a player exists.
            switch (in.next()) {
                case "join" -> player = host.join();
                // give reads a slot number and then an item name. For example, give 5
                // totem_of_undying puts a new stack in slot 5, and the stub Item record makes it
                // equal to Items.TOTEM_OF_UNDYING. Until join has run, player is null, so give and
                // offhand throw NullPointerException.
                case "give" -> player.getInventory().setItem(in.nextInt(), new ItemStack(new Item(in.next())));
                case "offhand" -> player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(new Item(in.next())));
                case "press" -> host.press();
                case "tick" -> host.tick();
            }
            // Once a player exists, the state is printed after every word, including join itself.
            if (player == null) continue;
            String line = "offhand: " + player.getOffhandItem().item().name();
            for (int slot = 0; slot < Inventory.INVENTORY_SIZE; slot++) {
                ItemStack stack = player.getInventory().getItem(slot);
                // Empty slots hold ItemStack.EMPTY, whose item is AIR, so they are left out. After
                // join and give 5 totem_of_undying the line reads offhand: air, slot 5:
                // totem_of_undying.
                if (!stack.is(Items.AIR)) line += ", slot " + slot + ": " + stack.item().name();
            }
            System.out.println(line);
        }
    }
}
