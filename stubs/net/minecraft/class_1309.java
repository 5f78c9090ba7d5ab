package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's living entity (class_1309): hurt counters, attributes, sight and canHit(). */
public class class_1309 extends class_1297 {
	public int field_6235;
	public int field_6254;
	public final Map<String, Attribute> attributes = new HashMap<>();

	public class_1309(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	@Override
	public void tick() {
		super.tick();
	}

	public boolean canHit() {
		return !removed;
	}

	/** The world has no blocks, so an entity in the same world is always seen. */
	public boolean method_6057(class_1297 entity) {
		return entity.method_37908() == world;
	}

	public Attribute method_5996(String attribute) {
		return attributes.get(attribute);
	}

	public static class Attribute {
		public double baseValue;

		public Attribute(double baseValue) {
			this.baseValue = baseValue;
		}

		public void method_6192(double baseValue) {
			this.baseValue = baseValue;
		}
	}
}
