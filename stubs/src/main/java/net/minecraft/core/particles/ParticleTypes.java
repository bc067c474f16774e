// Plain stand-in for Minecraft 1.20.1's ParticleTypes (not the real thing): the vanilla particles the code names, registered by id.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the particle types listed here, while Minecraft's class declares every vanilla one.
 */
public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = reg("flame");
	public static final SimpleParticleType f_123747_ = reg("flash");
	public static final SimpleParticleType f_123749_ = reg("composter");
	public static final SimpleParticleType f_123750_ = reg("heart");
	public static final SimpleParticleType f_123755_ = reg("large_smoke");
	public static final SimpleParticleType f_123756_ = reg("lava");
	public static final SimpleParticleType f_123759_ = reg("poof");
	public static final SimpleParticleType f_123761_ = reg("rain");
	public static final SimpleParticleType f_123762_ = reg("smoke");
	public static final SimpleParticleType f_123766_ = reg("sweep_attack"), SWEEP_ATTACK = f_123766_;
	public static final SimpleParticleType f_123769_ = reg("splash");
	public static final SimpleParticleType f_123772_ = reg("bubble_pop");
	public static final SimpleParticleType f_123777_ = reg("campfire_cosy_smoke");
	public static final SimpleParticleType f_123783_ = reg("ash");
	public static final SimpleParticleType f_123789_ = reg("reverse_portal");
	public static final SimpleParticleType f_123790_ = reg("white_ash");
	public static final SimpleParticleType f_123792_ = reg("angry_villager");
	public static final SimpleParticleType f_123795_ = reg("bubble");
	public static final SimpleParticleType f_123797_ = reg("crit");
	public static final SimpleParticleType f_123798_ = reg("damage_indicator");
	public static final SimpleParticleType f_123799_ = reg("dragon_breath");
	public static final SimpleParticleType f_123801_ = reg("falling_lava");
	public static final SimpleParticleType f_123804_ = reg("falling_water");
	public static final SimpleParticleType f_123808_ = reg("enchanted_hit");
	public static final SimpleParticleType f_123810_ = reg("end_rod");
	public static final SimpleParticleType f_123815_ = reg("firework");
	public static final SimpleParticleType f_175821_ = reg("snowflake");
	public static final SimpleParticleType f_175827_ = reg("glow");
	public static final SimpleParticleType f_175830_ = reg("electric_spark");

	private static SimpleParticleType reg(String id) {
		return ForgeRegistries.PARTICLE_TYPES.register(id, new SimpleParticleType(false));
	}
}
