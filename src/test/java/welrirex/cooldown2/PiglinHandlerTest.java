/*
 * Checks the piglin trade handler through the host's entity-use path. On the server, a gold ingot
 * used on a piglin returns success, spends one ingot and adds one reward. On a client world it
 * succeeds without trading, and any other item or entity passes and changes nothing.
 */
package welrirex.cooldown2;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The host fires UseEntityCallback when a player uses an entity. */
class PiglinHandlerTest {
	/**
	 * Spawns a player at the origin with the given count of class_1802.field_8695 in the main
	 * hand; piglin below stands one block away at (1, 0, 0).
	 */
	private class_1657 player(class_1937 world, int ingots) {
		class_1657 player = Host.spawn(new class_3222(new class_1299<>("player"), world), 0, 0, 0);
		player.method_6122(class_1268.MAIN_HAND, new class_1799(class_1802.field_8695, ingots));
		return player;
	}

	private class_4836 piglin(class_1937 world) {
		return Host.spawn(new class_4836(new class_1299<>("piglin"), world), 1, 0, 0);
	}

	@Test
	void goldIngotBuysOneRewardAtOnce() throws Exception {
		class_3218 world = new class_3218();
		class_1657 player = player(world, 3);
		assertEquals(class_1269.field_5812, player.useEntity(piglin(world), class_1268.MAIN_HAND));
		assertEquals(2, player.method_5998(class_1268.MAIN_HAND).method_7947());
		assertEquals(1, player.inventory.size());
		List<Object> table = new ArrayList<>();
		// Reads every public static field of class_1802 by reflection as the table of known items
		// and then drops the ingot, so the reward must be some other listed item.
		for (Field item : class_1802.class.getFields()) {
			table.add(item.get(null));
		}
		table.remove(class_1802.field_8695);
		assertTrue(table.contains(player.inventory.get(0).method_7909()));
	}

	@Test
	void potionRewardsHoldTheirPotion() {
		class_3218 world = new class_3218();
		class_1657 player = player(world, 1000);
		class_4836 piglin = piglin(world);
		// Spends all 1000 ingots so that many rewards are drawn; every reward of item field_8574
		// among them must carry a potion.
		for (int i = 0; i < 1000; i++) {
			player.useEntity(piglin, class_1268.MAIN_HAND);
		}
		assertTrue(player.inventory.stream().noneMatch(reward -> reward.method_7909() == class_1802.field_8574 && reward.potion == null));
	}

	@Test
	void lastIngotEmptiesHand() {
		class_3218 world = new class_3218();
		class_1657 player = player(world, 1);
		player.useEntity(piglin(world), class_1268.MAIN_HAND);
		assertTrue(player.method_5998(class_1268.MAIN_HAND).method_7960());
	}

	@Test
	void clientSideSucceedsButTradesNothing() {
		class_1937 world = new class_1937(true);
		class_1657 player = player(world, 2);
		assertEquals(class_1269.field_5812, player.useEntity(piglin(world), class_1268.MAIN_HAND));
		assertEquals(2, player.method_5998(class_1268.MAIN_HAND).method_7947());
		assertTrue(player.inventory.isEmpty());
	}

	@Test
	void otherItemOrEntityPasses() {
		class_3218 world = new class_3218();
		class_1657 player = player(world, 2);
		class_1308 blaze = Host.spawn(new class_1308(class_1299.field_6099, world), 1, 0, 0);
		assertEquals(class_1269.field_5811, player.useEntity(blaze, class_1268.MAIN_HAND));
		// Arrows in the off hand are the other item. Checking both hands afterwards shows that
		// neither the blaze use nor the off-hand use took anything.
		player.method_6122(class_1268.OFF_HAND, new class_1799(new class_1744(), 2));
		assertEquals(class_1269.field_5811, player.useEntity(piglin(world), class_1268.OFF_HAND));
		assertEquals(2, player.method_5998(class_1268.MAIN_HAND).method_7947());
		assertEquals(2, player.method_5998(class_1268.OFF_HAND).method_7947());
		assertTrue(player.inventory.isEmpty());
	}
}
