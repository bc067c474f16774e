/*
 * A thrown projectile that, on a hit, places a BlackHoleAbilityHandlerEntity at the hit point with
 * lifespan and owner data and then removes itself. It matches NormalBlackHoleEntity except for its
 * item and the lifespan value.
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

public class HeavyBlackHoleEntity extends AbstractArrow implements ItemSupplier {
	public HeavyBlackHoleEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(MpcModEntities.HEAVY_BLACK_HOLE.get(), world);
	}

	public HeavyBlackHoleEntity(EntityType<? extends HeavyBlackHoleEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(MpcModItems.HEAVY_BLACK_HOLE.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return m_7846_();
	}

	/**
	 * Leaves a black hole handler where it hits, pulling for 200 ticks and sparing the owner.
	 */
	@Override
	protected void m_6532_(HitResult hitResult) {
		super.m_6532_(hitResult);
		// Runs only when the level's m_5776_ flag is false; otherwise just the inherited hit
		// handling runs and the projectile is not removed here.
		if (!this.m_9236_().m_5776_()) {
			Entity handler = MpcModEntities.BLACK_HOLE_ABILITY_HANDLER.get().m_20615_(this.m_9236_());
			if (handler != null) {
				handler.m_20219_(hitResult.m_82450_());
				// This is set before the handler enters the level, so the countdown starts from
				// 200 on its first pass and removes the handler after 200 passes.
				handler.getPersistentData().m_128347_("blackHoleLifespan", 200);
				if (this.m_19749_() != null)
					handler.getPersistentData().m_128359_("blackHoleOwner", this.m_19749_().m_20149_());
				this.m_9236_().m_7967_(handler);
			}
			// The projectile is removed whether or not a handler was created.
			this.m_146870_();
		}
	}
}
