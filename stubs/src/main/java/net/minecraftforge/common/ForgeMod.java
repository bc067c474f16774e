// Plain stand-in for ForgeMod (not the real thing): Forge's own registry entries.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	/**
	 * Registered on class load, not in Forge's registry event.
	 */
	public static final RegistryObject<Attribute> ENTITY_GRAVITY = new RegistryObject<>(new ResourceLocation("forge", "entity_gravity"),
			ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("forge", "entity_gravity"), new RangedAttribute("forge.entity_gravity", 0.08, -8, 8)));
}
