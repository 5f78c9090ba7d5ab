package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1937;

/** Stand-in for Fabric API's server tick events: END_WORLD_TICK, fired by a server world after its tick. */
public final class ServerTickEvents {
	public static final Event<EndWorldTick> END_WORLD_TICK = new Event<>(listeners -> world -> {
		for (EndWorldTick listener : listeners) {
			listener.onEndTick(world);
		}
	});

	public interface EndWorldTick {
		/**
		 * Takes class_1937 here; Fabric API passes a server world.
		 */
		void onEndTick(class_1937 world);
	}
}
