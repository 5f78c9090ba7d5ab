package net.minecraft;

/** Stand-in for Minecraft's potions (class_1847): field_8987 fire resistance, field_8991 water. */
public class class_1847 {
	public static final class_1842 field_8987 = new class_1842("fire_resistance");
	public static final class_1842 field_8991 = new class_1842("water");
}
