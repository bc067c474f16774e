/*
 * Binds each entity type from MpcModEntities to the factory the client uses to draw it. Forge
 * calls this once, during EntityRenderersEvent.RegisterRenderers on the mod bus. Each line
 * resolves its RegistryObject with get(), so the entity types must already be registered when the
 * event fires. Most types get their own renderer class. The explosion projectiles and black holes
 * reuse ThrownItemRenderer. Each constructor reference is passed as a factory, so renderer objects
 * are built later by the client with its render context, not during this call.
 */
package net.mcreator.mpc.init;

import net.mcreator.mpc.client.renderer.AtomicShotHandlerRenderer;
import net.mcreator.mpc.client.renderer.BlackHoleAbilityHandlerRenderer;
import net.mcreator.mpc.client.renderer.BoneMealAbilityHandlerRenderer;
import net.mcreator.mpc.client.renderer.CrystalStarRenderer;
import net.mcreator.mpc.client.renderer.ExplosionHandlerRenderer;
import net.mcreator.mpc.client.renderer.FireShotHandlerRenderer;
import net.mcreator.mpc.client.renderer.HeavyAtomicShotHandlerRenderer;
import net.mcreator.mpc.client.renderer.IceShotHandlerRenderer;
import net.mcreator.mpc.client.renderer.LavaShotHandlerRenderer;
import net.mcreator.mpc.client.renderer.LifestealShotHandlerRenderer;
import net.mcreator.mpc.client.renderer.LightShotHandlerRenderer;
import net.mcreator.mpc.client.renderer.LightningShotHandlerRenderer;
import net.mcreator.mpc.client.renderer.PickaxeSlashShotHandlerRenderer;
import net.mcreator.mpc.client.renderer.SandstormShotHandlerRenderer;
import net.mcreator.mpc.client.renderer.ShadowDemonRenderer;
import net.mcreator.mpc.client.renderer.ShieldAbilityHandlerRenderer;
import net.mcreator.mpc.client.renderer.SlashShotHandlerRenderer;
import net.mcreator.mpc.client.renderer.SmokeShotHandlerRenderer;
import net.mcreator.mpc.client.renderer.SoapBubbleEntityRenderer;
import net.mcreator.mpc.client.renderer.StaticShockHandlerRenderer;
import net.mcreator.mpc.client.renderer.WaterShotHandlerRenderer;
import net.mcreator.mpc.client.renderer.WindAbilityHandlerRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT limits this subscription to the physical client, because every class referenced here
 * is client-side rendering code.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MpcModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(MpcModEntities.FIRE_SHOT_HANDLER.get(), FireShotHandlerRenderer::new);
		event.registerEntityRenderer(MpcModEntities.EXPLOSION_HANDLER.get(), ExplosionHandlerRenderer::new);
		// ThrownItemRenderer draws the entity as a flat item sprite, and its generic bound
		// requires the entity to supply an item. MpcModItems registers items with these same
		// names.
		event.registerEntityRenderer(MpcModEntities.NORMAL_EXPLOSION_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MpcModEntities.CLUSTER_EXPLOSION_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MpcModEntities.ICE_SHOT_HANDLER.get(), IceShotHandlerRenderer::new);
		event.registerEntityRenderer(MpcModEntities.STATIC_SHOCK_HANDLER.get(), StaticShockHandlerRenderer::new);
		event.registerEntityRenderer(MpcModEntities.WATER_SHOT_HANDLER.get(), WaterShotHandlerRenderer::new);
		// The soap bubble, crystal star and shadow demon renderers sit alongside models whose
		// layer definitions are registered separately in MpcModModels during
		// RegisterLayerDefinitions.
		event.registerEntityRenderer(MpcModEntities.SOAP_BUBBLE_ENTITY.get(), SoapBubbleEntityRenderer::new);
		event.registerEntityRenderer(MpcModEntities.LIFESTEAL_SHOT_HANDLER.get(), LifestealShotHandlerRenderer::new);
		event.registerEntityRenderer(MpcModEntities.SHADOW_DEMON.get(), ShadowDemonRenderer::new);
		event.registerEntityRenderer(MpcModEntities.CRYSTAL_STAR.get(), CrystalStarRenderer::new);
		event.registerEntityRenderer(MpcModEntities.LIGHT_SHOT_HANDLER.get(), LightShotHandlerRenderer::new);
		event.registerEntityRenderer(MpcModEntities.SLASH_SHOT_HANDLER.get(), SlashShotHandlerRenderer::new);
		event.registerEntityRenderer(MpcModEntities.WIND_ABILITY_HANDLER.get(), WindAbilityHandlerRenderer::new);
		event.registerEntityRenderer(MpcModEntities.LIGHTNING_SHOT_HANDLER.get(), LightningShotHandlerRenderer::new);
		event.registerEntityRenderer(MpcModEntities.BLACK_HOLE_ABILITY_HANDLER.get(), BlackHoleAbilityHandlerRenderer::new);
		// Like the explosion projectiles, both black hole entities are drawn as item sprites by
		// ThrownItemRenderer rather than by a dedicated renderer.
		event.registerEntityRenderer(MpcModEntities.NORMAL_BLACK_HOLE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MpcModEntities.HEAVY_BLACK_HOLE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MpcModEntities.BONE_MEAL_ABILITY_HANDLER.get(), BoneMealAbilityHandlerRenderer::new);
		event.registerEntityRenderer(MpcModEntities.SHIELD_ABILITY_HANDLER.get(), ShieldAbilityHandlerRenderer::new);
		event.registerEntityRenderer(MpcModEntities.SMOKE_SHOT_HANDLER.get(), SmokeShotHandlerRenderer::new);
		event.registerEntityRenderer(MpcModEntities.LAVA_SHOT_HANDLER.get(), LavaShotHandlerRenderer::new);
		event.registerEntityRenderer(MpcModEntities.SANDSTORM_SHOT_HANDLER.get(), SandstormShotHandlerRenderer::new);
		event.registerEntityRenderer(MpcModEntities.ATOMIC_SHOT_HANDLER.get(), AtomicShotHandlerRenderer::new);
		event.registerEntityRenderer(MpcModEntities.HEAVY_ATOMIC_SHOT_HANDLER.get(), HeavyAtomicShotHandlerRenderer::new);
		event.registerEntityRenderer(MpcModEntities.PICKAXE_SLASH_SHOT_HANDLER.get(), PickaxeSlashShotHandlerRenderer::new);
	}
}
