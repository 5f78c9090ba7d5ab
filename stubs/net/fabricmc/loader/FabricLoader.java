/*
 * Builds one game class loader on the first start and caches it; later calls return it without
 * reading the mods again. That loader passes to its parent the PARENT_FIRST prefixes, classes it
 * already defined, and names with no .class file on the class path; it defines all other classes
 * from their bytes after Mixin's transformer. invoke relies on the mods and the loader set by
 * start, and finds each entrypoint method by the exact runtime classes of its arguments.
 */
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/**
 * Stand-in for Fabric Loader: reads each fabric.mod.json on the class path, boots the real Mixin library (as its
 * Mixin service too), adds the mods' mixin configs, loads game and mod classes child-first through Mixin's
 * transformer, and calls the entrypoints of the side it was started as: server (the default), client or datagen.
 */
public class FabricLoader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
	private static final ClassLoader CLASS_PATH = FabricLoader.class.getClassLoader();
	private static final List<String> PARENT_FIRST = List.of("java.", "javax.", "jdk.", "sun.", "com.sun.",
			"org.spongepowered.", "org.objectweb.", "com.google.", "org.junit.", "org.opentest4j.", "org.apiguardian.",
			"org.apache.maven.", "net.fabricmc.loader.");
	private static final Map<String, String> ENTRYPOINT_METHODS = Map.of("main", "onInitialize",
			"client", "onInitializeClient", "fabric-datagen", "onInitializeDataGenerator");
	private static final List<JsonObject> mods = new ArrayList<>();
	private static String side;
	private static IMixinTransformer transformer;
	private static ClassLoader game;

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? args[0] : "server").loadClass("net.minecraft.Host").getMethod("run", String.class).invoke(null, side);
	}

	/** Boots Mixin and the game class loader once, then calls the main (and client) entrypoints. */
	public static synchronized ClassLoader start(String side) throws Exception {
		if (game != null) {
			return game;
		}
		FabricLoader.side = side;
		MixinBootstrap.init();
		for (URL url : Collections.list(CLASS_PATH.getResources("fabric.mod.json"))) {
			try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
				mods.add(mod);
				for (JsonElement config : array(mod, "mixins")) {
					Mixins.addConfiguration(config.getAsString());
				}
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		transformer = ((FabricLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		game = new GameClassLoader();
		if (!side.equals("datagen")) {
			invoke("main");
		}
		if (side.equals("client")) {
			System.out.println("client entrypoints called: " + invoke("client").size());
		}
		return game;
	}

	/** Calls every mod's entrypoints under that key with the arguments, and returns the entrypoints called. */
	public static List<Object> invoke(String key, Object... args) throws ReflectiveOperationException {
		Class<?>[] types = new Class<?>[args.length];
		for (int i = 0; i < args.length; i++) {
			types[i] = args[i].getClass();
		}
		List<Object> called = new ArrayList<>();
		for (JsonObject mod : mods) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			for (JsonElement name : entrypoints == null ? new JsonArray() : array(entrypoints, key)) {
				Object entrypoint = game.loadClass(name.getAsString()).getConstructor().newInstance();
				entrypoint.getClass().getMethod(ENTRYPOINT_METHODS.get(key), types).invoke(entrypoint, args);
				called.add(entrypoint);
			}
		}
		return called;
	}

	private static JsonArray array(JsonObject object, String key) {
		JsonArray array = object.getAsJsonArray(key);
		return array == null ? new JsonArray() : array;
	}

	private static final class GameClassLoader extends ClassLoader {
		GameClassLoader() {
			super(CLASS_PATH);
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				if (findLoadedClass(name) != null || PARENT_FIRST.stream().anyMatch(name::startsWith)) {
					return super.loadClass(name, resolve);
				}
				try (InputStream in = CLASS_PATH.getResourceAsStream(name.replace('.', '/') + ".class")) {
					if (in == null) {
						return super.loadClass(name, resolve);
					}
					byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
					return defineClass(name, bytes, 0, bytes.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		}
	}

	@Override
	public String getName() {
		return "stand-in loader";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public IClassProvider getClassProvider() {
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return CLASS_PATH.getResourceAsStream(name);
	}

	@Override
	public URL[] getClassPath() {
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return findClass(name, true);
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, CLASS_PATH);
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return findClass(name, initialize);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, false, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}

	/** The untransformed bytes, read from the class path. */
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}

	/** Mixin's global properties, held in a map. */
	public static class Properties extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {
		private record Key(String name) implements IPropertyKey {
		}

		@Override
		public IPropertyKey resolveKey(String name) {
			return new Key(name);
		}

		@Override
		public <T> T getProperty(IPropertyKey key) {
			return getProperty(key, null);
		}

		@Override
		public void setProperty(IPropertyKey key, Object value) {
			put(key, value);
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) getOrDefault(key, defaultValue);
		}

		@Override
		public String getPropertyString(IPropertyKey key, String defaultValue) {
			Object value = get(key);
			return value == null ? defaultValue : value.toString();
		}
	}
}
