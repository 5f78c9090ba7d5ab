package net.minecraft;

import java.util.ArrayList;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;

/** Stand-in for Minecraft's player (class_1657): hands, a draw, abilities, an inventory and attack speed. */
public class class_1657 extends class_1309 {
	public boolean spectator;
	public final Abilities abilities = new Abilities();
	public final Inventory inventory = new Inventory();
	private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
	private class_1268 drawnHand;

	public class_1657(class_1299<?> type, class_1937 world) {
		super(type, world);
		attributes.put(class_5134.field_23723, new Attribute(4.0));
	}

	@Override
	public void tick() {
		super.tick();
	}

	public boolean method_7325() {
		return spectator;
	}

	public Abilities method_31549() {
		return abilities;
	}

	public Inventory method_31548() {
		return inventory;
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands[hand.ordinal()];
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		hands[hand.ordinal()] = stack;
	}

	/** The host starts a draw when the player begins using what is in that hand. */
	public void startUsing(class_1268 hand) {
		drawnHand = hand;
	}

	public boolean method_6115() {
		return drawnHand != null;
	}

	public class_1268 method_6058() {
		return drawnHand;
	}

	public void method_6075() {
		drawnHand = null;
	}

	public boolean method_7270(class_1799 stack) {
		return inventory.add(stack);
	}

	/** The host fires UseEntityCallback when the player uses an entity. */
	public class_1269 useEntity(class_1297 entity, class_1268 hand) {
		return UseEntityCallback.EVENT.invoker().interact(this, world, hand, entity, null);
	}

	public static class Abilities {
		public boolean field_7477;
	}

	/**
	 * This inventory is a list that grows with each add, unlike Minecraft's player inventory,
	 * which has a fixed set of slots.
	 */
	public static class Inventory extends ArrayList<class_1799> {
		public int method_5439() {
			return size();
		}

		public class_1799 method_5438(int slot) {
			return get(slot);
		}

		public void method_7378(class_1799 stack) {
			removeIf(s -> s == stack);
		}
	}
}
