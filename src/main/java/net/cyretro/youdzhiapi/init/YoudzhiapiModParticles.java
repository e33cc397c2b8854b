/*
 * On the client only, and on the mod event bus, binds each of the five registered particle types
 * to its particle class's provider factory when particle providers are registered.
 */
package net.cyretro.youdzhiapi.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cyretro.youdzhiapi.client.particle.CandyAtkParticle;
import net.cyretro.youdzhiapi.client.particle.ElectricGigaSparkParticle;
import net.cyretro.youdzhiapi.client.particle.FlameHitRingParticle;
import net.cyretro.youdzhiapi.client.particle.PumpkinAtkParticle;
import net.cyretro.youdzhiapi.client.particle.TeleportParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YoudzhiapiModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet gives the sprite set for the type to the provider method, so each
		// provider holds only its own type's sprites. get() needs the matching RegistryObject to
		// be already registered, or it throws.
		event.registerSpriteSet(YoudzhiapiModParticleTypes.FLAME_HIT_RING.get(), FlameHitRingParticle::provider);
		event.registerSpriteSet(YoudzhiapiModParticleTypes.CANDY_ATK.get(), CandyAtkParticle::provider);
		event.registerSpriteSet(YoudzhiapiModParticleTypes.PUMPKIN_ATK.get(), PumpkinAtkParticle::provider);
		event.registerSpriteSet(YoudzhiapiModParticleTypes.ELECTRIC_GIGA_SPARK.get(), ElectricGigaSparkParticle::provider);
		event.registerSpriteSet(YoudzhiapiModParticleTypes.TELEPORT.get(), TeleportParticle::provider);
	}
}
