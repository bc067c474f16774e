/*
 * Adds penalties when a crystal-ability holder is hurt. If the hurt entity's crystal_ability is
 * not "none" and the attacker is a living entity whose weapon carries ANTI_CRYSTAL, short debuffs
 * stack up with the enchantment level, and level 5 or more also adds damage. onEntityAttacked
 * takes the hurt entity and the source's entity from the event and passes both, with the event, to
 * the private execute; the public two-argument overload passes no event.
 */
package net.mcreator.mpc.procedures;

import javax.annotation.Nullable;

import net.mcreator.mpc.init.MpcModEnchantments;
import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AntiCrystalOnHurtProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			// If this is null, execute returns early and nothing is applied.
			Entity sourceentity = event.getSource().m_7639_();

			execute(event,
					entity,
					sourceentity);
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A non-living attacker keeps this empty stack, so its enchantment level is 0 and no
		// effect applies.
		ItemStack weapon = ItemStack.f_41583_;
		if (!(entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("none")) {
			weapon = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if (EnchantmentHelper.m_44843_(MpcModEnchantments.ANTI_CRYSTAL.get(), weapon) != 0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, (weapon.getEnchantmentLevel(MpcModEnchantments.ANTI_CRYSTAL.get()) <= 3 ? 0 : 1)));
				if (weapon.getEnchantmentLevel(MpcModEnchantments.ANTI_CRYSTAL.get()) > 1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 0));
				}
				if (weapon.getEnchantmentLevel(MpcModEnchantments.ANTI_CRYSTAL.get()) > 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.WEAKENING.get(), 20, 0));
				}
				// This works only through the event path, because execute(Entity, Entity) passes a
				// null event. Example: 6.0 damage becomes 11.0.
				if (weapon.getEnchantmentLevel(MpcModEnchantments.ANTI_CRYSTAL.get()) >= 5) {
					if (event instanceof LivingHurtEvent) {
						LivingHurtEvent _livEvt = (LivingHurtEvent) event;
						_livEvt.setAmount((float) (_livEvt.getAmount() + 5));
					}
				}
			}
		}
	}
}
