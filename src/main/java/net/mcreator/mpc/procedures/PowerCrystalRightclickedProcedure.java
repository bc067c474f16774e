/*
 * Handles using a power crystal: it swings the holding hand and then, when not client-side, either
 * grants a fresh crystal ability to an entity that has none or drains the energy of one that
 * already has an ability. Granting asks CrystalAbilities for a free ability keyed by the entity's
 * UUID string, stores it in the capability and runs AbilityAcquiredProcedureProcedure. It then
 * sends a message, plays a sound and awards an advancement. The method returns -1 only when no
 * ability is left to give, and 0 on every other path.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.CrystalAbilities;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class PowerCrystalRightclickedProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return 0;
		String ability = "";
		String pUUID = "";
		// The hand is found by comparing item types. If the main-hand item matches the used stack,
		// the main hand swings, otherwise the off-hand, so holding crystals in both hands swings
		// the main hand.
		if ((itemstack).m_41720_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.OFF_HAND, true);
		}
		if (!world.m_5776_()) {
			// If the entity does not have an Ability assigned to it
			if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("none")) {
				pUUID = entity.m_20149_();
				// An empty string from giveAvailableAbility means no ability is free. The method
				// then returns -1 before the stack is shrunk, so the crystal is kept.
				ability = CrystalAbilities.giveAvailableAbility(world, pUUID);
				// if there are no ability to give, stop
				if (ability.equals("")) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Sorry, there are no available abilities left..."), (true));
					return -1;
				}
				// set the ability to ability
				{
					// The ability is stored and synced before AbilityAcquiredProcedureProcedure
					// runs, so that procedure runs with the new value already in place.
					final String _setval = ability;
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.crystal_ability = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				AbilityAcquiredProcedureProcedure.execute(entity);
				// getTitleFromName turns the ability name into a translation key, which is
				// rendered with getString. The section-sign codes colour the name and then reset
				// the formatting.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You have obtained the " + "\u00A7a"
							+ (Component.m_237115_(CrystalAbilities.getTitleFromName(ability)).getString() + "\u00A7r" + " crystal ability!")), (false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Passing null as the player makes the sound play for everyone nearby,
						// including the user.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 2, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 2,
								1, false);
					}
				}
				// Awarding each remaining criterion completes the advancement; an advancement that
				// is already done is left untouched.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mpc:breaking_crystals"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else {
				// set crystal energy to 0
				if (!((entity instanceof Player _plr && _plr.m_150110_().f_35937_) == true)) {
					{
						// Energy is set to 0 unless the player's abilities flag tested above is
						// set; the same flag also spares the stack below. The tick controller then
						// treats the pool as empty and applies its effects.
						final double _setval = 0;
						entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.crystalEnergy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// This branch awards a different advancement, in the same all-criteria way as the
				// grant branch.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mpc:nuh_uh"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// shrink item stack
			if (!((entity instanceof Player _plr && _plr.m_150110_().f_35937_) == true))
				(itemstack).m_41774_(1);
			// particles
			world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_152490_.m_49966_()));
		}
		return 0;
	}
}
