/*
 * A thrown projectile that, on a hit, places an ExplosionHandlerEntity at the hit point and
 * removes itself, leaving the blasts to that handler. Both item hooks return a fresh
 * CLUSTER_EXPLOSION_PROJECTILE stack.
 */
package net.mcreator.mpc.entity;

import net.mcreator.mpc.init.MpcModEntities;
import net.mcreator.mpc.init.MpcModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.PlayMessages;

public class ClusterExplosionProjectileEntity extends AbstractArrow implements ItemSupplier {
	public ClusterExplosionProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(MpcModEntities.CLUSTER_EXPLOSION_PROJECTILE.get(), world);
	}

	public ClusterExplosionProjectileEntity(EntityType<? extends ClusterExplosionProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(MpcModItems.CLUSTER_EXPLOSION_PROJECTILE.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// Delegates to m_7846_ so both hooks give the same item.
		return m_7846_();
	}

	/**
	 * Leaves an explosion handler where it hits; the handler's tick makes the blasts.
	 */
	@Override
	protected void m_6532_(HitResult hitResult) {
		super.m_6532_(hitResult);
		// Runs only when the level's m_5776_ flag is false; otherwise just the inherited hit
		// handling runs and the projectile is not removed here.
		if (!this.m_9236_().m_5776_()) {
			Entity handler = MpcModEntities.EXPLOSION_HANDLER.get().m_20615_(this.m_9236_());
			// If m_20615_ returns null no handler appears, but the projectile is still discarded
			// below.
			if (handler != null) {
				// Unlike the black hole projectiles, no persistent data is written into this
				// handler.
				handler.m_20219_(hitResult.m_82450_());
				this.m_9236_().m_7967_(handler);
			}
			this.m_146870_();
		}
	}
}
