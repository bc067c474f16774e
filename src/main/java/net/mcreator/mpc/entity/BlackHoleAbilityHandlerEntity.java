/*
 * A handler mob that NormalBlackHoleEntity (lifespan 100) and HeavyBlackHoleEntity (lifespan 200)
 * drop at their hit point, having already written blackHoleLifespan and, when they have an owner,
 * blackHoleOwner into its persistent data. Each pass of m_6075_ reads the owner, pulls nearby
 * entities, and counts the lifespan down in that same data.
 */
package net.mcreator.mpc.entity;

import net.mcreator.mpc.init.MpcModEntities;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;

public class BlackHoleAbilityHandlerEntity extends PathfinderMob {
	public BlackHoleAbilityHandlerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MpcModEntities.BLACK_HOLE_ABILITY_HANDLER.get(), world);
	}

	public BlackHoleAbilityHandlerEntity(EntityType<BlackHoleAbilityHandlerEntity> type, Level world) {
		super(type, world);
		// A handler is invisible, silent, takes no damage, has no AI and never despawns.
		this.m_6842_(true);
		this.m_20225_(true);
		this.m_20331_(true);
		this.m_21557_(true);
		this.m_21530_();
	}

	/**
	 * Left where a black hole projectile hit: pulls the living things within 8 blocks, except the
	 * projectile's owner (blackHoleOwner) and the handlers, toward its centre, and is discarded once
	 * blackHoleLifespan has counted down to 0.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		if (this.m_9236_().m_5776_())
			return;
		// Reapplied on every pass rather than once in the constructor.
		this.m_20242_(true);
		this.m_20256_(Vec3.f_82478_);
		// A 16-block box centred on the handler reaches 8 blocks along each axis, so targets near
		// its corners, up to about 13.9 blocks away in a straight line, are still pulled.
		for (LivingEntity target : this.m_9236_().m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_()), 16, 16, 16), e -> true)) {
			// The owner is recognised by comparing the target's m_20149_ string with the stored
			// blackHoleOwner string; types in the mpc:handler_entity tag are skipped.
			if (target.m_20149_().equals(this.getPersistentData().m_128461_("blackHoleOwner"))
					|| target.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("mpc:handler_entity"))))
				continue;
			double dx = this.m_20185_() - target.m_20185_();
			double dy = this.m_20186_() - target.m_20186_();
			double dz = this.m_20189_() - target.m_20189_();
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			// Targets within half a block get no new motion, which also keeps dist away from zero
			// in the division below.
			if (dist > 0.5) {
				// The offset is normalised and then scaled, so the motion always has length 0.4:
				// an offset of (3, 0, 4) gives dist 5 and motion (0.24, 0, 0.32).
				target.m_20334_(dx / dist * 0.4, dy / dist * 0.4, dz / dist * 0.4);
				target.f_19864_ = true;
			}
		}
		// A handler spawned without this key reads 0, stores -1 and is removed on its first pass.
		this.getPersistentData().m_128347_("blackHoleLifespan", this.getPersistentData().m_128459_("blackHoleLifespan") - 1);
		if (this.getPersistentData().m_128459_("blackHoleLifespan") <= 0)
			this.m_146870_();
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
