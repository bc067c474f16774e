// Plain stand-in for Minecraft 1.20.1's BonemealableBlock (not the real thing): a block that bone meal grows.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public interface BonemealableBlock {
	/** Whether bone meal takes on the block at POS. */
	boolean isValidBonemealTarget(Level level, BlockPos pos);

	/** Grows what bone meal grows there. */
	void performBonemeal(ServerLevel level, BlockPos pos);
}
