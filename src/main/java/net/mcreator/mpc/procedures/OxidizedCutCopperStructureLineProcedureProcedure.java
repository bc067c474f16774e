/*
 * Places the default state of Blocks.f_152507_ downward from (x, y, z), one block per pass, until
 * a stopping block or y below -64.
 */
package net.mcreator.mpc.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class OxidizedCutCopperStructureLineProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double blockY = 0;
		// A block stops the column only when m_60815_ is true, it is none of f_50016_, f_50626_ or
		// f_50627_, and it lacks the minecraft:logs tag. Starting at y = 70 with a stop at 65,
		// blocks 70 to 66 are placed; a stop at y itself places none.
		while (!(y + blockY < -64 || world.m_8055_(BlockPos.m_274561_(x, y + blockY, z)).m_60815_() && !(world.m_8055_(BlockPos.m_274561_(x, y + blockY, z)).m_60734_() == Blocks.f_50016_)
				&& !(world.m_8055_(BlockPos.m_274561_(x, y + blockY, z)).m_60734_() == Blocks.f_50626_) && !(world.m_8055_(BlockPos.m_274561_(x, y + blockY, z)).m_60734_() == Blocks.f_50627_)
				&& !(world.m_8055_(BlockPos.m_274561_(x, y + blockY, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))))) {
			world.m_7731_(BlockPos.m_274561_(x, y + blockY, z), Blocks.f_152507_.m_49966_(), 3);
			blockY = blockY - 1;
		}
	}
}
