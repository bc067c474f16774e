/*
 * Draws the heavy atomic shot entity with the heavy cast model and no shadow, and puts an
 * EyesLayer over it. The layer and the base pass each build their own ResourceLocation from an
 * identical path, so renaming the texture means editing both strings.
 */
package net.mcreator.mpc.client.renderer;

import net.mcreator.mpc.client.model.Modelheavy_cast;
import net.mcreator.mpc.entity.HeavyAtomicShotHandlerEntity;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class HeavyAtomicShotHandlerRenderer extends MobRenderer<HeavyAtomicShotHandlerEntity, Modelheavy_cast<HeavyAtomicShotHandlerEntity>> {
	public HeavyAtomicShotHandlerRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0f means this entity casts no shadow.
		super(context, new Modelheavy_cast<>(context.m_174023_(Modelheavy_cast.LAYER_LOCATION)), 0f);
		this.m_115326_(new EyesLayer<HeavyAtomicShotHandlerEntity, Modelheavy_cast<HeavyAtomicShotHandlerEntity>>(this) {
			@Override
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("mpc:textures/entities/heavy_cast_atomic.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(HeavyAtomicShotHandlerEntity entity) {
		return new ResourceLocation("mpc:textures/entities/heavy_cast_atomic.png");
	}
}
