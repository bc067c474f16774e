// Plain stand-in for Minecraft 1.20.1's LivingEntityRenderer (not the real thing): a model and render layers; nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	/**
	 * Always true here; Minecraft's version can answer false, as for an entity invisible to the
	 * viewer.
	 */
	protected boolean m_5933_(T entity) {
		return true;
	}

	@Override
	public String toString() {
		return super.toString() + "(" + f_115290_.getClass().getSimpleName() + (f_115291_.isEmpty() ? "" : ", " + f_115291_) + ")";
	}
}
