package net.minecraft;

/** Stand-in for Minecraft's small fireball (class_1677). */
public class class_1677 extends Projectile {
	public class_1677(class_1299<?> type, class_1937 world) {
		super(type, world);
	}
}
