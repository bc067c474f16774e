/*
 * Draws the soap bubble entity with its model and no shadow, and unlike the other renderers here
 * it adds no extra layer. Its boolean hook negates a shared condition procedure.
 */
package net.mcreator.mpc.client.renderer;

import net.mcreator.mpc.client.model.Modelsoap_bubble;
import net.mcreator.mpc.entity.SoapBubbleEntityEntity;
import net.mcreator.mpc.procedures.SoapBubbleEntityTransparentEntityModelConditionProcedure;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SoapBubbleEntityRenderer extends MobRenderer<SoapBubbleEntityEntity, Modelsoap_bubble<SoapBubbleEntityEntity>> {
	public SoapBubbleEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelsoap_bubble<>(context.m_174023_(Modelsoap_bubble.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(SoapBubbleEntityEntity entity) {
		return new ResourceLocation("mpc:textures/entities/soap_bubble_texture.png");
	}

	@Override
	protected boolean m_5933_(SoapBubbleEntityEntity soapBubble) {
		return !SoapBubbleEntityTransparentEntityModelConditionProcedure.execute();
	}
}
