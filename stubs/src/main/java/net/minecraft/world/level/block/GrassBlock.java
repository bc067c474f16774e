// Plain stand-in for Minecraft 1.20.1's GrassBlock (not the real thing): bone meal on it grows short grass on the air above the grass blocks around it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class GrassBlock extends Block implements BonemealableBlock {
	public GrassBlock(Properties properties) {
		super(properties);
	}

	@Override
	public boolean isValidBonemealTarget(Level level, BlockPos pos) {
		return level.m_46859_(new BlockPos(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_()));
	}

	@Override
	public void performBonemeal(ServerLevel level, BlockPos pos) {
		for (int dx = -3; dx <= 3; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -3; dz <= 3; dz++) {
					BlockPos above = new BlockPos(pos.m_123341_() + dx, pos.m_123342_() + dy + 1, pos.m_123343_() + dz);
					if (level.m_8055_(above.below()).m_60734_() == this && level.m_46859_(above))
						level.m_7731_(above, Blocks.GRASS.m_49966_(), 3);
				}
	}
}
