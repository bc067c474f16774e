package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModEntities;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Server-side shadow demon ability, shaped like the smoke shot. It needs crystal_ability
 * "shadow_demon", normalCooldown exactly 0 and crystalEnergy of at least the cost: 40 when
 * m_6144_() is true, else 20. It summons a shadow demon at the caster that lives 600 ticks, or 1200 when heavy.
 */
public class ActivateShadowDemonAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			boolean heavy = entity.m_6144_();
			double cost = heavy ? 40 : 20;
			MpcModVariables.PlayerVariables vars = entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables());
			if (vars.crystal_ability.equals("shadow_demon") && vars.normalCooldown == 0 && vars.crystalEnergy >= cost) {
				// Creative players pay no energy; both cooldown kinds land in normalCooldown.
				entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_))
						capability.crystalEnergy = capability.crystalEnergy - cost;
					capability.normalCooldown = heavy ? capability.maxHeavyCooldown : capability.maxNormalCooldown;
					capability.isHeavyAbility = heavy;
					capability.syncPlayerVariables(entity);
				});
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, (float) (heavy ? 0.8 : 0.9));
				if (world instanceof ServerLevel _level) {
					// The demon is tamed by the caster. Its entity counts shadowDemonLIfespan down and is
					// discarded at 0; each right-click by the owner adds 300.
					Entity entityToSpawn = MpcModEntities.SHADOW_DEMON.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.getPersistentData().m_128347_("shadowDemonLIfespan", heavy ? 1200 : 600);
					}
				}
			}
		}
	}
}
