/*
 * Checks the per-tick handlers through a server world's tick, with one player at the origin.
 * Blazes and pillagers shoot at their target each tick, the dragon picks the nearest eligible
 * player and fires, and a drawn bow fires at once, taking arrows by the bow's rules. Positions and
 * velocities are compared as strings formatted to two decimals.
 */
package welrirex.cooldown2;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The tick handlers, through a server world's tick. */
class WorldTickHandlersTest {
	private final class_3218 world = new class_3218();
	private final class_3222 player = Host.spawn(new class_3222(new class_1299<>("player"), world), 0, 0, 0);

	private class_1308 mob(class_1299<class_1308> type, double x, double z, class_1309 target) {
		class_1308 mob = Host.spawn(new class_1308(type, world), x, 0, z);
		mob.method_5980(target);
		return mob;
	}

	/**
	 * Every entity of that type that the world returns, using a predicate that accepts all of
	 * them.
	 */
	private <T extends class_1297> List<T> all(class_1299<T> type) {
		return world.method_18198(type, entity -> true);
	}

	@Test
	void blazeFiresSmallFireballAtTarget() {
		class_1308 blaze = mob(class_1299.field_6099, 10, 0, player);
		world.tick();
		class_1677 fireball = all(class_1299.field_6049).get(0);
		assertSame(blaze, fireball.owner);
		// The blaze at x 10 aims at the player at the origin: the fireball starts 1.5 along that
		// line, at 8.5, with a velocity of length 1.5 toward the player.
		assertEquals("(8.50, 0.00, 0.00)", fireball.method_19538().toString());
		assertEquals("(-1.50, 0.00, 0.00)", fireball.velocity.toString());
	}

	@Test
	void pillagerShootsArrowEveryTick() {
		mob(class_1299.field_6105, -10, 0, player);
		world.tick();
		world.tick();
		List<class_1667> arrows = all(class_1299.field_6122);
		assertEquals(2, arrows.size());
		assertEquals("(-8.50, 0.00, 0.00)", arrows.get(0).method_19538().toString());
		assertEquals("(1.50, 0.00, 0.00)", arrows.get(0).velocity.toString());
	}

	@Test
	void shootersWithoutTargetHoldFire() {
		mob(class_1299.field_6099, 10, 0, null);
		mob(class_1299.field_6105, -10, 0, null);
		world.tick();
		// Only the player and the two mobs remain, so neither mob fired anything.
		assertEquals(3, world.entities.size());
	}

	@Test
	void dragonTargetsNearestPlayerAndFires() {
		Host.spawn(new class_3222(new class_1299<>("player"), world), 0, 0, -20);
		// The extra player at z -20 is 70 away from the dragon at z 50 and the first player is 50
		// away, so the first player is the nearest.
		class_1308 dragon = mob(class_1299.field_6116, 0, 50, null);
		world.tick();
		assertSame(player, dragon.method_5968());
		class_2338 at = new class_2338(0, 0, 50);
		// Two world events, in this order, at the dragon's block position. The fireball then
		// starts 3 toward the target, at z 47, with a velocity of 1.8 toward it.
		assertEquals(List.of(new class_1937.WorldEvent(2006, at, 0), new class_1937.WorldEvent(1017, at, 0)), world.events);
		class_1670 fireball = all(class_1299.field_6129).get(0);
		assertSame(dragon, fireball.owner);
		assertEquals("(0.00, 0.00, 47.00)", fireball.method_19538().toString());
		assertEquals("(0.00, 0.00, -1.80)", fireball.velocity.toString());
	}

	@Test
	void dragonPausesAndIgnoresSpectatorsAndFarPlayers() {
		class_1308 dragon = mob(class_1299.field_6116, 0, 50, null);
		world.time = 99;
		// At time 99 the dragon takes the player as its target, yet the empty checks at the end
		// show that it fired nothing.
		world.tick();
		assertSame(player, dragon.method_5968());
		dragon.method_31472();
		world.time = 300;
		player.spectator = true;
		class_1308 second = mob(class_1299.field_6116, 0, 50, null);
		world.tick();
		player.spectator = false;
		// A spectator is passed over, and at distance 101 the dragon finds no target either.
		second.method_5814(0, 0, 101);
		world.tick();
		assertNull(second.method_5968());
		assertTrue(world.events.isEmpty());
		assertTrue(all(class_1299.field_6129).isEmpty());
	}

	/**
	 * Puts the bow in the given hand but always starts using the main hand, so with an off-hand
	 * bow the hand in use is the empty main hand.
	 */
	private void drawBow(class_1268 bowHand) {
		player.method_6122(bowHand, new class_1799(new class_1753()));
		player.startUsing(class_1268.MAIN_HAND);
	}

	@Test
	void drawnBowShootsAtOnce() {
		player.look = new class_243(1, 0, 0);
		class_1799 arrows = class_1844.method_8061(new class_1799(new class_1744(), 2), class_1847.field_8987);
		player.method_7270(arrows);
		drawBow(class_1268.MAIN_HAND);
		world.tick();
		class_1667 arrow = all(class_1299.field_6122).get(0);
		assertSame(player, arrow.owner);
		assertSame(class_1847.field_8987, arrow.potion);
		// The arrow starts 0.5 along the look from the eye point (0, 1.62, 0), moves at 3 along
		// the look and carries the tipped arrows' potion. One of the two arrows is spent, and the
		// bow is no longer in use.
		assertEquals("(0.50, 1.62, 0.00)", arrow.method_19538().toString());
		assertEquals("(3.00, 0.00, 0.00)", arrow.velocity.toString());
		assertFalse(player.method_6115());
		assertEquals(1, arrows.method_7947());
	}

	@Test
	void bowTakesArrowsByItsRules() {
		class_1799 arrows = new class_1799(new class_1744(), 1);
		player.method_7270(arrows);
		drawBow(class_1268.OFF_HAND);
		world.tick();
		assertTrue(all(class_1299.field_6122).isEmpty());
		player.inventory.clear();
		drawBow(class_1268.MAIN_HAND);
		world.tick();
		assertTrue(all(class_1299.field_6122).isEmpty());
		// The same one-arrow stack comes back. With abilities.field_7477 set, the shot leaves its
		// count at 1; the next normal shot takes the last arrow and empties the inventory.
		player.method_7270(arrows);
		player.abilities.field_7477 = true;
		player.startUsing(class_1268.MAIN_HAND);
		world.tick();
		assertEquals(1, all(class_1299.field_6122).size());
		assertEquals(1, arrows.method_7947());
		player.abilities.field_7477 = false;
		player.startUsing(class_1268.MAIN_HAND);
		world.tick();
		assertEquals(2, all(class_1299.field_6122).size());
		assertTrue(player.inventory.isEmpty());
	}
}
