/*
 * Declares five particle types in the "youdzhiapi" namespace through a deferred register. Each
 * type is built by its supplier only when REGISTRY's entries are registered, and calling get() on
 * a RegistryObject before then throws.
 */
package net.cyretro.youdzhiapi.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YoudzhiapiModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "youdzhiapi");
	/**
	 * The flag passed to SimpleParticleType is true for this type and for CANDY_ATK, and false for
	 * the other three.
	 */
	public static final RegistryObject<SimpleParticleType> FLAME_HIT_RING = REGISTRY.register("flame_hit_ring", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> CANDY_ATK = REGISTRY.register("candy_atk", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PUMPKIN_ATK = REGISTRY.register("pumpkin_atk", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELECTRIC_GIGA_SPARK = REGISTRY.register("electric_giga_spark", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> TELEPORT = REGISTRY.register("teleport", () -> new SimpleParticleType(false));
}
