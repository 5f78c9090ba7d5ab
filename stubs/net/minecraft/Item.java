package net.minecraft;

/** Stand-in for Minecraft's item: a name. */
public class Item {
	private final String name;

	public Item(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
