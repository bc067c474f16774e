/*
 * Runs the soap bubble ability with the same gate as the other abilities. It checks for the
 * "soap_bubble" ability, a zero cooldown, and an energy cost of 18 for the heavy variant chosen by
 * m_6144_() or 6 otherwise. It then charges the energy (skipped for a Player with
 * m_150110_().f_35937_), sets the shared cooldown, records the variant and plays a sound. Next it
 * spawns one bubble, or four for the heavy variant, just in front of the eye. Finally it gives
 * every SoapBubbleEntityEntity near that point a velocity: a random drift for the heavy variant,
 * or a push along the look vector for the normal one.
 */
package net.mcreator.mpc.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.mpc.entity.SoapBubbleEntityEntity;
import net.mcreator.mpc.init.MpcModEntities;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ActivateSoapBubbleAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double cost_normal = 0;
		double cost_heavy = 0;
		if (!world.m_5776_()) {
			cost_normal = 6;
			cost_heavy = 18;
			// Example: with 10 energy the heavy cost of 18 fails, while the normal cost of 6
			// passes and leaves 4.
			if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("soap_bubble")
					&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown == 0
					&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy >= (entity.m_6144_() ? cost_heavy : cost_normal)) {
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					double _setval = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy
							- (entity.m_6144_() ? cost_heavy : cost_normal);
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.crystalEnergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The heavy and normal maximums both go into normalCooldown, so either use
					// blocks both variants until it reaches 0 again.
					double _setval = entity.m_6144_() ? (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxHeavyCooldown
							: (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown;
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.normalCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = entity.m_6144_();
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isHeavyAbility = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (!world.m_5776_() && (world instanceof Level _level)) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mpc:mpc.generic.soap_bubble")), SoundSource.PLAYERS, 1, (float) (entity.m_6144_() ? 0.8 : 0.9));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mpc:mpc.generic.soap_bubble")), SoundSource.PLAYERS, 1,
								(float) (entity.m_6144_() ? 0.8 : 0.9), false);
					}
				}
				// Spawns four bubbles for the heavy variant and one for the normal one.
				for (int index0 = 0; index0 < (entity.m_6144_() ? 4 : 1); index0++) {
					if (world instanceof ServerLevel _level) {
						// The spawn point is the x, z and m_20188_() height moved 0.1 along the
						// view vector m_20154_(), and BlockPos.m_274561_ turns it into a block
						// position.
						Entity entityToSpawn = MpcModEntities.SOAP_BUBBLE_ENTITY.get().m_262496_(_level,
								BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * 0.1, entity.m_20188_() + entity.m_20154_().f_82480_ * 0.1, z + entity.m_20154_().f_82481_ * 0.1),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// Each bubble gets its own random angle in [0, 360) from m_213780_().
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
						}
					}
				}
				{
					// Searches a box one block wide centred on the same offset point used for
					// spawning. Any SoapBubbleEntityEntity inside it gets a new velocity, whether
					// or not it was just spawned.
					Vec3 _center = new Vec3(x + entity.m_20154_().f_82479_ * 0.1, entity.m_20188_() + entity.m_20154_().f_82480_ * 0.1, z + entity.m_20154_().f_82481_ * 0.1);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof SoapBubbleEntityEntity) {
							if (entity.m_6144_()) {
								// Each bubble draws its own values: x and z in [-0.15, 0.15] and y
								// in [-0.04, 0.1], so heavy bubbles scatter with a slight upward
								// bias.
								entityiterator.m_20256_(new Vec3(Mth.m_216263_(RandomSource.m_216327_(), -0.15, 0.15), Mth.m_216263_(RandomSource.m_216327_(), -0.04, 0.1),
										Mth.m_216263_(RandomSource.m_216327_(), -0.15, 0.15)));
							} else {
								// Scales the view vector by 0.25. Example: looking straight along
								// +x, the view vector (1,0,0) gives the velocity (0.25,0,0).
								entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.25, entity.m_20154_().f_82480_ * 0.25, entity.m_20154_().f_82481_ * 0.25));
							}
						}
					}
				}
			}
		}
	}
}
