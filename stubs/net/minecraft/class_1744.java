package net.minecraft;

/** Stand-in for Minecraft's arrow item (class_1744). */
public class class_1744 extends Item {
	public class_1744() {
		super("arrow");
	}

	/** The arrow it shoots, carrying the stack's potion. */
	public class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter) {
		// The shooter is ignored, so no owner or position is set, unlike Minecraft, where the
		// arrow starts at its shooter.
		class_1667 arrow = new class_1667(class_1299.field_6122, world);
		arrow.potion = stack.potion;
		return arrow;
	}
}
