/*
 * Declares the deferred register for world-generation features under the "mpc" namespace and adds
 * the crystal tower dungeon feature to it. As with any DeferredRegister, the entry only appears
 * once the register is attached to the mod event bus.
 */
package net.mcreator.mpc.init;

import net.mcreator.mpc.world.features.CrystalTowerDungeonFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class MpcModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "mpc");
	/**
	 * The constructor reference is the supplier, so the feature is built when Forge runs feature
	 * registration, not when this class loads.
	 */
	public static final RegistryObject<Feature<?>> CRYSTAL_TOWER_DUNGEON = REGISTRY.register("crystal_tower_dungeon", CrystalTowerDungeonFeature::new);
}
