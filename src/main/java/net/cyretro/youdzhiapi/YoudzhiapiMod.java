/*
 * Boots the mod and runs delayed server work. The constructor registers the sound and
 * particle-type registries on the mod bus, and registers this instance on the Forge bus so its
 * tick handler is called. queueServerWork stores an action with a tick count. At each END phase
 * every count drops by one, and actions that reach zero run and then leave the queue.
 */
package net.cyretro.youdzhiapi;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.cyretro.youdzhiapi.init.YoudzhiapiModParticleTypes;
import net.cyretro.youdzhiapi.init.YoudzhiapiModSounds;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

@Mod(YoudzhiapiMod.MODID)
public class YoudzhiapiMod {
	public static final String MODID = "youdzhiapi";

	public YoudzhiapiMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		YoudzhiapiModSounds.REGISTRY.register(bus);
		YoudzhiapiModParticleTypes.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Filtering to END makes one server tick lower each count once, so work queued with 15
		// runs on the fifteenth tick.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(work -> work.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
