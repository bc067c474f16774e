/*
 * Runs the cooker ability on the server: when the user's ability is "cooker", a held item smelts
 * into something edible, the cooldown is zero and crystal energy covers the cost, it spends
 * energy, starts the cooldown, takes one item from the chosen hand and drops its smelted result at
 * the given position. Sneaking selects the heavy variant, which costs more, lowers the sound
 * pitch, stores more energy in the food and burns longer. Living entities within two blocks of the
 * position, other than the user and what it rides, are set on fire, and a server player user is
 * granted an advancement.
 */
package net.mcreator.mpc.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.mpc.init.MpcModGameRules;
import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ActivateCookerAbilityProcedure {
	/**
	 * The position is where the sound plays, the food drops and targets are searched, while entity
	 * is the user whose capability data is read and written; on the client or when any check fails
	 * nothing changes and no energy is spent.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double normalCost = 0;
		double heavyCost = 0;
		ItemStack resultItem = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			// Costs are 8 for a normal use and 32 for a heavy one, and are only set on the server
			// side.
			normalCost = 8;
			heavyCost = 32;
			// Each capability read falls back to a fresh default object when the capability is
			// absent; the gate needs a smelting recipe in some hand, an edible result in some
			// hand, a zero cooldown and enough energy, for example 20 energy passes a normal use
			// but fails a sneaking one since 20 is less than 32.
			if ((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystal_ability.equals("cooker")
					&& (world instanceof Level _lvlMain && _lvlMain.getRecipeManager().getRecipeFor(RecipeType.SMELTING,
							new SimpleContainer(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY), _lvlMain).isPresent()
							|| world instanceof Level _lvlOff && _lvlOff.getRecipeManager().getRecipeFor(RecipeType.SMELTING,
									new SimpleContainer(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY), _lvlOff).isPresent())
					&& ((!(world instanceof Level _level) ? ItemStack.EMPTY
							: _level.getRecipeManager()
									.getRecipeFor(RecipeType.SMELTING,
											new SimpleContainer(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY), _level)
									.map(recipe -> recipe.getResultItem(_level.registryAccess()).copy()).orElse(ItemStack.EMPTY)).getItem().isEdible()
							|| (!(world instanceof Level _level) ? ItemStack.EMPTY
									: _level.getRecipeManager()
											.getRecipeFor(RecipeType.SMELTING,
													new SimpleContainer(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY), _level)
											.map(recipe -> recipe.getResultItem(_level.registryAccess()).copy()).orElse(ItemStack.EMPTY)).getItem().isEdible())
					&& (((entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).normalCooldown == 0)
							&& (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy >= (entity.isShiftKeyDown() ? heavyCost : normalCost))) {
				// Creative players skip the energy cost but still receive the cooldown.
				if (!((entity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
					{
						// The new value is computed before ifPresent so the lambda captures a
						// fixed number, for example 20 minus 8 gives 12; if the capability is
						// absent nothing is written.
						double _setval = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy
								- (entity.isShiftKeyDown() ? heavyCost : normalCost);
						entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.crystalEnergy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Both variants write the single field normalCooldown, the same one the gate
					// requires to be zero, so a heavy use also blocks normal uses until it is back
					// to zero.
					double _setval = entity.isShiftKeyDown() ? (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxHeavyCooldown
							: (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).maxNormalCooldown;
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.normalCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Records whether this activation was the heavy variant.
					boolean _setval = entity.isShiftKeyDown();
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isHeavyAbility = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// A null player sends the sound to every nearby player, the user included;
						// pitch is 0.8 for heavy and 0.9 for normal.
						_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.PLAYERS, 1,
								(float) (entity.isShiftKeyDown() ? 0.8 : 0.9));
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")), SoundSource.PLAYERS, 1, (float) (entity.isShiftKeyDown() ? 0.8 : 0.9),
								false);
					}
				}
				// The main hand wins whenever its smelting result is edible. The offhand is used
				// only otherwise.
				if (world instanceof Level _lvlMain && _lvlMain.getRecipeManager().getRecipeFor(RecipeType.SMELTING,
						new SimpleContainer(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY), _lvlMain).map(recipe -> recipe.getResultItem(_lvlMain.registryAccess()).getItem().isEdible()).orElse(false)) {
					// The swing is shown for the main hand, the hand the item is taken from.
					if (entity instanceof LivingEntity _entity)
						_entity.swing(InteractionHand.MAIN_HAND, true);
					{
						// The recipe output is copied so the tag added later goes on the dropped
						// stack, not on the recipe's stored result.
						final ItemStack _setstack = (world instanceof Level _level)
								? _level.getRecipeManager().getRecipeFor(RecipeType.SMELTING,
										new SimpleContainer((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)), _level)
										.map(recipe -> recipe.getResultItem(_level.registryAccess()).copy()).orElse(ItemStack.EMPTY)
								: ItemStack.EMPTY;
						resultItem = _setstack;
					}
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				} else if (world instanceof Level _lvlOff && _lvlOff.getRecipeManager().getRecipeFor(RecipeType.SMELTING,
						new SimpleContainer(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY), _lvlOff).isPresent()) {
					if (entity instanceof LivingEntity _entity)
						_entity.swing(InteractionHand.OFF_HAND, true);
					{
						final ItemStack _setstack = (world instanceof Level _level)
								? _level.getRecipeManager().getRecipeFor(RecipeType.SMELTING,
										new SimpleContainer((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY)), _level)
										.map(recipe -> recipe.getResultItem(_level.registryAccess()).copy()).orElse(ItemStack.EMPTY)
								: ItemStack.EMPTY;
						resultItem = _setstack;
					}
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).shrink(1);
				}
				// Skips the drop and the burning while resultItem is still EMPTY.
				if (resultItem.getItem().isEdible()) {
					if ((world.getLevelData().getGameRules()).getBoolean(MpcModGameRules.COOKER_ABILITY_GIVE_CE)) {
						{
							// A heavy use stores 24 energy in the food against its cost of 32, a
							// normal use 6 against 8.
							CompoundTag _tag = resultItem.getOrCreateTag();
							_tag.putDouble("crystalEnergyContain", entity.isShiftKeyDown() ? 24 : 6);
						}
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, resultItem);
						// A pickup delay of one tick lets the food be collected almost at once.
						entityToSpawn.setPickUpDelay(1);
						_level.addFreshEntity(entityToSpawn);
					}
					{
						final Vec3 _center = new Vec3(x, y, z);
						// A zero-size box at the position grown by 2 in each direction gives a
						// four-block cube, and entities are handled nearest first.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Excludes the user and the entity it is riding, so only other living
							// entities are burned.
							if ((entityiterator instanceof LivingEntity || entityiterator instanceof Player) && !(entity.getVehicle() == entityiterator) && entityiterator != entity) {
								if (entity instanceof ServerPlayer _player) {
									Advancement _adv = _player.server.getAdvancements().getAdvancement(new ResourceLocation("mpc:let_him_cook"));
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									// Awarding every remaining criterion completes the advancement
									// in one step, and later targets in the same loop find it
									// already done.
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
								// Heavy uses burn for 6 seconds, normal ones for 3.
								entityiterator.setSecondsOnFire(entity.isShiftKeyDown() ? 6 : 3);
							}
						}
					}
				}
			}
		}
	}
}
