package net.minecraft;

/** Stand-in for Minecraft's arrow (class_1667). */
public class class_1667 extends Projectile {
	public class_1667(class_1299<?> type, class_1937 world) {
		super(type, world);
	}
}
