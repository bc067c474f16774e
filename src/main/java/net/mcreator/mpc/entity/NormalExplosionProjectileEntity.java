/*
 * A thrown projectile that explodes at its hit point and removes itself. Unlike the cluster and
 * black hole projectiles, it involves no handler. Both item hooks return a fresh
 * NORMAL_EXPLOSION_PROJECTILE stack.
 */
package net.mcreator.mpc.entity;

import net.mcreator.mpc.init.MpcModEntities;
import net.mcreator.mpc.init.MpcModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.PlayMessages;

public class NormalExplosionProjectileEntity extends AbstractArrow implements ItemSupplier {
	public NormalExplosionProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(MpcModEntities.NORMAL_EXPLOSION_PROJECTILE.get(), world);
	}

	public NormalExplosionProjectileEntity(EntityType<? extends NormalExplosionProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(MpcModItems.NORMAL_EXPLOSION_PROJECTILE.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return m_7846_();
	}

	/**
	 * Explodes where it hits, with power 3 and its owner as the source.
	 */
	@Override
	protected void m_6532_(HitResult hitResult) {
		super.m_6532_(hitResult);
		// Runs only when the level's m_5776_ flag is false.
		if (!this.m_9236_().m_5776_()) {
			// The blast centre is taken from the hit location, not from the projectile's own
			// position; if m_19749_ is null, null is passed as the source.
			this.m_9236_().m_255391_(this.m_19749_(), hitResult.m_82450_().f_82479_, hitResult.m_82450_().f_82480_, hitResult.m_82450_().f_82481_, 3, false, Level.ExplosionInteraction.BLOCK);
			this.m_146870_();
		}
	}
}
