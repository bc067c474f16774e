// Plain stand-in for Minecraft 1.20.1's BlockState (not the real thing): a block in one state.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean isAir() {
		return block.properties.air;
	}

	/** Solid full blocks hide what is behind them. */
	public boolean m_60815_() {
		return block.properties.solid;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return tag.contains(ForgeRegistries.BLOCKS.getKey(block));
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.BLOCKS.getKey(block));
	}

	public boolean is(TagKey<Block> tag) {
		return m_204336_(tag);
	}

	/** Air can be replaced by a placed block. */
	public boolean m_60629_(net.minecraft.world.item.context.BlockPlaceContext context) {
		return isAir();
	}

	public boolean m_247087_() {
		return isAir();
	}

	/** Stands on a solid block. */
	public boolean m_60710_(net.minecraft.world.level.LevelAccessor level, net.minecraft.core.BlockPos pos) {
		return level.m_8055_(pos.below()).m_60815_();
	}

	/** The stand-in's blocks have no properties: a property's value is never asked. */
	public <T extends Comparable<T>> T m_61143_(net.minecraft.world.level.block.state.properties.Property<T> property) {
		throw new IllegalArgumentException("no property " + property);
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(net.minecraft.world.level.block.state.properties.Property<T> property, V value) {
		throw new IllegalArgumentException("no property " + property);
	}
}
