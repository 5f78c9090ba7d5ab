package net.minecraft;

/** Stand-in for Minecraft's potion (class_1842): a name. */
public record class_1842(String name) {
}
