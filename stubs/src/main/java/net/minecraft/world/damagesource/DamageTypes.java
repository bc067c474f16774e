// Plain stand-in for Minecraft 1.20.1's DamageTypes (not the real thing): the keys, and the types registered under them.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268433_ = reg("generic", "generic");
	public static final ResourceKey<DamageType> f_268444_ = reg("freeze", "freeze");
	public static final ResourceKey<DamageType> f_268450_ = reg("lightning_bolt", "lightningBolt");
	public static final ResourceKey<DamageType> f_268464_ = reg("player_attack", "player"), PLAYER_ATTACK = f_268464_;
	public static final ResourceKey<DamageType> f_268468_ = reg("on_fire", "onFire");
	public static final ResourceKey<DamageType> f_268515_ = reg("magic", "magic");
	public static final ResourceKey<DamageType> f_268546_ = reg("lava", "lava");
	public static final ResourceKey<DamageType> f_268612_ = reg("in_wall", "inWall");
	public static final ResourceKey<DamageType> GENERIC_KILL = reg("generic_kill", "genericKill");
	public static final ResourceKey<DamageType> MOB_ATTACK = reg("mob_attack", "mob");
	public static final ResourceKey<DamageType> ARROW = reg("arrow", "arrow");
	public static final ResourceKey<DamageType> EXPLOSION = reg("explosion", "explosion");

	/**
	 * Each key gets a type holding only its message id, in a registry filled as the class loads;
	 * in Minecraft these keys name entries of a data-driven registry, and a type also carries
	 * scaling, exhaustion and effects.
	 */
	private static ResourceKey<DamageType> reg(String id, String msgId) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id));
		ForgeRegistries.DAMAGE_TYPES.register(key.location(), new DamageType(msgId));
		return key;
	}
}
