package welrirex.cooldown2;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void startedModIsWovenAndItsHandlersRunInOrder() {
		class_3218 world = new class_3218();
		class_3222 player = Host.spawn(new class_3222(new class_1299<>("player"), world), 0, 0, 0);
		player.method_6122(class_1268.MAIN_HAND, new class_1799(new class_1753()));
		player.method_7270(new class_1799(new class_1744(), 2));
		player.startUsing(class_1268.MAIN_HAND);
		player.field_6008 = 5;
		Host.spawn(new class_1308(class_1299.field_6099, world), 5, 0, 0).method_5980(player);
		world.tick();
		assertEquals(0, player.field_6008);
		// Entities are listed in spawn order, so the blaze's fireball coming before the player's
		// arrow shows that the blaze handler ran before the bow handler in the same tick.
		assertEquals("[player, blaze, small_fireball, arrow]", world.entities.toString());
	}

	@Test
	void clientStartCallsClientEntrypoint() throws Exception {
		List<Object> called = FabricLoader.invoke("client");
		assertEquals("welrirex.cooldown2.client.Cooldown2Client", called.get(0).getClass().getName());
	}

	@Test
	void dataGenerationMakesOneEmptyPack() throws Exception {
		FabricDataGenerator generator = new FabricDataGenerator();
		// invoke looks up onInitializeDataGenerator by the generator's runtime class, and exactly
		// one entrypoint is called.
		assertEquals(1, FabricLoader.invoke("fabric-datagen", generator).size());
		assertEquals(1, generator.packs.size());
		assertTrue(generator.packs.get(0).providers.isEmpty());
	}
}
