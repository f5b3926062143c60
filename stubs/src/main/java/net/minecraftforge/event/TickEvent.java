// Stand-in for Forge, its buses from the real event bus library.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;

public final class TickEvent {

    public static final class PlayerTickEvent {

        public static final class Post extends Event {

            public static final IEventBus BUS = BusBuilder.builder().build();

            private final Player player;

            public Post(Player player) {
                this.player = player;
            }

            public Player player() {
                return player;
            }
        }
    }

    public static final class ClientTickEvent {

        public static final class Post extends Event {

            public static final IEventBus BUS = BusBuilder.builder().build();
        }
    }
}
