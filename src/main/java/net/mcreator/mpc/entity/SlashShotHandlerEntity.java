/*
 * A handler mob whose only added behaviour is SlashShotHandlerOnEntityTickUpdateProcedure, called
 * on every pass of m_6075_ after the inherited step, with the level and this entity. It keeps the
 * base mob attributes, and init registers nothing.
 */
package net.mcreator.mpc.entity;

import net.mcreator.mpc.init.MpcModEntities;
import net.mcreator.mpc.procedures.SlashShotHandlerOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SlashShotHandlerEntity extends PathfinderMob {
	/**
	 * The spawn packet is ignored; the registered type is used.
	 */
	public SlashShotHandlerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MpcModEntities.SLASH_SHOT_HANDLER.get(), world);
	}

	public SlashShotHandlerEntity(EntityType<SlashShotHandlerEntity> type, Level world) {
		super(type, world);
		// A handler is invisible, silent, takes no damage, has no AI and never despawns.
		this.m_6842_(true);
		this.m_20225_(true);
		this.m_20331_(true);
		this.m_21557_(true);
		this.m_21530_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Nothing in this class removes the handler.
		SlashShotHandlerOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
