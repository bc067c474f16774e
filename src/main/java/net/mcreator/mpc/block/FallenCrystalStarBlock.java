/*
 * A plain block with no behaviour beyond the properties passed to its base class.
 */
package net.mcreator.mpc.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FallenCrystalStarBlock extends Block {
	public FallenCrystalStarBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
