/*
 * Registers one ranged attribute under the mod's namespace through a deferred register. It
 * attaches that attribute to the entity type f_20532_ when the mod bus fires the attribute
 * modification event.
 */
package net.mcreator.mpc.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MpcModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "mpc");
	/**
	 * The value defaults to 1 and is clamped to the range 0 to 1024.
	 */
	public static final RegistryObject<Attribute> CEREGENSPEED = REGISTRY.register("ceregenspeed", () -> (new RangedAttribute("attribute.mpc.ceregenspeed", 1, 0, 1024)).m_22084_(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// CEREGENSPEED.get() needs the deferred register to have run already, which holds by the
		// time this event fires.
		event.add(EntityType.f_20532_, CEREGENSPEED.get());
	}
}
