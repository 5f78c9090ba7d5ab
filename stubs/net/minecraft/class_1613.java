package net.minecraft;

/** Stand-in for Minecraft's skeleton (class_1613): shooting spawns an arrow it owns. */
public class class_1613 extends class_1308 {
	public class_1613(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	@Override
	public void tick() {
		super.tick();
	}

	public void method_7105(class_1309 target, float pullProgress) {
		// Target and pull are ignored here; Minecraft's skeleton aims the arrow at the target and
		// sets its speed.
		class_1667 arrow = new class_1667(class_1299.field_6122, world);
		arrow.method_7432(this);
		arrow.method_33574(method_19538());
		world.method_8649(arrow);
	}
}
