/*
 * A visible mob driven by two procedures: CrystalStarOnInitialEntitySpawnProcedure, run from
 * m_6518_ with its x and z, and CrystalStarOnEntityTickUpdateProcedure, run on each pass of
 * m_6075_ with the level and the full position. Its constructor makes none of the handlers' setup
 * calls, and init registers its natural spawn placement.
 */
package net.mcreator.mpc.entity;

import javax.annotation.Nullable;

import net.mcreator.mpc.init.MpcModEntities;
import net.mcreator.mpc.init.MpcModGameRules;
import net.mcreator.mpc.procedures.CrystalStarOnEntityTickUpdateProcedure;
import net.mcreator.mpc.procedures.CrystalStarOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

public class CrystalStarEntity extends PathfinderMob {
	public CrystalStarEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MpcModEntities.CRYSTAL_STAR.get(), world);
	}

	public CrystalStarEntity(EntityType<CrystalStarEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass setup runs first and its result is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Only x and z are passed; the spawn height is not among the arguments.
		CrystalStarOnInitialEntitySpawnProcedure.execute(this.m_20185_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		CrystalStarOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Natural spawns pass only while the game rule doSpawnCrystalStar holds.
	 */
	public static void init() {
		// No placement restriction is applied, and the predicate reads the game rule from the
		// level data on each check, so changing the rule affects later spawns at once.
		SpawnPlacements.m_21754_(MpcModEntities.CRYSTAL_STAR.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> world.m_6106_().m_5470_().m_46207_(MpcModGameRules.DO_SPAWN_CRYSTAL_STAR));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
