/*
 * Creates five game-rule keys in the spawning and player categories as static fields, so they
 * exist as soon as this class is loaded.
 */
package net.mcreator.mpc.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MpcModGameRules {
	/**
	 * The first string is the rule name used by the gamerule command. Four rules are boolean,
	 * built with m_46250_; all of them pass true except KEEP_CRYSTAL_ABILITY, which passes false.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> DO_SPAWN_CRYSTAL_STAR = GameRules.m_46189_("doSpawnCrystalStar", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> COOKER_ABILITY_GIVE_CE = GameRules.m_46189_("cookerAbilityGiveCE", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> CAN_LIGHTNING_ABILITY_SPAWN_LIGHTNING = GameRules.m_46189_("canLightningAbilitySpawnLightning", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> KEEP_CRYSTAL_ABILITY = GameRules.m_46189_("keepCrystalAbility", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * This is the only integer rule; it is built with m_46312_(5) instead of the boolean form.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> DAYS_PLAYER_HAS_ABILITY_OFFLINE = GameRules.m_46189_("daysPlayerHasAbilityOffline", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(5));
}
