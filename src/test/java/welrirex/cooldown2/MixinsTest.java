/*
 * Drives the woven mixins through a server world's tick, plus one direct creeper tick, and asserts
 * their effects on the stub entities: creeper explosions and who they spare, cleared hurt and
 * invulnerability counters, mob hits every fifth tick within range, raised player attack speed,
 * and skeleton arrows every tick. JUnit makes a fresh instance for each test, so each test starts
 * with its own world and one player at the origin.
 */
package welrirex.cooldown2;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The mixins as the loader wove them, through the world's tick. */
class MixinsTest {
	private final class_3218 world = new class_3218();
	private final class_3222 player = Host.spawn(new class_3222(new class_1299<>("player"), world), 0, 0, 0);

	/**
	 * Sets the target before spawning the mob at (0, 0, z), so its distance to the player at the
	 * origin is z. A null target leaves the mob without one.
	 */
	private <T extends class_1308> T targeting(T mob, double z, class_1309 target) {
		mob.method_5980(target);
		return Host.spawn(mob, 0, 0, z);
	}

	@Test
	void creeperExplodesNearPlayer() {
		class_1548 creeper = targeting(new class_1548(new class_1299<>("creeper"), world), 4, null);
		world.tick();
		// Exactly one explosion, at the creeper's own position, after which the creeper has left
		// the world.
		assertEquals(List.of(new class_1937.Explosion(creeper, 0, 0, 4, 3)), world.explosions);
		assertFalse(world.entities.contains(creeper));
	}

	@Test
	void creeperSparesSpectatorsCreativeAndClientWorlds() {
		player.spectator = true;
		// The first tick runs with the only player a spectator, the second with
		// abilities.field_7477 set, which the test name calls creative. Neither tick may cause an
		// explosion.
		targeting(new class_1548(new class_1299<>("creeper"), world), 4, null);
		world.tick();
		player.spectator = false;
		player.abilities.field_7477 = true;
		world.tick();
		assertTrue(world.explosions.isEmpty());
		class_1937 client = new class_1937(true);
		Host.spawn(new class_3222(new class_1299<>("player"), client), 0, 0, 0);
		// The creeper is ticked by itself here, one block from a player, in a world built with
		// true, which the test treats as a client world.
		Host.spawn(new class_1548(new class_1299<>("creeper"), client), 0, 0, 1).tick();
		assertTrue(client.explosions.isEmpty());
	}

	@Test
	void entityInvulnerabilityEndsEachTick() {
		class_1667 arrow = Host.spawn(new class_1667(class_1299.field_6122, world), 0, 0, 9);
		arrow.field_6008 = 10;
		world.tick();
		assertEquals(0, arrow.field_6008);
	}

	@Test
	void livingEntityHasNoHurtCooldownAndIsAlwaysHittable() {
		player.field_6235 = 10;
		player.field_6254 = 10;
		world.tick();
		assertEquals(0, player.field_6235 + player.field_6254);
		// In the stub, canHit returns false once the entity is removed, so true after method_31472
		// shows the woven behavior.
		player.method_31472();
		assertTrue(player.canHit());
	}

	@Test
	void mobHitsVisibleTargetInRangeEveryFifthTick() {
		class_1308 zombie = targeting(new class_1308(new class_1299<>("zombie"), world), 2.6, player);
		// At distance 2.6 the target counts as in range: four ticks pass without a hit and the
		// fifth brings exactly one.
		for (int i = 0; i < 4; i++) {
			world.tick();
		}
		assertEquals(0, zombie.hits);
		world.tick();
		assertEquals(1, zombie.hits);
	}

	@Test
	void mobHoldsOffWithoutTargetOutOfRangeOrCreative() {
		class_1308 idle = targeting(new class_1308(new class_1299<>("zombie"), world), 1, null);
		// At 2.7, just past the 2.6 that hit above, this mob must not hit even with a target.
		class_1308 far = targeting(new class_1308(new class_1299<>("zombie"), world), 2.7, player);
		class_3222 creative = Host.spawn(new class_3222(new class_1299<>("player"), world), 0, 0, 0);
		creative.abilities.field_7477 = true;
		class_1308 sparing = targeting(new class_1308(new class_1299<>("zombie"), world), 1, creative);
		// Time 4 is set so that this tick is one on which a mob may hit. Only the missing target,
		// the distance or the creative target keeps each mob from hitting.
		world.time = 4;
		world.tick();
		assertEquals(0, idle.hits + far.hits + sparing.hits);
	}

	@Test
	void playerAttackSpeedIsRaised() {
		world.tick();
		assertEquals(100.0, player.method_5996(class_5134.field_23723).baseValue);
	}

	@Test
	void skeletonShootsEveryTickAtItsTarget() {
		class_1613 skeleton = targeting(new class_1613(new class_1299<>("skeleton"), world), 9, player);
		targeting(new class_1613(new class_1299<>("skeleton"), world), 9, null);
		world.tick();
		world.tick();
		List<class_1667> arrows = world.method_18198(class_1299.field_6122, arrow -> true);
		assertEquals(2, arrows.size());
		// Two ticks give two arrows, all owned by the targeted skeleton, so the skeleton without a
		// target fires none.
		assertTrue(arrows.stream().allMatch(arrow -> arrow.owner == skeleton));
	}
}
