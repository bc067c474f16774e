// Plain stand-in for Minecraft 1.20.1's LevelAccessor (not the real thing): what the mod's procedures ask of a world.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

import java.util.List;
import java.util.function.Predicate;

public interface LevelAccessor {
	LevelData m_6106_();

	boolean m_5776_();

	MinecraftServer m_7654_();

	RegistryAccess m_9598_();

	RandomSource m_213780_();

	BlockState m_8055_(BlockPos pos);

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	boolean m_46961_(BlockPos pos, boolean drop);

	boolean m_46859_(BlockPos pos);

	boolean m_7967_(Entity entity);

	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	List<? extends Player> m_6907_();

	void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	void m_46796_(int type, BlockPos pos, int data);

	void m_186460_(BlockPos pos, Block block, int delay);
	// Official names the mod also calls (PlayerTickAbility, ActivateCooker/Explosion, PickaxeSlashShotHandler procedures).
	default boolean isClientSide() { return m_5776_(); }
	default BlockState getBlockState(BlockPos pos) { return m_8055_(pos); }
	default boolean addFreshEntity(Entity entity) { return m_7967_(entity); }
	default List<? extends Player> players() { return m_6907_(); }
	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) { return m_6443_(type, box, filter); }
	default RegistryAccess registryAccess() { return m_9598_(); }
	default LevelData getLevelData() { return m_6106_(); }
	default boolean destroyBlock(BlockPos pos, boolean drop) { return m_46961_(pos, drop); }
	default void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { m_5594_(player, pos, sound, source, volume, pitch); }

	/** True when only air is above POS up to the build limit. */
	default boolean m_46861_(BlockPos pos) {
		// Only blocks up to a fixed y of 320 are scanned, and any block that is not air counts as
		// cover, unlike vanilla, which judges this from sky light rather than by walking the
		// column.
		for (int y = pos.m_123342_() + 1; y < 320; y++)
			if (!m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).isAir())
				return false;
		return true;
	}
}
