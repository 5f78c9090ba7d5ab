package net.minecraft;

import java.util.Random;

/** Stand-in for Minecraft's random source (class_5819), drawing from java.util.Random. */
public class class_5819 {
	private final Random random = new Random();

	public static class_5819 method_43047() {
		return new class_5819();
	}

	public double method_43058() {
		return random.nextDouble();
	}

	public boolean method_43056() {
		return random.nextBoolean();
	}

	/** Both bounds inclusive. */
	public int method_39332(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}
}
