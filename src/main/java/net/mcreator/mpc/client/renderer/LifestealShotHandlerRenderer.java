package net.mcreator.mpc.client.renderer;

import net.mcreator.mpc.entity.LifestealShotHandlerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * The handler draws nothing of its own and casts no shadow; it is seen through its particles.
 */
public class LifestealShotHandlerRenderer extends EntityRenderer<LifestealShotHandlerEntity> {
	public LifestealShotHandlerRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(LifestealShotHandlerEntity entity) {
		return new ResourceLocation("mpc:textures/entities/invisible.png");
	}
}
