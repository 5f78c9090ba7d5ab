package net.minecraft;

/** Stand-in for Minecraft's server-side player (class_3222). */
public class class_3222 extends class_1657 {
	public class_3222(class_1299<?> type, class_1937 world) {
		super(type, world);
	}
}
