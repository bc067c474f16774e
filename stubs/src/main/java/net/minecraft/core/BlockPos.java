// Plain stand-in for Minecraft 1.20.1's BlockPos (not the real thing).
package net.minecraft.core;

import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
	}

	public BlockPos below() {
		return new BlockPos(x, y - 1, z);
	}

	// Official names the mod also calls (PlayerTickAbility, ActivateCooker/Explosion, PickaxeSlashShotHandler procedures).
	public static BlockPos containing(double x, double y, double z) { return m_274561_(x, y, z); }
}
