package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

/** Stand-in for Minecraft's server world (class_3218): a tick advances its time, ticks each entity, then fires END_WORLD_TICK. */
public class class_3218 extends class_1937 {
	public class_3218() {
		super(false);
	}

	/**
	 * Minecraft's server tick also runs weather, chunks and scheduled block ticks, which this stub
	 * skips.
	 */
	public void tick() {
		time++;
		for (class_1297 entity : List.copyOf(entities)) {
			entity.tick();
		}
		ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
	}

	@SuppressWarnings("unchecked")
	public <T extends class_1297> List<T> method_18198(class_1299<T> type, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (entity.type == type && filter.test((T) entity)) {
				found.add((T) entity);
			}
		}
		return found;
	}

	public List<class_3222> method_18456() {
		List<class_3222> players = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (entity instanceof class_3222 player) {
				players.add(player);
			}
		}
		return players;
	}
}
