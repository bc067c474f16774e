/*
 * Registers the layer definitions for six entity models on the client's mod bus, pairing each
 * model's LAYER_LOCATION with its createBodyLayer factory. A renderer can only bake a model part
 * for a layer location registered here. A new model therefore needs an entry in this list before
 * any renderer can use it.
 */
package net.mcreator.mpc.init;

import net.mcreator.mpc.client.model.Modelcrystal_star;
import net.mcreator.mpc.client.model.Modelheavy_cast;
import net.mcreator.mpc.client.model.Modelshadow_demon;
import net.mcreator.mpc.client.model.Modelshield_ability;
import net.mcreator.mpc.client.model.Modelsingularity;
import net.mcreator.mpc.client.model.Modelsoap_bubble;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MpcModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelshield_ability.LAYER_LOCATION, Modelshield_ability::createBodyLayer);
		event.registerLayerDefinition(Modelcrystal_star.LAYER_LOCATION, Modelcrystal_star::createBodyLayer);
		event.registerLayerDefinition(Modelshadow_demon.LAYER_LOCATION, Modelshadow_demon::createBodyLayer);
		event.registerLayerDefinition(Modelsingularity.LAYER_LOCATION, Modelsingularity::createBodyLayer);
		event.registerLayerDefinition(Modelheavy_cast.LAYER_LOCATION, Modelheavy_cast::createBodyLayer);
		event.registerLayerDefinition(Modelsoap_bubble.LAYER_LOCATION, Modelsoap_bubble::createBodyLayer);
	}
}
