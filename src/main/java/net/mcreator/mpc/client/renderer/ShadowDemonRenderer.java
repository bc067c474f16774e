/*
 * Draws the shadow demon with its model, a 0.5 shadow and an EyesLayer on the demon texture. Its
 * boolean hook uses the same argument-free condition procedure as the soap bubble renderer, so
 * both entity types switch together.
 */
package net.mcreator.mpc.client.renderer;

import net.mcreator.mpc.client.model.Modelshadow_demon;
import net.mcreator.mpc.entity.ShadowDemonEntity;
import net.mcreator.mpc.procedures.SoapBubbleEntityTransparentEntityModelConditionProcedure;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class ShadowDemonRenderer extends MobRenderer<ShadowDemonEntity, Modelshadow_demon<ShadowDemonEntity>> {
	public ShadowDemonRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelshadow_demon<>(context.m_174023_(Modelshadow_demon.LAYER_LOCATION)), 0.5f);
		this.m_115326_(new EyesLayer<ShadowDemonEntity, Modelshadow_demon<ShadowDemonEntity>>(this) {
			@Override
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("mpc:textures/entities/shadow_demon_texture.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(ShadowDemonEntity entity) {
		return new ResourceLocation("mpc:textures/entities/shadow_demon_texture.png");
	}

	@Override
	protected boolean m_5933_(ShadowDemonEntity shadowDemon) {
		return !SoapBubbleEntityTransparentEntityModelConditionProcedure.execute();
	}
}
