package net.minecraft;

/** Stand-in for Minecraft's creeper (class_1548). */
public class class_1548 extends class_1308 {
	public class_1548(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	@Override
	public void tick() {
		super.tick();
	}
}
