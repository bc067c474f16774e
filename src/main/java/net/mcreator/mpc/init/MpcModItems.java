/*
 * Registers the mod's items in one deferred register under "mpc". These are standalone items built
 * from their own classes, a spawn egg for the crystal star entity, and block items for four blocks
 * from MpcModBlocks. Every entry is a supplier, so nothing is constructed until Forge runs item
 * registration. That runs after block registration, which is what lets the block helper call
 * block.get() safely inside its supplier.
 */
package net.mcreator.mpc.init;

import net.mcreator.mpc.item.ClusterExplosionProjectileItem;
import net.mcreator.mpc.item.HeavyBlackHoleItem;
import net.mcreator.mpc.item.NormalBlackHoleItem;
import net.mcreator.mpc.item.NormalExplosionProjectileItem;
import net.mcreator.mpc.item.PowerCrystalItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MpcModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mpc");
	public static final RegistryObject<Item> POWER_CRYSTAL = REGISTRY.register("power_crystal", () -> new PowerCrystalItem());
	public static final RegistryObject<Item> NORMAL_EXPLOSION_PROJECTILE = REGISTRY.register("normal_explosion_projectile", () -> new NormalExplosionProjectileItem());
	public static final RegistryObject<Item> CLUSTER_EXPLOSION_PROJECTILE = REGISTRY.register("cluster_explosion_projectile", () -> new ClusterExplosionProjectileItem());
	/**
	 * ForgeSpawnEggItem takes the RegistryObject rather than a resolved EntityType, so the egg can
	 * be created before entity types are available. The two ints are the egg's two colours.
	 */
	public static final RegistryObject<Item> CRYSTAL_STAR_SPAWN_EGG = REGISTRY.register("crystal_star_spawn_egg", () -> new ForgeSpawnEggItem(MpcModEntities.CRYSTAL_STAR, -4199169, -2379521, new Item.Properties()));
	public static final RegistryObject<Item> FALLEN_CRYSTAL_STAR = block(MpcModBlocks.FALLEN_CRYSTAL_STAR);
	public static final RegistryObject<Item> CRYSTAL_TOWER_DUNGEON_PLACER = block(MpcModBlocks.CRYSTAL_TOWER_DUNGEON_PLACER);
	public static final RegistryObject<Item> NORMAL_BLACK_HOLE = REGISTRY.register("normal_black_hole", () -> new NormalBlackHoleItem());
	public static final RegistryObject<Item> HEAVY_BLACK_HOLE = REGISTRY.register("heavy_black_hole", () -> new HeavyBlackHoleItem());
	public static final RegistryObject<Item> TOWER_BOX = block(MpcModBlocks.TOWER_BOX);
	public static final RegistryObject<Item> OPENED_TOWER_BOX = block(MpcModBlocks.OPENED_TOWER_BOX);

	/**
	 * Registers a plain BlockItem whose registry name comes from the block's id via m_135815_, so
	 * block and item stay paired by id. The block is only resolved inside the supplier, because
	 * calling get() at class load would fail before block registration.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
