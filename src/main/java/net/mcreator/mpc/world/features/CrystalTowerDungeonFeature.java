/*
 * A world-generation feature with no configuration that places one block, the crystal tower
 * dungeon placer, at the feature's origin; that block then builds the dungeon, as BlocksTest
 * checks.
 */
package net.mcreator.mpc.world.features;

import net.mcreator.mpc.init.MpcModBlocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class CrystalTowerDungeonFeature extends Feature<NoneFeatureConfiguration> {
	public CrystalTowerDungeonFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// The feature reports success exactly when setting the block succeeded.
		return context.m_159774_().m_7731_(context.m_159777_(), MpcModBlocks.CRYSTAL_TOWER_DUNGEON_PLACER.get().m_49966_(), 3);
	}
}
