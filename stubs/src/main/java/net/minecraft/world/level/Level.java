// Plain stand-in for Minecraft 1.20.1's Level (not the real thing): a flat world (stone below y 64, air above) with blocks in a map and entities by id.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class Level implements LevelAccessor {
	public static final int GROUND = 64;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final boolean isClientSide;
	protected final LevelData levelData;
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Map<Integer, Entity> entities = new LinkedHashMap<>();
	/** Sounds played, by id (the stand-in plays nothing). */
	public final Map<ResourceLocation, Integer> sounds = new HashMap<>();

	protected Level(LevelData levelData, boolean isClientSide) {
		this.levelData = levelData;
		this.isClientSide = isClientSide;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public boolean m_5776_() {
		return isClientSide;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : (pos.m_123342_() < GROUND ? Blocks.STONE : Blocks.f_50016_).m_49966_();
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		blocks.put(pos, state);
		// The flags are ignored, so no neighbour updates or client sync happen in this stub, and
		// onPlace runs only when the block itself changes, not on a change of state within the
		// same block.
		if (!isClientSide && old.m_60734_() != state.m_60734_())
			state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.isAir())
			return false;
		// Vanilla blocks drop themselves, standing in for their loot tables; the mod ships no loot tables.
		if (drop && !isClientSide && state.m_60734_().m_5456_() != null && "minecraft".equals(net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(state.m_60734_()).m_135827_()))
			m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(state.m_60734_())));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).isAir();
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entities.put(entity.m_19879_(), entity);
		return true;
	}

	public Entity m_6815_(int id) {
		return entities.get(id);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : entities.values())
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().intersects(box) && filter.test((T) e))
				out.add((T) e);
		return out;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> out = new ArrayList<>();
		for (Entity e : entities.values())
			if (e instanceof Player p)
				out.add(p);
		return out;
	}

	@Override
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (sound != null)
			sounds.merge(sound.m_11660_(), 1, Integer::sum);
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
	}

	/** Steps along the ray to the first block that is not air; a miss at the ray's end otherwise. */
	public net.minecraft.world.phys.BlockHitResult m_45547_(ClipContext ctx) {
		net.minecraft.world.phys.Vec3 d = ctx.to.m_82549_(ctx.from.m_82490_(-1));
		double len = Math.sqrt(d.distanceToSqr(net.minecraft.world.phys.Vec3.f_82478_));
		// Sampling every 0.05 blocks treats any non-air block as a full cube and can miss a corner
		// thinner than the step; the game traces block shapes exactly and reports the face that
		// was hit, which is null here.
		for (double t = 0; t <= len; t += 0.05) {
			net.minecraft.world.phys.Vec3 at = ctx.from.m_82549_(d.m_82490_(t / len));
			BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
			if (!m_8055_(pos).isAir())
				return new net.minecraft.world.phys.BlockHitResult(at, null, pos, false);
		}
		return net.minecraft.world.phys.BlockHitResult.miss(ctx.to);
	}

	/** Block ticks due at a game time, run by the server level. */
	public final List<BlockTick> blockTicks = new ArrayList<>();

	public record BlockTick(BlockPos pos, Block block, long due) {
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		blockTicks.add(new BlockTick(pos, block, levelData.gameTime + delay));
	}

	// Official names the mod also calls (PlayerTickAbility, ActivateCooker/Explosion, PickaxeSlashShotHandler procedures).
	/** Only a client plays sounds to itself; the stand-in plays nothing. */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay); }

	public net.minecraft.world.item.crafting.RecipeManager m_7465_() {
		return net.minecraft.world.item.crafting.RecipeManager.INSTANCE;
	}

	public net.minecraft.world.item.crafting.RecipeManager getRecipeManager() { return m_7465_(); }
	public RegistryAccess registryAccess() {
		return m_9598_();
	}

	/** Hurts the living things within twice POWER (not SOURCE), less with distance, and clears the blocks within POWER unless NONE. */
	public void m_255391_(Entity source, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) {
		if (isClientSide)
			return;
		net.minecraft.world.phys.Vec3 at = new net.minecraft.world.phys.Vec3(x, y, z);
		for (net.minecraft.world.entity.LivingEntity e : m_6443_(net.minecraft.world.entity.LivingEntity.class, AABB.m_165882_(at, power * 4, power * 4, power * 4), e -> e != source)) {
			double d = Math.sqrt(e.m_20238_(at)) / (power * 2);
			if (d <= 1) {
				// Damage falls linearly in this stub, for example power 4 at distance 4 gives d =
				// 0.5 and (1 - 0.5) * 7 * 4 + 1 = 15, while the game also scales it by how much of
				// the target the blast can see.
				e.m_6469_(net.minecraft.world.damagesource.DamageSource.of(this, net.minecraft.world.damagesource.DamageTypes.EXPLOSION, source), (float) ((1 - d) * 7 * power + 1));
				// Fire here sets each hurt entity burning for five seconds; the game's fiery
				// explosion instead lights fire on blocks around it.
				if (fire)
					e.m_20254_(5);
			}
		}
		if (interaction != ExplosionInteraction.NONE)
			for (int dx = (int) -power; dx <= power; dx++)
				for (int dy = (int) -power; dy <= power; dy++)
					for (int dz = (int) -power; dz <= power; dz++)
						if (dx * dx + dy * dy + dz * dz <= power * power)
							m_46961_(BlockPos.m_274561_(x + dx, y + dy, z + dz), false);
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, TNT
	}
}
