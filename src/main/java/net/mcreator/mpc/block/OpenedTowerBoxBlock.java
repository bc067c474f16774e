/*
 * A plain block with no behaviour of its own beyond its base properties.
 */
package net.mcreator.mpc.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OpenedTowerBoxBlock extends Block {
	public OpenedTowerBoxBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
