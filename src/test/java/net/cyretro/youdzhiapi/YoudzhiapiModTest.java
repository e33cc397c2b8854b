/*
 * Drives the mod end to end through Main and MinecraftServer. @BeforeAll loads the mods once for
 * the client dist, which also registers particle providers. Each test starts a fresh server
 * holding Steve and Alex, and run executes one command line as Steve and returns what Main.LOG
 * captured. The tests cover registration, etext, mixedmorph, tpe, particle ticking and rejected
 * input.
 */
package net.cyretro.youdzhiapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class YoudzhiapiModTest {
	/**
	 * Expected count of distinct sprites for each particle over its life. The keys also name every
	 * particle type that must be registered.
	 */
	private static final Map<String, Integer> FRAMES = Map.of("flame_hit_ring", 10, "teleport", 20, "candy_atk", 1, "pumpkin_atk", 1, "electric_giga_spark", 1);
	private MinecraftServer server;

	@BeforeAll
	static void load() throws Exception {
		Main.load(Dist.CLIENT);
	}

	@BeforeEach
	void start() {
		// A fresh server per test, with Steve at x 0 and Alex at x 2, both at y 64. Sounds log
		// Steve's block even when Alex is the target.
		server = Main.start("Steve", "Alex");
	}

	/** Runs the line as Steve and gives what the game showed. */
	private List<String> run(String line) throws CommandSyntaxException {
		// Cleared first so the result holds only this command's output. The copy survives the next
		// clear.
		Main.LOG.clear();
		server.m_129892_().getDispatcher().execute(line, server.level.entities.get(0).createCommandSourceStack());
		return List.copyOf(Main.LOG);
	}

	@Test
	void loadingRegistersSoundsParticlesAndProviders() {
		for (String sound : List.of("dialogue", "appear"))
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("youdzhiapi", sound)), sound);
		for (String particle : FRAMES.keySet()) {
			var type = ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("youdzhiapi", particle));
			assertNotNull(type, particle);
			assertNotNull(RegisterParticleProvidersEvent.PROVIDERS.get(type), particle);
		}
	}

	@Test
	void etextSendsToEachWhereWithItsSoundAndColour() throws Exception {
		// One tellraw goes to each player that @a finds, with the message's inner quotes escaped
		// inside the JSON text.
		assertEquals(List.of("[Steve] /tellraw @s {\"text\":\"say \\\"hi\\\"\",\"color\":\"#F0F000\"}", "[Alex] /tellraw @s {\"text\":\"say \\\"hi\\\"\",\"color\":\"#F0F000\"}"),
				run("etext shake chat @a say \"hi\""));
		List<String> dialogue = run("etext wave dialogue Alex hi");
		// Only the prefix is checked, leaving the pitch open, while the appear sound below has a
		// fixed 1.2.
		assertTrue(dialogue.get(0).startsWith("[sound] youdzhiapi:dialogue at BlockPos[x=0, y=64, z=0] volume 0.7 pitch "), dialogue.get(0));
		assertEquals("[Alex] /title @s actionbar {\"text\":\"hi\",\"color\":\"#F0F004\"}", dialogue.get(1));
		assertEquals(List.of("[Alex] /title @s actionbar {\"text\":\"\\u00A7khi\",\"color\":\"#F0F02C\"}"), run("etext fire cypherologue Alex hi"));
		assertEquals(List.of("[sound] youdzhiapi:appear at BlockPos[x=0, y=64, z=0] volume 0.7 pitch 1.2", "[Alex] /title @s title \" \"",
				"[Alex] /title @s subtitle {\"text\":\"hi\",\"color\":\"#F0F01C\"}"), run("etext rainbow coursour Alex hi"));
	}

	@Test
	void mixedmorphRunsWalkersAndIdentityAsTheSender() throws Exception {
		// The bare target a becomes @a in both commands, each run with Steve as the source.
		assertEquals(List.of("[Steve] /walkers switchShape @a minecraft:wolf", "[Steve] /identity equip @a minecraft:wolf"), run("mixedmorph a minecraft:wolf"));
	}

	@Test
	void tpeShowsParticlesAtOnceAndTeleportsEachAfterFifteenTicks() throws Exception {
		assertEquals(List.of("[Steve] /particle youdzhiapi:teleport ~ ~ ~ 1 1 1 0 128 force", "[Alex] /particle youdzhiapi:teleport ~ ~ ~ 1 1 1 0 128 force"),
				run("tpe @a p[name=Steve]"));
		Main.LOG.clear();
		for (int tick = 0; tick < 14; tick++)
			server.tick();
		// Fourteen ticks pass with no output, and the fifteenth runs both teleports.
		assertEquals(List.of(), Main.LOG);
		server.tick();
		assertEquals(List.of("[Steve] /tp @s @p[name=Steve]", "[Alex] /tp @s @p[name=Steve]"), Main.LOG);
	}

	@Test
	@SuppressWarnings("unchecked")
	void particlesTurnWalkTheirFramesAndEndAtTheirLifetime() throws Exception {
		for (String name : FRAMES.keySet()) {
			var type = (SimpleParticleType) ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("youdzhiapi", name));
			var provider = (ParticleProvider<SimpleParticleType>) RegisterParticleProvidersEvent.PROVIDERS.get(type);
			var particle = (TextureSheetParticle) provider.m_6966_(type, new ClientLevel(), 0, 0, 0, 0, 0, 0);
			// Seeded with the constructor's sprite so the count includes the first frame. For
			// example, candy_atk must stay at 1 and flame_hit_ring must reach 10.
			Set<Object> frames = new HashSet<>(Set.of(particle.sprite));
			for (int tick = 0; tick < particle.f_107225_; tick++) {
				particle.m_5989_();
				assertTrue(particle.f_107231_ > particle.f_107204_, name);
				frames.add(particle.sprite);
			}
			// Still alive after exactly f_107225_ calls, and removed by the next one.
			assertFalse(particle.f_107220_, name);
			particle.m_5989_();
			assertTrue(particle.f_107220_, name);
			assertEquals(FRAMES.get(name), frames.size(), name);
		}
	}

	@Test
	void wrongArgumentsAreExplainedOrRefused() throws Exception {
		List<String> unknownType = run("etext bogus chat Steve hi");
		assertEquals(List.of("[to Steve] Avaliable types are:", "[Steve] /function youdzhiapi:texttest"), unknownType.subList(0, 2));
		// The function that the error path runs must exist as a classpath resource.
		assertNotNull(getClass().getResource("/data/youdzhiapi/functions/texttest.mcfunction"));
		List<String> unknownWhere = run("etext shake nowhere Steve hi");
		// An unknown place gives five lines, all told only to Steve.
		assertEquals(5, unknownWhere.size());
		assertTrue(unknownWhere.stream().allMatch(line -> line.startsWith("[to Steve] ")), unknownWhere.toString());
		// A name that matches no player yields no output and no exception, for etext and tpe
		// alike.
		assertEquals(List.of(), run("etext shake chat Nobody hi"));
		assertEquals(List.of(), run("tpe Nobody p"));
		// Too few arguments and an unknown command word both throw CommandSyntaxException from the
		// dispatcher.
		assertThrows(CommandSyntaxException.class, () -> run("etext shake chat"));
		assertThrows(CommandSyntaxException.class, () -> run("nosuch"));
	}
}
