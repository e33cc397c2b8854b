// Stand-in for the game, not the game.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** The server's start, with the mod loader's part: java net.minecraft.server.Main PLAYER... then one command a line. */
public class Main {
	/** What the game would show: commands run, sounds, messages. */
	public static final List<String> LOG = new ArrayList<>();
	private static final Pattern MOD_ID = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"");
	private static boolean loaded;

	/**
	 * Unlike the game's Main, which parses options and boots a dedicated server, this loads the
	 * mods, starts a world with the named players, and runs each stdin line as a command followed
	 * by twenty ticks.
	 */
	public static void main(String[] args) throws Exception {
		load(Dist.DEDICATED_SERVER);
		MinecraftServer server = start(args);
		CommandSourceStack source = server.level.entities.get(0).createCommandSourceStack();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			try {
				server.m_129892_().getDispatcher().execute(line.replaceFirst("^/", ""), source);
			} catch (Exception e) {
				System.out.println("Error: " + e.getMessage());
			}
			for (int tick = 0; tick < 20; tick++)
				server.tick();
		}
	}

	/** A server whose one world holds the named players, two blocks apart. */
	public static MinecraftServer start(String... players) {
		MinecraftServer server = new MinecraftServer();
		for (int i = 0; i < players.length; i++)
			server.level.entities.add(new Player(server.level, players[i], new Vec3(2 * i, 64, 0)));
		return server;
	}

	public static void log(String line) {
		System.out.println(line);
		LOG.add(line);
	}

	/** Once a process: finds the mods that a META-INF/mods.toml declares, constructs their @Mod classes and registers their subscribers. */
	public static synchronized void load(Dist dist) throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = Main.class.getClassLoader();
		Set<String> modIds = new HashSet<>();
		List<Class<?>> classes = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Matcher modId = MOD_ID.matcher(new String(url.openStream().readAllBytes()));
			while (modId.find())
				modIds.add(modId.group(1));
			Path root = Path.of(url.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
					String name = root.relativize(file).toString().replace(File.separatorChar, '.');
					classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
				}
			}
		}
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && modIds.contains(type.getAnnotation(Mod.class).value()))
				type.getConstructor().newInstance();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Subscribers are picked by dist and bus alone, whereas Forge's loader also checks the
			// annotation's mod id.
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(type);
		}
		if (dist == Dist.CLIENT)
			FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterParticleProvidersEvent());
	}
}
