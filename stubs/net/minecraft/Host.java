/*
 * With datagen, run passes a fresh generator to the fabric-datagen entrypoints and prints its
 * packs. Any other side gets one world with a player, a piglin trade, a drawn bow and several
 * mobs, printed over five ticks. spawn sets an entity's position, then adds it to its own world.
 */
package net.minecraft;

import java.util.TreeMap;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.FabricLoader;

/** Stand-in for the game host: datagen's generator, or a few ticks of one small world, printed. */
public final class Host {
	public static void run(String side) throws Exception {
		if (side.equals("datagen")) {
			FabricDataGenerator generator = new FabricDataGenerator();
			FabricLoader.invoke("fabric-datagen", generator);
			System.out.println("packs made: " + generator.packs.size());
			for (FabricDataGenerator.Pack pack : generator.packs) {
				System.out.println("pack: " + pack.providers.size() + " providers, no file written");
			}
			return;
		}
		class_3218 world = new class_3218();
		class_3222 player = spawn(new class_3222(new class_1299<>("player"), world), 0, 0, 0);
		player.method_6122(class_1268.MAIN_HAND, new class_1799(new class_1753()));
		player.method_6122(class_1268.OFF_HAND, new class_1799(class_1802.field_8695, 2));
		player.method_7270(new class_1799(new class_1744(), 3));
		spawn(new class_1548(new class_1299<>("creeper"), world), 3, 0, 0);
		class_1613 skeleton = spawn(new class_1613(new class_1299<>("skeleton"), world), 0, 0, 2);
		class_4836 piglin = spawn(new class_4836(new class_1299<>("piglin"), world), 0, 0, -2);
		spawn(new class_1308(class_1299.field_6116, world), 0, 30, 40);
		skeleton.method_5980(player);
		spawn(new class_1308(class_1299.field_6099, world), 10, 5, 0).method_5980(player);
		spawn(new class_1308(class_1299.field_6105, world), -10, 0, 0).method_5980(player);

		class_1269 trade = player.useEntity(piglin, class_1268.OFF_HAND);
		System.out.println("piglin trade: " + trade + ", reward " + player.inventory.get(player.inventory.size() - 1)
				+ ", ingots left " + player.method_5998(class_1268.OFF_HAND).method_7947());
		player.startUsing(class_1268.MAIN_HAND);
		for (int i = 0; i < 5; i++) {
			world.tick();
			System.out.println("tick " + world.method_8510() + ": " + world.entities.stream()
					.collect(Collectors.groupingBy(Object::toString, TreeMap::new, Collectors.counting()))
					+ ", world events " + world.events.size() + ", explosions " + world.explosions);
		}
		System.out.println("skeleton's hits " + skeleton.hits + ", player's arrows " + player.inventory.get(0)
				+ ", player's attack speed " + player.method_5996(class_5134.field_23723).baseValue);
	}

	public static <T extends class_1297> T spawn(T entity, double x, double y, double z) {
		entity.method_5814(x, y, z);
		entity.method_37908().method_8649(entity);
		return entity;
	}
}
