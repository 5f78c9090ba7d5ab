/*
 * Client-side entry point; it currently registers nothing at client start-up.
 */
package welrirex.cooldown2.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Cooldown2Client implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
