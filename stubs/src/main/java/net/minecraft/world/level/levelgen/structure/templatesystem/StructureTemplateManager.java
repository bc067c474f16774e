// Plain stand-in for Minecraft 1.20.1's StructureTemplateManager (not the real thing): a template for every id.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	public static final StructureTemplateManager INSTANCE = new StructureTemplateManager();

	public StructureTemplate m_230359_(ResourceLocation id) {
		return new StructureTemplate(id);
	}
}
