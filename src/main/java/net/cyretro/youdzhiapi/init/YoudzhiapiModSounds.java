/*
 * Registers two sound events, "dialogue" and "appear", in the "youdzhiapi" namespace through a
 * deferred register.
 */
package net.cyretro.youdzhiapi.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YoudzhiapiModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "youdzhiapi");
	/**
	 * The registry name and the ResourceLocation path use the same string, so the event's id
	 * matches the entry it is registered under; change them together.
	 */
	public static final RegistryObject<SoundEvent> DIALOGUE = REGISTRY.register("dialogue", () -> SoundEvent.m_262824_(new ResourceLocation("youdzhiapi", "dialogue")));
	public static final RegistryObject<SoundEvent> APPEAR = REGISTRY.register("appear", () -> SoundEvent.m_262824_(new ResourceLocation("youdzhiapi", "appear")));
}
