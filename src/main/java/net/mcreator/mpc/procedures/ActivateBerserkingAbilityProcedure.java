/*
 * Runs the berserking crystal ability only when world.m_5776_() is false. The player's capability
 * must select "berserking", no BERSERKING effect may be active, normalCooldown must be zero and
 * crystalEnergy must reach the threshold. On success it starts the cooldown, records which variant
 * was used, plays a sound, applies the effect and then breaks plants around the given position.
 * m_6144_ selects the heavy variant, which raises the threshold, the cooldown, the effect
 * amplifier and the chance of breaking each plant. Player state lives in the MpcModVariables
 * capability: reads fall back to a default PlayerVariables, and writes happen only when the
 * capability is present.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModMobEffects;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ActivateBerserkingAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// block is overwritten for each position inside the sphere before it is tested, so this
		// starting state is never read.
		BlockState block = Blocks.f_50016_.m_49966_();
		double base_intensity = 0;
		double heavy_base_intensity = 0;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		double radius = 0;
		if (!world.m_5776_()) {
			base_intensity = 50;
			heavy_base_intensity = 100;
			// All four gates are required: the ability name, no BERSERKING effect on a
			// LivingEntity (a non-living entity passes this gate), normalCooldown exactly 0, and
			// crystalEnergy of at least 50, or 100 when m_6144_ is true. With 70 energy the normal
			// variant passes and the heavy one fails. When the capability is absent, the defaults
			// of a fresh PlayerVariables decide the outcome.
			if ((((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability).equals("berserking")
					&& !(entity instanceof LivingEntity _livingEntity16 && _livingEntity16.m_21023_(MpcModMobEffects.BERSERKING.get()))
					&& ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown == 0
							&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy >= (entity.m_6144_() ? heavy_base_intensity : base_intensity)))) {
				{
					// A heavy activation loads normalCooldown with maxHeavyCooldown, so both
					// variants share one counter that must return to 0 before the next use.
					double _setval = (entity.m_6144_() ? (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxHeavyCooldown
							: (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown);
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.normalCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// isHeavyAbility is written in its own ifPresent block with its own sync, so
					// each activation makes two sync calls.
					boolean _setval = entity.m_6144_();
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isHeavyAbility = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Pitch 0.8 marks the heavy variant and 0.9 the normal one. The m_5776_ result
				// decides which of the two level sound calls is made.
				if (world instanceof Level _level)
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure"))), SoundSource.PLAYERS,
								1, (float) (entity.m_6144_() ? 0.8 : 0.9));
					else
						_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure"))),
								SoundSource.PLAYERS, 1, (float) (entity.m_6144_() ? 0.8 : 0.9), false);
				// The effect lasts 1200 ticks, with amplifier 1 for the heavy variant and 0
				// otherwise, and false is passed for both the ambient and visible arguments.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MpcModMobEffects.BERSERKING.get(), 1200, (entity.m_6144_() ? 1 : 0), false, false));
				// Each offset starts at -radius, so every axis runs from -3 to 3.
				radius = 3;
				dx = radius * -1;
				dy = radius * -1;
				dz = radius * -1;
				// Break flowers, crops and replaceable plants in a sphere around the position
				for (int index0 = 0; index0 < (int) (radius * 2 + 1); index0++) {
					for (int index1 = 0; index1 < (int) (radius * 2 + 1); index1++) {
						for (int index2 = 0; index2 < (int) (radius * 2 + 1); index2++) {
							// x + dx - x reduces to dx, so this is the distance of the offset from
							// the centre. For example, (2,2,1) gives 3 and is kept, while (2,2,2)
							// gives about 3.46 and is skipped.
							if (Math.sqrt(Math.pow(x + dx - x, 2) + Math.pow(y + dy - y, 2) + Math.pow(z + dz - z, 2)) <= radius) {
								block = world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz));
								// A block qualifies if it has any of the four tags, passes a fresh
								// random roll (0.8 for heavy, 0.4 for normal) and is not
								// Blocks.f_152480_. The roll only happens once a tag has matched.
								if ((block.m_204336_(BlockTags.create(new ResourceLocation("minecraft:small_flowers")))
										|| block.m_204336_(BlockTags.create(new ResourceLocation("minecraft:tall_flowers")))
										|| block.m_204336_(BlockTags.create(new ResourceLocation("minecraft:crops")))
										|| block.m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable")))) && Math.random() <= (entity.m_6144_() ? 0.8 : 0.4)
										&& !(block.m_60734_() == Blocks.f_152480_)) {
									{
										BlockPos _pos = BlockPos.m_274561_(x + dx, y + dy, z + dz);
										// The state is read again rather than reusing block, and
										// it is passed to Block.m_49892_ with a null last argument
										// before m_46961_ is called with false on the same
										// position.
										Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + dx, y + dy, z + dz), null);
										world.m_46961_(_pos, false);
									}
								}
							}
							dx = dx + 1;
						}
						dx = radius * -1;
						dy = dy + 1;
					}
					dy = radius * -1;
					dz = dz + 1;
				}
				dz = radius * -1;
			}
		}
	}
}
