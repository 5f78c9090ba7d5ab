package net.minecraft;

/** Stand-in for Minecraft's persistent projectile (class_1665). */
public class class_1665 extends Projectile {
	public class_1665(class_1299<?> type, class_1937 world) {
		super(type, world);
	}
}
