package net.minecraft;

/** Stand-in for Minecraft's action result (class_1269): field_5812 success, field_5811 pass. */
public enum class_1269 {
	field_5812, field_5811
}
