package net.minecraft;

/** Stand-in for Minecraft's entity attributes (class_5134): field_23723 is attack speed. */
public class class_5134 {
	public static final String field_23723 = "attack_speed";
}
