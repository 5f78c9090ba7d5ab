/*
 * Equality is by instance, so only the shared static types match one another.
 */
package net.minecraft;

/** Stand-in for Minecraft's entity type (class_1299): a name, and the types that the mod names. */
public class class_1299<T extends class_1297> {
	public static final class_1299<class_1308> field_6099 = new class_1299<>("blaze");
	public static final class_1299<class_1308> field_6116 = new class_1299<>("ender_dragon");
	public static final class_1299<class_1308> field_6105 = new class_1299<>("pillager");
	public static final class_1299<class_1677> field_6049 = new class_1299<>("small_fireball");
	public static final class_1299<class_1670> field_6129 = new class_1299<>("dragon_fireball");
	public static final class_1299<class_1667> field_6122 = new class_1299<>("arrow");

	private final String name;

	public class_1299(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
