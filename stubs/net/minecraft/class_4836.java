package net.minecraft;

/** Stand-in for Minecraft's piglin (class_4836). */
public class class_4836 extends class_1308 {
	public class_4836(class_1299<?> type, class_1937 world) {
		super(type, world);
	}
}
