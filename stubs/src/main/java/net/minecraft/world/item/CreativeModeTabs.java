// Plain stand-in for Minecraft 1.20.1's CreativeModeTabs (not the real thing): the vanilla tabs by key.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256791_ = reg("functional_blocks");
	public static final ResourceKey<CreativeModeTab> f_256731_ = reg("spawn_eggs");
	public static final ResourceKey<CreativeModeTab> f_256869_ = reg("tools_and_utilities");
	public static final ResourceKey<CreativeModeTab> f_256776_ = reg("natural_blocks");

	private static ResourceKey<CreativeModeTab> reg(String id) {
		ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(id));
		// Each tab is registered holding no items here, while the game's tabs are built with their
		// display items.
		ForgeRegistries.byKey(Registries.f_279569_).register(key.location(), new CreativeModeTab());
		return key;
	}
}
