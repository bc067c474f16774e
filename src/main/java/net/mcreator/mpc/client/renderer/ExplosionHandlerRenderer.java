package net.mcreator.mpc.client.renderer;

import net.mcreator.mpc.entity.ExplosionHandlerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * The handler draws nothing of its own and casts no shadow; it is seen through its particles.
 */
public class ExplosionHandlerRenderer extends EntityRenderer<ExplosionHandlerEntity> {
	public ExplosionHandlerRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(ExplosionHandlerEntity entity) {
		return new ResourceLocation("mpc:textures/entities/invisible.png");
	}
}
