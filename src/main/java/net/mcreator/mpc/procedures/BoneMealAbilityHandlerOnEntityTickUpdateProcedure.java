/*
 * On each call, a bone meal ability entity is held without gravity and finds its owner: the first
 * player with the "bone_meal" ability. It then applies bone meal to a random nearby bonemealable
 * block, with sound and particles. Without such a player it is removed at once. A
 * "boneMealLifespan" counter in persistent data removes it after 21 calls.
 */
package net.mcreator.mpc.procedures;

import java.util.ArrayList;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BoneMealAbilityHandlerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double eX = 0;
		double eY = 0;
		double eZ = 0;
		double loopCounter = 0;
		Entity owner = null;
		if (!world.m_5776_()) {
			entity.m_20242_(true);
			entity.m_20256_(new Vec3(0, 0, 0));
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("bone_meal")) {
					owner = entityiterator;
					break;
				}
			}
			if (owner == null) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				return;
			}
			// The counter is set to 1 here and cut back to 0 at the end of the same call. The
			// check therefore passes on every call, and one block is treated per call.
			if (entity.getPersistentData().m_128459_("boneMealCounter") <= 0) {
				entity.getPersistentData().m_128347_("boneMealCounter", 1);
				// Offsets are drawn between -4 and 4 on x and z, and between -2 and 2 on y, around
				// the given position.
				eX = x + Mth.m_216263_(RandomSource.m_216327_(), -4, 4);
				eY = y + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
				eZ = z + Mth.m_216263_(RandomSource.m_216327_(), -4, 4);
				// pick random nearby positions until a bonemealable block is hit, at most 100 retries
				while (!((world.m_8055_(BlockPos.m_274561_(eX, eY, eZ))).m_60734_() instanceof BonemealableBlock) && loopCounter < 100) {
					eX = x + Mth.m_216263_(RandomSource.m_216327_(), -4, 4);
					eY = y + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
					eZ = z + Mth.m_216263_(RandomSource.m_216327_(), -4, 4);
					loopCounter = loopCounter + 1;
				}
				// If all 100 retries miss, the last random position is still used from here on.
				if (world instanceof Level _level) {
					BlockPos pos = BlockPos.m_274561_(eX, eY, eZ);
					// The second bone meal call is tried only when the first returns false. Level
					// event 2005 is sent only if either call succeeds.
					if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level, pos) || BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level, pos, null)) {
						if (!_level.m_5776_())
							_level.m_46796_(2005, pos, 0);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(eX, eY, eZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bone_meal.use")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(eX, eY, eZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bone_meal.use")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123749_, eX, eY, eZ, 20, 0.33, 0.33, 0.33, 0);
			}
			entity.getPersistentData().m_128347_("boneMealCounter", (entity.getPersistentData().m_128459_("boneMealCounter") - 1));
			// The counter is checked before it is incremented, so it reads 0 through 20 and the
			// entity is removed on the 21st call.
			if (entity.getPersistentData().m_128459_("boneMealLifespan") >= 20) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			entity.getPersistentData().m_128347_("boneMealLifespan", (entity.getPersistentData().m_128459_("boneMealLifespan") + 1));
		}
	}
}
