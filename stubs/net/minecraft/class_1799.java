package net.minecraft;

/** Stand-in for Minecraft's item stack (class_1799): an item, a count and a potion. */
public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final Item item;
	private int count;
	/**
	 * A plain field here; Minecraft keeps potions in the stack's data.
	 */
	public class_1842 potion;

	public class_1799(Item item) {
		this(item, 1);
	}

	public class_1799(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item method_7909() {
		return item;
	}

	public int method_7947() {
		return count;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
