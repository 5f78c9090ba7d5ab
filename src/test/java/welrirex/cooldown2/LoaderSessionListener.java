package welrirex.cooldown2;

import net.fabricmc.loader.FabricLoader;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Starts the stand-in loader as the server once, so the tests load through it: woven, with the handlers registered. */
public class LoaderSessionListener implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			// Test classes then load through the woven loader; start builds it once and later
			// calls return that loader.
			Thread.currentThread().setContextClassLoader(FabricLoader.start("server"));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
