package net.minecraft;

/** Stand-in for Minecraft's projectile: an owner and a velocity. */
public class Projectile extends class_1297 {
	public class_1297 owner;
	public class_243 velocity = new class_243(0, 0, 0);

	public Projectile(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	public void method_7432(class_1297 owner) {
		this.owner = owner;
	}

	/** No randomness: divergence adds none. */
	public void method_7485(double x, double y, double z, float speed, float divergence) {
		velocity = new class_243(x, y, z).method_1029().method_1021(speed);
	}
}
