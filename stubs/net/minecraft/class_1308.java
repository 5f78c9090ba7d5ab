/*
 * method_6121 deals no damage and always returns true.
 */
package net.minecraft;

/** Stand-in for Minecraft's mob (class_1308): a target, and hits counted. */
public class class_1308 extends class_1309 {
	public int hits;
	private class_1309 target;

	public class_1308(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	@Override
	public void tick() {
		super.tick();
	}

	public class_1309 method_5968() {
		return target;
	}

	public void method_5980(class_1309 target) {
		this.target = target;
	}

	public boolean method_6121(class_3218 world, class_1297 target) {
		hits++;
		return true;
	}
}
