// Plain stand-in for Minecraft 1.20.1's BlockHitResult (not the real thing): the block a ray hit, or a miss at its end.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final BlockPos pos;
	private final boolean miss;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) {
		this(location, pos, false);
	}

	BlockHitResult(Vec3 location, BlockPos pos, boolean miss) {
		super(location);
		this.pos = pos;
		this.miss = miss;
	}

	public static BlockHitResult miss(Vec3 location) {
		return new BlockHitResult(location, BlockPos.m_274561_(location.f_82479_, location.f_82480_, location.f_82481_), true);
	}

	public BlockPos m_82425_() {
		return pos;
	}

	@Override
	public Type m_6662_() {
		return miss ? Type.MISS : Type.BLOCK;
	}
}
