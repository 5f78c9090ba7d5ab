package net.minecraft;

/** Stand-in for Minecraft's potion util (class_1844): method_8061 sets a stack's potion. */
public class class_1844 {
	public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
		stack.potion = potion;
		return stack;
	}
}
