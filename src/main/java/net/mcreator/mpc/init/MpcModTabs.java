/*
 * Adds some of the mod's blocks and items to built-in creative tabs as their contents are built.
 * The listener is called once for each tab being filled. Each if compares the tab key with one
 * CreativeModeTabs constant, so every entry lands in exactly one tab. REGISTRY is declared for
 * tabs owned by the mod but has no entries.
 */
package net.mcreator.mpc.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MpcModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "mpc");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Comparing with == works because ResourceKey instances are interned, so equal keys are
		// the same object.
		if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
			// Blocks are added through their m_5456_ result, while items from MpcModItems are
			// added directly.
			tabData.m_246326_(MpcModBlocks.TOWER_BOX.get().m_5456_());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(MpcModItems.CRYSTAL_STAR_SPAWN_EGG.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(MpcModItems.POWER_CRYSTAL.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			tabData.m_246326_(MpcModBlocks.FALLEN_CRYSTAL_STAR.get().m_5456_());
		}
	}
}
