/*
 * Creates the deferred register for the mod's six status effects under the "mpc" namespace, with
 * one entry per effect class. Each entry wraps a supplier, so an effect object is only constructed
 * when Forge runs mob-effect registration. The string passed to register becomes the path of the
 * effect's id, for example mpc:weakening.
 */
package net.mcreator.mpc.init;

import net.mcreator.mpc.potion.BerserkingMobEffect;
import net.mcreator.mpc.potion.EmptinessMobEffect;
import net.mcreator.mpc.potion.LifestealMobEffect;
import net.mcreator.mpc.potion.RadiatedMobEffect;
import net.mcreator.mpc.potion.StunningMobEffect;
import net.mcreator.mpc.potion.WeakeningMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MpcModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "mpc");
	/**
	 * Calling get() on any of these before registration has run throws, because the RegistryObject
	 * holds no value yet.
	 */
	public static final RegistryObject<MobEffect> WEAKENING = REGISTRY.register("weakening", () -> new WeakeningMobEffect());
	public static final RegistryObject<MobEffect> STUNNING = REGISTRY.register("stunning", () -> new StunningMobEffect());
	public static final RegistryObject<MobEffect> LIFESTEAL = REGISTRY.register("lifesteal", () -> new LifestealMobEffect());
	public static final RegistryObject<MobEffect> BERSERKING = REGISTRY.register("berserking", () -> new BerserkingMobEffect());
	public static final RegistryObject<MobEffect> EMPTINESS = REGISTRY.register("emptiness", () -> new EmptinessMobEffect());
	public static final RegistryObject<MobEffect> RADIATED = REGISTRY.register("radiated", () -> new RadiatedMobEffect());
}
