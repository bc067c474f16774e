// Plain stand-in for Minecraft 1.20.1's Mob (not the real thing): goals run each tick on the server, and a target.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

/**
 * Ticks the target goals before the other goals on the server while alive with AI on, and drops a
 * target that is no longer alive.
 */
public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	private LivingEntity target;
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (!level.m_5776_())
			m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16);
	}

	protected void m_8099_() {
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!m_9236_().m_5776_() && m_6084_() && !noAi) {
			if (target != null && !target.m_6084_())
				target = null;
			f_21346_.tick();
			f_21345_.tick();
		}
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean m_21525_() {
		return noAi;
	}

	/**
	 * Empty, so the mob is not marked persistent as in the game.
	 */
	public void m_21530_() {
	}

	/** Walks SPEED times its movement speed toward (x, z) this tick (the stand-in's plain pathing). */
	public void stepToward(double x, double z, double speed) {
		double dx = x - m_20185_(), dz = z - m_20189_(), d = Math.sqrt(dx * dx + dz * dz), step = Math.min(d, speed * m_21133_(Attributes.f_22279_));
		if (d > 0)
			m_6034_(m_20185_() + dx / d * step, m_20186_(), m_20189_() + dz / d * step);
	}

	/**
	 * Only hurts the target, with no knockback or enchantment effects, unlike the game.
	 */
	public boolean m_7327_(Entity target) {
		return target.m_6469_(net.minecraft.world.damagesource.DamageSource.of(m_9236_(), net.minecraft.world.damagesource.DamageTypes.MOB_ATTACK, this), (float) m_21133_(Attributes.f_22281_));
	}

	@Override
	public net.minecraft.world.InteractionResult m_6096_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
		return m_6071_(player, hand);
	}

	protected net.minecraft.world.InteractionResult m_6071_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
		return net.minecraft.world.InteractionResult.PASS;
	}

	public net.minecraft.world.entity.SpawnGroupData m_6518_(net.minecraft.world.level.ServerLevelAccessor level, net.minecraft.world.DifficultyInstance difficulty, MobSpawnType reason, net.minecraft.world.entity.SpawnGroupData data, net.minecraft.nbt.CompoundTag tag) {
		return data;
	}
}
