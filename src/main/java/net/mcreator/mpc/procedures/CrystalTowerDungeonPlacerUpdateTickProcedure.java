/*
 * Places the mpc:crystal_tower_dungeon template at one of four rotations chosen at random, with
 * the origin shifted according to the rotation. It then runs
 * OxidizedCutCopperStructureLineProcedureProcedure on each cell of a rounded band in a 16x16 area
 * one block below y. Last, it sets the block at (x, y, z) to the default state of Blocks.f_50016_
 * if that block is still CRYSTAL_TOWER_DUNGEON_PLACER. The band and the final replacement run even
 * when world is not a ServerLevel or the template lookup returns null.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.init.MpcModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class CrystalTowerDungeonPlacerUpdateTickProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        double rotation = 0;
        double destX = 0;
        double destZ = 0;
        // Mth.m_216271_ is called with bounds 0 and 3. The branches handle 1, 2 and 3, and the
        // else branch takes every other value, 0 included, with Rotation.NONE.
        rotation = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
        // Each rotation moves the origin to a different corner of the x..x+15, z..z+15 area:
        // CLOCKWISE_90 shifts x by 15, CLOCKWISE_180 shifts both x and z, COUNTERCLOCKWISE_90
        // shifts only z, and NONE uses (x, y, z).
        if (rotation == 1) {
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_()
                        .m_230359_(new ResourceLocation("mpc", "crystal_tower_dungeon"));
                // A missing template skips placement without any message; the copper band and the
                // placer removal below still run.
                if (template != null) {
                    template.m_230328_(_level, BlockPos.m_274561_(x + 15, y, z), BlockPos.m_274561_(x + 15, y, z),
                            new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
                                    .m_74392_(false),
                            _level.f_46441_, 3);
                }
            }
        } else if (rotation == 2) {
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_()
                        .m_230359_(new ResourceLocation("mpc", "crystal_tower_dungeon"));
                if (template != null) {
                    template.m_230328_(_level, BlockPos.m_274561_(x + 15, y, z + 15),
                            BlockPos.m_274561_(x + 15, y, z + 15),
                            new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE)
                                    .m_74392_(false),
                            _level.f_46441_, 3);
                }
            }
        } else if (rotation == 3) {
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_()
                        .m_230359_(new ResourceLocation("mpc", "crystal_tower_dungeon"));
                if (template != null) {
                    template.m_230328_(_level, BlockPos.m_274561_(x, y, z + 15), BlockPos.m_274561_(x, y, z + 15),
                            new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE)
                                    .m_74392_(false),
                            _level.f_46441_, 3);
                }
            }
        } else {
            if (world instanceof ServerLevel _level) {
                StructureTemplate template = _level.m_215082_()
                        .m_230359_(new ResourceLocation("mpc", "crystal_tower_dungeon"));
                if (template != null) {
                    template.m_230328_(_level, BlockPos.m_274561_(x, y, z), BlockPos.m_274561_(x, y, z),
                            new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
                                    .m_74392_(false),
                            _level.f_46441_, 3);
                }
            }
        }
        // Trace a rounded ring over the 16x16 area, one block below the structure
        for (int index0 = 0; index0 < 16; index0++) {
            for (int index1 = 0; index1 < 16; index1++) {
                // Selects a band three cells wide along every edge (destX or destZ in 0–2 or
                // 13–15) with the corners trimmed: on edge row 0 only 3..12 qualify, on row 1 only
                // 2..13, and on row 2 only 1..14. For example (1, 1) and (0, 2) are skipped, while
                // (2, 1) and (0, 3) are placed.
                if ((destX == 0 || destX == 15) && (destZ > 2 && destZ < 13)
                        || ((destX == 1 || destX == 14) && (destZ > 1 && destZ < 14))
                        || ((destX == 2 || destX == 13) && (destZ > 0 && destZ < 15))
                        || ((destZ == 0 || destZ == 15) && (destX > 2 && destX < 13))
                        || ((destZ == 1 || destZ == 14) && (destX > 1 && destX < 14))
                        || ((destZ == 2 || destZ == 13) && (destX > 0 && destX < 15))) {
                    // The band is offset from the raw x and z without the rotation shift, so it
                    // always covers x..x+15 and z..z+15, whatever rotation was chosen.
                    OxidizedCutCopperStructureLineProcedureProcedure.execute(world, x + destX, y - 1, z + destZ);
                }
                destX = destX + 1;
            }
            destX = 0;
            destZ = destZ + 1;
        }
        // Checking the block first means the replacement only clears the position while it still
        // holds the placer, for instance if the template has already put another block there.
        if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MpcModBlocks.CRYSTAL_TOWER_DUNGEON_PLACER
                .get()) {
            world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
        }
    }
}
