/*
 * Draws the crystal star entity with its model, a shadow of radius 0.5 and an EyesLayer built from
 * the same texture path as the base pass, so the two passes match only while both path strings
 * agree.
 */
package net.mcreator.mpc.client.renderer;

import net.mcreator.mpc.client.model.Modelcrystal_star;
import net.mcreator.mpc.entity.CrystalStarEntity;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class CrystalStarRenderer extends MobRenderer<CrystalStarEntity, Modelcrystal_star<CrystalStarEntity>> {
	public CrystalStarRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelcrystal_star<>(context.m_174023_(Modelcrystal_star.LAYER_LOCATION)), 0.5f);
		this.m_115326_(new EyesLayer<CrystalStarEntity, Modelcrystal_star<CrystalStarEntity>>(this) {
			@Override
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("mpc:textures/entities/crystal_star_texture.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(CrystalStarEntity entity) {
		return new ResourceLocation("mpc:textures/entities/crystal_star_texture.png");
	}
}
