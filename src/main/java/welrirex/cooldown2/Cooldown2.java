/*
 * Mod entry point: it logs a start message and registers the five handlers, four of which hook
 * world ticks.
 */
package welrirex.cooldown2;

import net.fabricmc.api.ModInitializer;

public class Cooldown2 implements ModInitializer {
	@Override
	public void onInitialize() {
		System.out.println("Cooldown2 mod initialized!");
		BlazeFireballHandler.register();
        EnderDragonHandler.register();
        PillagerHandler.register();
        PiglinHandler.register();
		BowHandler.register();
	}
}
