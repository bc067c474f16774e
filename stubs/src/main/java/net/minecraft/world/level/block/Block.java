// Plain stand-in for Minecraft 1.20.1's Block (not the real thing).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultState = new BlockState(this);
	public Item item;
	private final net.minecraft.world.level.block.state.StateDefinition stateDefinition = new net.minecraft.world.level.block.state.StateDefinition();

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public final BlockState m_49966_() {
		return defaultState;
	}

	@Override
	public Item m_5456_() {
		return item;
	}

	/** Called on the server when the block is set where another block was. */
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
	}

	/** A scheduled tick. */
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	/** Forge's hook when a player breaks the block: removes it (dropping it when harvested). */
	public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		return level.m_46961_(pos, willHarvest);
	}

	// Official names the mod also calls (PlayerTickAbility, ActivateCooker/Explosion, PickaxeSlashShotHandler procedures).
	public final BlockState defaultBlockState() { return m_49966_(); }

	public net.minecraft.world.level.block.state.StateDefinition m_49965_() {
		return stateDefinition;
	}

	/** The block's number in the block registry. */
	public static int m_49956_(BlockState state) {
		return net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKeys().stream().toList().indexOf(net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(state.m_60734_()));
	}

	/** Drops the block as an item where it stands. */
	public static void m_49892_(BlockState state, net.minecraft.world.level.LevelAccessor level, net.minecraft.core.BlockPos pos, Object blockEntity) {
		if (!state.isAir() && state.m_60734_().m_5456_() != null && level instanceof net.minecraft.world.level.Level l)
			l.m_7967_(new net.minecraft.world.entity.item.ItemEntity(l, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new net.minecraft.world.item.ItemStack(state.m_60734_())));
	}

	public static void dropResources(BlockState state, net.minecraft.world.level.LevelAccessor level, net.minecraft.core.BlockPos pos, Object blockEntity) {
		m_49892_(state, level, pos, blockEntity);
	}
}
