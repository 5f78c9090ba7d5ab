package net.minecraft;

/** Stand-in for Minecraft's arrow (class_1667): a potion it may carry. */
public class class_1667 extends class_1665 {
	public class_1842 potion;

	public class_1667(class_1299<?> type, class_1937 world) {
		super(type, world);
	}
}
