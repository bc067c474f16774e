// Plain stand-in for Minecraft 1.20.1's StructureTemplate (not the real thing): structures are art, so placing one
// only records and prints where it went and how it was turned.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

import java.util.ArrayList;
import java.util.List;

public class StructureTemplate {
	/** Every placement: "id at x, y, z rotated ROTATION". */
	public static final List<String> PLACED = new ArrayList<>();
	private final ResourceLocation id;

	public StructureTemplate(ResourceLocation id) {
		this.id = id;
	}

	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		String placed = id + " at " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_() + " rotated " + settings.rotation;
		PLACED.add(placed);
		Main.print("Placed structure template " + placed);
		return true;
	}
}
