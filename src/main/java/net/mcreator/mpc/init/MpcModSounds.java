/*
 * Registers two sound events under "mpc". Each is created by SoundEvent.m_262824_ from a
 * ResourceLocation whose path matches its registry name.
 */
package net.mcreator.mpc.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MpcModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "mpc");
	public static final RegistryObject<SoundEvent> NOTHING = REGISTRY.register("nothing", () -> SoundEvent.m_262824_(new ResourceLocation("mpc", "nothing")));
	/**
	 * The registry name and the location share the dotted path mpc.generic.soap_bubble, so the
	 * mod's sound definitions must use exactly that key.
	 */
	public static final RegistryObject<SoundEvent> MPC_GENERIC_SOAP_BUBBLE = REGISTRY.register("mpc.generic.soap_bubble", () -> SoundEvent.m_262824_(new ResourceLocation("mpc", "mpc.generic.soap_bubble")));
}
