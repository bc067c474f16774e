/*
 * Defines a mob that runs the soap bubble tick procedure on each update with its world, current x,
 * y, z and itself. Unlike the handler entities, it sets no flags after the parent constructor, so
 * it keeps the default mob behaviour.
 */
package net.mcreator.mpc.entity;

import net.mcreator.mpc.init.MpcModEntities;
import net.mcreator.mpc.procedures.SoapBubbleEntityOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SoapBubbleEntityEntity extends PathfinderMob {
	/**
	 * Built from a spawn packet; the packet is not read, only the registered type is used.
	 */
	public SoapBubbleEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MpcModEntities.SOAP_BUBBLE_ENTITY.get(), world);
	}

	public SoapBubbleEntityEntity(EntityType<SoapBubbleEntityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		SoapBubbleEntityOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	/**
	 * Adds nothing to the default mob attributes.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
