package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's world (class_1937): its entities, its time, and the world events and explosions sent in it. */
public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<WorldEvent> events = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public long time;

	public class_1937(boolean client) {
		field_9236 = client;
	}

	/**
	 * Always adds and returns true, unlike Minecraft, which can refuse a spawn.
	 */
	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public long method_8510() {
		return time;
	}

	public void method_20290(int event, class_2338 pos, int data) {
		events.add(new WorldEvent(event, pos, data));
	}

	public class_1657 method_18460(class_1297 entity, double maxDistance) {
		class_1657 nearest = null;
		for (class_1297 e : entities) {
			if (e instanceof class_1657 player && player.method_5858(entity) <= maxDistance * maxDistance
					&& (nearest == null || player.method_5858(entity) < nearest.method_5858(entity))) {
				nearest = player;
			}
		}
		return nearest;
	}

	/**
	 * Only records it; Minecraft would also break blocks and deal damage.
	 */
	public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 sourceType) {
		explosions.add(new Explosion(source, x, y, z, power));
	}

	public enum class_7867 {
		field_40890
	}

	public record WorldEvent(int event, class_2338 pos, int data) {
	}

	public record Explosion(class_1297 source, double x, double y, double z, float power) {
	}
}
