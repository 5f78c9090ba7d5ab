package net.minecraft;

/** Stand-in for Minecraft's arrow item (class_1744). */
public class class_1744 extends Item {
	public class_1744() {
		super("arrow");
	}
}
