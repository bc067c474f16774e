// Plain stand-in for Minecraft 1.20.1's AbstractArrow (not the real thing): hurts what it hits by its speed times its
// base damage and is gone; stops in the block it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Knockback and the crit flag are ignored in this stub, whose setters drop their argument; the
 * game's arrow stores both, pushing the target back on a hit and adding random bonus damage on a
 * crit.
 */
public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2;
	protected boolean f_36703_;
	public Pickup f_36705_ = Pickup.DISALLOWED;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public void setBaseDamage(double damage) {
		m_36781_(damage);
	}

	public void m_36735_(int knockback) {
	}

	public void setKnockback(int knockback) {
		m_36735_(knockback);
	}

	public void m_36762_(boolean crit) {
	}

	protected abstract ItemStack m_7941_();

	@Override
	protected void move() {
		if (!f_36703_)
			super.move();
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Vec3 d = m_20184_();
		int damage = (int) Math.ceil(Math.sqrt(d.distanceToSqr(Vec3.f_82478_)) * baseDamage);
		result.m_82443_().m_6469_(DamageSource.of(m_9236_(), DamageTypes.ARROW, m_19749_() == null ? this : m_19749_()), damage);
		m_146870_();
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		f_36703_ = true;
		m_20256_(Vec3.f_82478_);
	}

	public enum Pickup {
		DISALLOWED, CREATIVE_ONLY
	}
}
