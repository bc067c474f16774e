// Plain stand-in for Minecraft 1.20.1's BoneMealItem (not the real thing): bone meal grows a block that accepts it and is used up.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;

public class BoneMealItem {
	public static boolean m_40627_(ItemStack stack, Level level, BlockPos pos) {
		if (!(level.m_8055_(pos).m_60734_() instanceof BonemealableBlock block) || !block.isValidBonemealTarget(level, pos))
			return false;
		if (level instanceof ServerLevel server) {
			block.performBonemeal(server, pos);
			stack.m_41774_(1);
		}
		return true;
	}

	public static boolean m_40631_(ItemStack stack, Level level, BlockPos pos, Direction face) {
		return false;
	}
}
