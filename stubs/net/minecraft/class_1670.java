package net.minecraft;

/** Stand-in for Minecraft's dragon fireball (class_1670). */
public class class_1670 extends Projectile {
	public class_1670(class_1299<?> type, class_1937 world) {
		super(type, world);
	}
}
