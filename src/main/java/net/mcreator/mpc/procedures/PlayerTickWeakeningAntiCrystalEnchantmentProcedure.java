/*
 * Gives a player who has a crystal ability the WEAKENING effect while they hold an item enchanted
 * with ANTI_CRYSTAL above level 2. onPlayerTick forwards END-phase ticks to execute. The 10-tick
 * effect is refreshed on every tick, so it ends soon after the item is no longer held.
 */
package net.mcreator.mpc.procedures;

import javax.annotation.Nullable;

import net.mcreator.mpc.init.MpcModEnchantments;
import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerTickWeakeningAntiCrystalEnchantmentProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Players whose crystal_ability is "none" are never affected, and nothing runs when the
		// level is client-side.
		if (!world.m_5776_() && !(entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("none")) {
			// The main hand decides whenever it carries the enchantment at any level. With level 1
			// or 2 in the main hand and level 3 in the off-hand, no effect is applied; the
			// off-hand is checked only when the main-hand level is 0.
			if (EnchantmentHelper.m_44843_(MpcModEnchantments.ANTI_CRYSTAL.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
					? ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(MpcModEnchantments.ANTI_CRYSTAL.get()) > 2)
					: EnchantmentHelper.m_44843_(MpcModEnchantments.ANTI_CRYSTAL.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0
							&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).getEnchantmentLevel(MpcModEnchantments.ANTI_CRYSTAL.get()) > 2)) {
				// The amplifier is 0 and the duration is only 10 ticks, so the effect depends on
				// this tick check running continuously.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.WEAKENING.get(), 10, 0));
			}
		}
	}
}
