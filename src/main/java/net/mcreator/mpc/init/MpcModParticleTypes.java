/*
 * Declares a deferred register for four particle types under "mpc". Each is a SimpleParticleType,
 * which carries no data beyond its type. Their client-side sprite providers are bound in
 * MpcModParticles, which reads these entries through get().
 */
package net.mcreator.mpc.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MpcModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "mpc");
	/**
	 * The false argument is SimpleParticleType's override-limiter flag, so these particles obey
	 * the client's normal particle limit.
	 */
	public static final RegistryObject<SimpleParticleType> SOAP_BUBBLE = REGISTRY.register("soap_bubble", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RED_BLACK_LIGHTNING_PARTICLE = REGISTRY.register("red_black_lightning_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELECTRIC_SPARK_PARTICLE = REGISTRY.register("electric_spark_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RADIATION = REGISTRY.register("radiation", () -> new SimpleParticleType(false));
}
