/*
 * Runs a spatial ability for an entity whose stored crystal_ability is "spatial". It spends
 * crystal energy, starts a cooldown, then casts a ray one block longer on each step until it meets
 * a block, and moves the entity to that block. All state lives in the MpcModVariables player
 * capability: it is re-read for each value and written through ifPresent, with a sync after every
 * field change. The m_6144_ result drives every heavy-versus-default choice: cost, cooldown
 * source, ray range and sound pitch. A teleport sound plays at the start point and again at the
 * destination.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ActivateSpatialAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Costs begin at zero and are set only inside the m_5776_-false branch, so when m_5776_ is
		// true nothing below runs at all.
		double defaultCost = 0;
		double heavyCost = 0;
		double linear_length = 0;
		double posx = 0;
		double posy = 0;
		double posz = 0;
		if (!world.m_5776_()) {
			defaultCost = 12;
			heavyCost = 48;
			// All three gates must pass: the ability name, a zero cooldown, and enough energy for
			// the chosen mode. With 30 energy, a true m_6144_ needs 48 and fails silently, while a
			// false one needs 12 and passes. If the capability is absent, each read falls back to
			// a new PlayerVariables.
			if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("spatial")
					&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown == 0
					&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy >= (entity.m_6144_() ? heavyCost : defaultCost)) {
				// Energy is not deducted when the entity is a Player whose f_35937_ ability flag
				// is set; the cooldown and the move still happen.
				if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
					{
						// Continuing the example, 30 minus 12 leaves 18, which is stored and
						// synced.
						double _setval = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy
								- (entity.m_6144_() ? heavyCost : defaultCost);
						entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.crystalEnergy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The single normalCooldown field receives either maxHeavyCooldown or
					// maxNormalCooldown, so a heavy use also blocks the default mode while the
					// value stays nonzero, since the gate above checks only this field.
					double _setval = entity.m_6144_() ? (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxHeavyCooldown
							: (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown;
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.normalCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// isHeavyAbility records which mode this activation used.
					boolean _setval = entity.m_6144_();
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isHeavyAbility = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Start sound at the caller's coordinates, volume 1, pitch 0.8 in heavy mode and
				// 0.9 otherwise; the else branch covers a level whose m_5776_ is true.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS,
								1, (float) (entity.m_6144_() ? 0.8 : 0.9));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1,
								(float) (entity.m_6144_() ? 0.8 : 0.9), false);
					}
				}
				// The ray length starts at one block, and the loop cap allows lengths 1 to 64 in
				// heavy mode and 1 to 16 otherwise.
				linear_length = 1;
				// Extend the ray one block at a time until it hits a block
				for (int index0 = 0; index0 < (int) (entity.m_6144_() ? 64 : 16); index0++) {
					// The same ClipContext is rebuilt for each coordinate and for the hit-type
					// test. It runs from m_20299_(1f) along m_20252_(1f) scaled by linear_length,
					// stopping at block colliders and any fluid. The stored positions are
					// whole-number block coordinates.
					posx = entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f), (entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((linear_length)))), ClipContext.Block.COLLIDER, ClipContext.Fluid.ANY, entity))
							.m_82425_().m_123341_();
					posy = entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f), (entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((linear_length)))), ClipContext.Block.COLLIDER, ClipContext.Fluid.ANY, entity))
							.m_82425_().m_123342_();
					posz = entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f), (entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((linear_length)))), ClipContext.Block.COLLIDER, ClipContext.Fluid.ANY, entity))
							.m_82425_().m_123343_();
					// On a BLOCK hit the loop ends after the step-back check; on anything else
					// linear_length grows by one. If no iteration hits, posx/posy/posz keep the
					// block from the final clip, for example length 16 in default mode. With a
					// wall 5 blocks out, lengths 1 to 4 miss and length 5 hits.
					if (entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f), (entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((linear_length)))), ClipContext.Block.COLLIDER, ClipContext.Fluid.ANY, entity))
							.m_6662_() == HitResult.Type.BLOCK) {
						// Step back one block when the hit block or the one below it is solid
						if (!(new Object() {
							// Returns true when m_247087_ holds or m_60629_ accepts a placement
							// context for either hand. That context uses a fixed hit result facing
							// DOWN and an ItemStack.f_41583_ item; without a Level, only m_247087_
							// counts.
							public boolean replaceable(LevelAccessor world, BlockState blockState) {
								Level _level = world instanceof Level _lvl ? _lvl : null;
								BlockHitResult hitPos = new BlockHitResult(net.minecraft.world.phys.Vec3.f_82478_, Direction.DOWN, BlockPos.f_121853_, false);
								boolean replaceableByDefault = blockState.m_247087_();
								boolean pMainHand = _level == null ? false
										: blockState.m_60629_(new BlockPlaceContext(_level, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, hitPos));
								boolean pOffHand = _level == null ? false
										: blockState.m_60629_(new BlockPlaceContext(_level, null, InteractionHand.OFF_HAND, ItemStack.f_41583_, hitPos));
								return replaceableByDefault || pMainHand || pOffHand;
							}
						}.replaceable(world, world.m_8055_(BlockPos.m_274561_(posx, posy, posz))) || world.m_46859_(BlockPos.m_274561_(posx, posy, posz)))
								|| !(new Object() {
									public boolean replaceable(LevelAccessor world, BlockState blockState) {
										Level _level = world instanceof Level _lvl ? _lvl : null;
										BlockHitResult hitPos = new BlockHitResult(net.minecraft.world.phys.Vec3.f_82478_, Direction.DOWN, BlockPos.f_121853_, false);
										boolean replaceableByDefault = blockState.m_247087_();
										boolean pMainHand = _level == null ? false
												: blockState.m_60629_(new BlockPlaceContext(_level, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, hitPos));
										boolean pOffHand = _level == null ? false
												: blockState.m_60629_(new BlockPlaceContext(_level, null, InteractionHand.OFF_HAND, ItemStack.f_41583_, hitPos));
										return replaceableByDefault || pMainHand || pOffHand;
									}
								}.replaceable(world, world.m_8055_(BlockPos.m_274561_(posx, posy - 1, posz))) || world.m_46859_(BlockPos.m_274561_(posx, posy - 1, posz)))) {
							// Re-clips at linear_length - 1, one block short of the hit; in the
							// wall example that is length 4. If the very first step hit, the
							// length is 0 and the ray starts and ends at the eye point.
							posx = entity.m_9236_()
									.m_45547_(new ClipContext(entity.m_20299_(1f), (entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((linear_length - 1)))), ClipContext.Block.COLLIDER,
											ClipContext.Fluid.ANY, entity))
									.m_82425_().m_123341_();
							posy = entity.m_9236_()
									.m_45547_(new ClipContext(entity.m_20299_(1f), (entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((linear_length - 1)))), ClipContext.Block.COLLIDER,
											ClipContext.Fluid.ANY, entity))
									.m_82425_().m_123342_();
							posz = entity.m_9236_()
									.m_45547_(new ClipContext(entity.m_20299_(1f), (entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((linear_length - 1)))), ClipContext.Block.COLLIDER,
											ClipContext.Fluid.ANY, entity))
									.m_82425_().m_123343_();
						}
						// The break runs whether or not the step back was taken, so the first
						// block hit always ends the search.
						break;
					} else {
						linear_length = linear_length + 1;
					}
				}
				{
					// Moves the entity with m_6021_; a ServerPlayer also gets m_9774_ on its
					// f_8906_ with the same coordinates and its current m_146908_ and m_146909_
					// values.
					Entity _ent = entity;
					_ent.m_6021_(posx, posy, posz);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(posx, posy, posz, _ent.m_146908_(), _ent.m_146909_());
				}
				// Second sound at the destination block coordinates, with the same volume and
				// pitch rule as the first.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(posx, posy, posz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
								SoundSource.PLAYERS, 1, (float) (entity.m_6144_() ? 0.8 : 0.9));
					} else {
						_level.m_7785_(posx, posy, posz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1,
								(float) (entity.m_6144_() ? 0.8 : 0.9), false);
					}
				}
			}
		}
	}
}
