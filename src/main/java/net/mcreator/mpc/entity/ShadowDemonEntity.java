/*
 * A tameable mob that defends and assists its owner, follows it while
 * ShadowDemonFollowOwnerConditionProcedure allows, sends every right-click to
 * ShadowDemonRightClickedOnEntityProcedure, and removes itself when shadowDemonLIfespan in its
 * persistent data runs out. Its constructor makes only m_21530_ of the handlers' five setup calls,
 * and its attributes add three values to the base mob builder.
 */
package net.mcreator.mpc.entity;

import net.mcreator.mpc.init.MpcModEntities;
import net.mcreator.mpc.procedures.ShadowDemonFollowOwnerConditionProcedure;
import net.mcreator.mpc.procedures.ShadowDemonRightClickedOnEntityProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ShadowDemonEntity extends TamableAnimal {
	public ShadowDemonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MpcModEntities.SHADOW_DEMON.get(), world);
	}

	public ShadowDemonEntity(EntityType<ShadowDemonEntity> type, Level world) {
		super(type, world);
		this.m_21530_();
	}

	/**
	 * Attacks what its owner is hurt by or hurts, and follows its owner while
	 * ShadowDemonFollowOwnerConditionProcedure holds.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers take precedence, so striking back at whoever hurt the owner ranks above
		// attacking what the owner hurt.
		this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
		// Melee attack is ranked above following the owner.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		// Speed 1; following starts when the owner is more than 8 blocks away and stops within 2.
		this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1, 8, 2, false) {
			@Override
			public boolean m_8036_() {
				// Both overrides add the procedure after the normal test, so a false result blocks
				// a new follow and also ends one already in progress.
				return super.m_8036_() && ShadowDemonFollowOwnerConditionProcedure.execute(ShadowDemonEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && ShadowDemonFollowOwnerConditionProcedure.execute(ShadowDemonEntity.this);
			}
		});
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// super is not called and SUCCESS is always returned, so every right-click is consumed
		// here.
		ShadowDemonRightClickedOnEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
		return InteractionResult.SUCCESS;
	}

	/**
	 * The demon is discarded once its shadowDemonLIfespan (in ticks) has counted down to 0.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		if (this.m_9236_().m_5776_())
			return;
		this.getPersistentData().m_128347_("shadowDemonLIfespan", this.getPersistentData().m_128459_("shadowDemonLIfespan") - 1);
		// The key's spelling must match wherever the lifespan is written; a missing key reads 0
		// and removes the demon on its first pass.
		if (this.getPersistentData().m_128459_("shadowDemonLIfespan") <= 0)
			this.m_146870_();
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Returns null, so this override yields no offspring.
		return null;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22281_, 4);
	}
}
