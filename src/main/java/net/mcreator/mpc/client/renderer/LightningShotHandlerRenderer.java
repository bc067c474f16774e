package net.mcreator.mpc.client.renderer;

import net.mcreator.mpc.entity.LightningShotHandlerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * The handler draws nothing of its own and casts no shadow; it is seen through its particles.
 */
public class LightningShotHandlerRenderer extends EntityRenderer<LightningShotHandlerEntity> {
	public LightningShotHandlerRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(LightningShotHandlerEntity entity) {
		return new ResourceLocation("mpc:textures/entities/invisible.png");
	}
}
