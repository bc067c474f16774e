/*
 * Draws the black-hole ability entity with the singularity model and no shadow, and adds an
 * EyesLayer that reuses the black base texture. The constructor wires up the model and the layer
 * once, and the other methods return fixed values whatever entity or flags they receive.
 */
package net.mcreator.mpc.client.renderer;

import javax.annotation.Nullable;

import net.mcreator.mpc.client.model.Modelsingularity;
import net.mcreator.mpc.entity.BlackHoleAbilityHandlerEntity;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class BlackHoleAbilityHandlerRenderer
		extends MobRenderer<BlackHoleAbilityHandlerEntity, Modelsingularity<BlackHoleAbilityHandlerEntity>> {
	public BlackHoleAbilityHandlerRenderer(EntityRendererProvider.Context context) {
		// The model is built from the baked layer at its LAYER_LOCATION, and the shadow radius of
		// 0f turns the shadow off.
		super(context, new Modelsingularity<>(context.m_174023_(Modelsingularity.LAYER_LOCATION)), 0f);
		this.m_115326_(new EyesLayer<BlackHoleAbilityHandlerEntity, Modelsingularity<BlackHoleAbilityHandlerEntity>>(this) {
			@Override
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("mpc:textures/entities/black.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(BlackHoleAbilityHandlerEntity entity) {
		return new ResourceLocation("mpc:textures/entities/black.png");
	}

	@Nullable
	protected RenderType getRenderType(BlackHoleAbilityHandlerRenderer renderer, boolean bodyVisible, boolean translucent, boolean glowing) {
		return RenderType.m_173239_();
	}
}
