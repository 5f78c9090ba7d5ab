package net.minecraft;

/** Stand-in for Minecraft's bow item (class_1753). */
public class class_1753 extends Item {
	public class_1753() {
		super("bow");
	}
}
