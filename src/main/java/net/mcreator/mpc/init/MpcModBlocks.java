/*
 * Declares four blocks under the "mpc" namespace through one deferred register, each made by a
 * supplier calling its block class's no-argument constructor when the block registry fires; get()
 * on a field returns nothing until REGISTRY is attached to the mod event bus.
 */
package net.mcreator.mpc.init;

import net.mcreator.mpc.block.CrystalTowerDungeonPlacerBlock;
import net.mcreator.mpc.block.FallenCrystalStarBlock;
import net.mcreator.mpc.block.OpenedTowerBoxBlock;
import net.mcreator.mpc.block.TowerBoxBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MpcModBlocks {
   /**
    * Ids passed to register are bare, so this namespace turns "tower_box" into mpc:tower_box and
    * "opened_tower_box" into mpc:opened_tower_box.
    */
   public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "mpc");
   public static final RegistryObject<Block> FALLEN_CRYSTAL_STAR = REGISTRY.register("fallen_crystal_star", () -> {
      return new FallenCrystalStarBlock();
   });
   public static final RegistryObject<Block> CRYSTAL_TOWER_DUNGEON_PLACER = REGISTRY.register("crystal_tower_dungeon_placer", () -> {
      return new CrystalTowerDungeonPlacerBlock();
   });
   public static final RegistryObject<Block> TOWER_BOX = REGISTRY.register("tower_box", () -> {
      return new TowerBoxBlock();
   });
   public static final RegistryObject<Block> OPENED_TOWER_BOX = REGISTRY.register("opened_tower_box", () -> {
      return new OpenedTowerBoxBlock();
   });
}
