// Plain stand-in for Minecraft 1.20.1's Projectile (not the real thing): an owner, a launch, and each tick a flight that
// ends at the first living thing (not the owner) or block in its path, handed to the hit hooks.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	public void setOwner(Entity owner) {
		m_5602_(owner);
	}

	public Entity m_19749_() {
		return owner;
	}

	/** Launches along (x, y, z) at the speed; the stand-in adds no spread. */
	public void m_6686_(double x, double y, double z, float speed, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		m_20256_(len == 0 ? Vec3.f_82478_ : new Vec3(x / len * speed, y / len * speed, z / len * speed));
	}

	public void shoot(double x, double y, double z, float speed, float inaccuracy) {
		m_6686_(x, y, z, speed, inaccuracy);
	}

	/** Moves by its delta (falling by 0.05 a tick unless no-gravity); what it meets first on the way is hit. */
	@Override
	protected void move() {
		if (m_9236_().m_5776_() || m_213877_())
			return;
		Vec3 from = m_20182_(), d = m_20184_(), to = from.m_82549_(d);
		HitResult hit = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (hit.m_6662_() != HitResult.Type.MISS)
			to = hit.m_82450_();
		double best = Double.MAX_VALUE;
		for (LivingEntity e : m_9236_().m_6443_(LivingEntity.class, new net.minecraft.world.phys.AABB(from, to).m_82400_(1), e -> e.m_6084_() && e != owner)) {
			Vec3 at = e.m_20191_().m_82400_(0.3).clip(from, to);
			if (at != null && at.distanceToSqr(from) < best) {
				best = at.distanceToSqr(from);
				hit = new EntityHitResult(e, at);
			}
		}
		if (hit.m_6662_() == HitResult.Type.MISS) {
			m_20219_(to);
			m_20256_(new Vec3(d.f_82479_ * 0.99, d.f_82480_ * 0.99 - (m_20068_() ? 0 : 0.05), d.f_82481_ * 0.99));
		} else {
			m_20219_(hit.m_82450_());
			m_6532_(hit);
		}
	}

	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult e)
			m_5790_(e);
		else if (result instanceof BlockHitResult b)
			m_8060_(b);
	}

	protected void m_5790_(EntityHitResult result) {
	}

	protected void m_8060_(BlockHitResult result) {
	}
}
