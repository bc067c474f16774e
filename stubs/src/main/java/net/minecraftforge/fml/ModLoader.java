// Plain stand-in for Forge's mod loading (not the real thing): finds the @Mod and @Mod.EventBusSubscriber classes of the package, constructs the mod and posts the loading events in Forge's order.
package net.minecraftforge.fml;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

/**
 * Unlike Forge, which reads mod metadata and fires lifecycle stages in parallel across mods, this
 * finds one package's classes on the classpath and posts every event in turn on the calling
 * thread.
 */
public class ModLoader {
	public static Object modInstance;

	/** Loads the mod found in PACKAGE (e.g. "net.mcreator.mpc") up to and including the client setup. */
	public static void load(String pkg) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		for (String name : classNames(pkg))
			classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class))
				modInstance = c.getConstructor().newInstance();
		if (modInstance == null)
			throw new IllegalStateException("No @Mod class in " + pkg);
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub != null) {
				Class.forName(c.getName(), true, ModLoader.class.getClassLoader());
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
		}
		for (ForgeRegistry<?> r : new ArrayList<>(ForgeRegistries.ALL.values()))
			modBus.post(new RegisterEvent(r));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new net.minecraftforge.event.entity.EntityAttributeModificationEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		setup.work.forEach(Runnable::run);
		// These client events are posted on every run, while Forge fires them only on the physical
		// client.
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		renderers.createRenderers();
		modBus.post(new RegisterParticleProvidersEvent());
		ForgeRegistry<CreativeModeTab> tabs = ForgeRegistries.byKey(Registries.f_279569_);
		// Posted once per registered tab at load, whereas Forge posts it whenever a tab's contents
		// are rebuilt.
		for (var id : tabs.getKeys())
			modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, id), tabs.getValue(id)));
	}

	/** The classes under the package, from a folder or a jar on the classpath. */
	private static List<String> classNames(String pkg) throws Exception {
		String path = pkg.replace('.', '/');
		List<String> names = new ArrayList<>();
		for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources(path))) {
			if (url.getProtocol().equals("jar")) {
				try (var jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
					jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(path) && n.endsWith(".class")).forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
				}
				continue;
			}
			Path root = Path.of(url.toURI());
			try (Stream<Path> s = Files.walk(root)) {
				s.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
					String rel = root.relativize(p).toString().replace('\\', '/');
					names.add(pkg + "." + rel.substring(0, rel.length() - 6).replace('/', '.'));
				});
			}
		}
		Collections.sort(names);
		return names;
	}
}
