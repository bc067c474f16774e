/*
 * Draws the shield ability entity with the shield model, no shadow and an EyesLayer on the shield
 * texture. The constructor runs once per renderer, while the layer's render type and the base
 * texture build a new ResourceLocation from the same path on each call.
 */
package net.mcreator.mpc.client.renderer;

import net.mcreator.mpc.client.model.Modelshield_ability;
import net.mcreator.mpc.entity.ShieldAbilityHandlerEntity;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class ShieldAbilityHandlerRenderer extends MobRenderer<ShieldAbilityHandlerEntity, Modelshield_ability<ShieldAbilityHandlerEntity>> {
	public ShieldAbilityHandlerRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelshield_ability<>(context.m_174023_(Modelshield_ability.LAYER_LOCATION)), 0f);
		this.m_115326_(new EyesLayer<ShieldAbilityHandlerEntity, Modelshield_ability<ShieldAbilityHandlerEntity>>(this) {
			@Override
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("mpc:textures/entities/shield_ability_texture.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(ShieldAbilityHandlerEntity entity) {
		return new ResourceLocation("mpc:textures/entities/shield_ability_texture.png");
	}
}
