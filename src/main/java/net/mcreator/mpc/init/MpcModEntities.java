/*
 * Declares every entity type of the "mpc" namespace through one deferred register and handles two
 * mod-bus setup events. Each field hands a configured builder to register, which wraps it in a
 * supplier, so the EntityType is built only when the entity registry fires. During common setup,
 * one queued task calls each listed entity class's static init in a fixed order. During attribute
 * creation, each of the same 22 types is given the attribute set built by its class's
 * createAttributes. registerAttributes calls get() on the fields, so it relies on the entity
 * entries already being registered when that event arrives.
 */
package net.mcreator.mpc.init;

import net.mcreator.mpc.entity.AtomicShotHandlerEntity;
import net.mcreator.mpc.entity.BlackHoleAbilityHandlerEntity;
import net.mcreator.mpc.entity.BoneMealAbilityHandlerEntity;
import net.mcreator.mpc.entity.ClusterExplosionProjectileEntity;
import net.mcreator.mpc.entity.CrystalStarEntity;
import net.mcreator.mpc.entity.ExplosionHandlerEntity;
import net.mcreator.mpc.entity.FireShotHandlerEntity;
import net.mcreator.mpc.entity.HeavyAtomicShotHandlerEntity;
import net.mcreator.mpc.entity.HeavyBlackHoleEntity;
import net.mcreator.mpc.entity.IceShotHandlerEntity;
import net.mcreator.mpc.entity.LavaShotHandlerEntity;
import net.mcreator.mpc.entity.LifestealShotHandlerEntity;
import net.mcreator.mpc.entity.LightShotHandlerEntity;
import net.mcreator.mpc.entity.LightningShotHandlerEntity;
import net.mcreator.mpc.entity.NormalBlackHoleEntity;
import net.mcreator.mpc.entity.NormalExplosionProjectileEntity;
import net.mcreator.mpc.entity.PickaxeSlashShotHandlerEntity;
import net.mcreator.mpc.entity.SandstormShotHandlerEntity;
import net.mcreator.mpc.entity.ShadowDemonEntity;
import net.mcreator.mpc.entity.ShieldAbilityHandlerEntity;
import net.mcreator.mpc.entity.SlashShotHandlerEntity;
import net.mcreator.mpc.entity.SmokeShotHandlerEntity;
import net.mcreator.mpc.entity.SoapBubbleEntityEntity;
import net.mcreator.mpc.entity.StaticShockHandlerEntity;
import net.mcreator.mpc.entity.WaterShotHandlerEntity;
import net.mcreator.mpc.entity.WindAbilityHandlerEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityType.Builder;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribing on the mod bus is what delivers the setup and attribute events to init and
 * registerAttributes; both handlers are static because the annotation registers the class itself
 * rather than an instance.
 */
@EventBusSubscriber(
   bus = Bus.MOD
)
public class MpcModEntities {
   /**
    * Every entity id below lands under the "mpc" namespace, and the fields stay empty placeholders
    * until this register is added to the mod event bus and the entity registry fires.
    */
   public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mpc");
   /**
    * Template shared by most handler types: CREATURE category, velocity updates on, tracking range
    * 64, update interval 3, m_20719_ applied and both m_20699_ arguments 0.0F; later lines differ
    * from it only where noted.
    */
   public static final RegistryObject<EntityType<FireShotHandlerEntity>> FIRE_SHOT_HANDLER = register("fire_shot_handler", Builder.<FireShotHandlerEntity>m_20704_(FireShotHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FireShotHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));
   public static final RegistryObject<EntityType<ExplosionHandlerEntity>> EXPLOSION_HANDLER = register("explosion_handler", Builder.<ExplosionHandlerEntity>m_20704_(ExplosionHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ExplosionHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));
   /**
    * Projectile template shared by all four MISC types: update interval 1, so position goes out
    * every tick instead of every third, no m_20719_ call, and 0.5F for both m_20699_ arguments.
    */
   public static final RegistryObject<EntityType<NormalExplosionProjectileEntity>> NORMAL_EXPLOSION_PROJECTILE = register("projectile_normal_explosion_projectile", Builder.<NormalExplosionProjectileEntity>m_20704_(NormalExplosionProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(NormalExplosionProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5F, 0.5F));
   /**
    * Same builder settings as NORMAL_EXPLOSION_PROJECTILE; only the class and id differ.
    */
   public static final RegistryObject<EntityType<ClusterExplosionProjectileEntity>> CLUSTER_EXPLOSION_PROJECTILE = register("projectile_cluster_explosion_projectile", Builder.<ClusterExplosionProjectileEntity>m_20704_(ClusterExplosionProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(ClusterExplosionProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5F, 0.5F));
   public static final RegistryObject<EntityType<IceShotHandlerEntity>> ICE_SHOT_HANDLER = register("ice_shot_handler", Builder.<IceShotHandlerEntity>m_20704_(IceShotHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceShotHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));
   public static final RegistryObject<EntityType<StaticShockHandlerEntity>> STATIC_SHOCK_HANDLER = register("static_shock_handler", Builder.<StaticShockHandlerEntity>m_20704_(StaticShockHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(StaticShockHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));
   public static final RegistryObject<EntityType<WaterShotHandlerEntity>> WATER_SHOT_HANDLER = register("water_shot_handler", Builder.<WaterShotHandlerEntity>m_20704_(WaterShotHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WaterShotHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));
   /**
    * Differs from the handler template in category, MONSTER, in the missing m_20719_ call, and in
    * its m_20699_ arguments of 0.4F each.
    */
   public static final RegistryObject<EntityType<SoapBubbleEntityEntity>> SOAP_BUBBLE_ENTITY = register("soap_bubble_entity", Builder.<SoapBubbleEntityEntity>m_20704_(SoapBubbleEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SoapBubbleEntityEntity::new).m_20699_(0.4F, 0.4F));
   public static final RegistryObject<EntityType<LifestealShotHandlerEntity>> LIFESTEAL_SHOT_HANDLER = register("lifesteal_shot_handler", Builder.<LifestealShotHandlerEntity>m_20704_(LifestealShotHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LifestealShotHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));
   /**
    * MONSTER category with m_20719_ kept; m_20699_ gets 0.6F and 1.8F, one of only three unequal
    * pairs, the others being the shield and heavy atomic handlers.
    */
   public static final RegistryObject<EntityType<ShadowDemonEntity>> SHADOW_DEMON = register("shadow_demon", Builder.<ShadowDemonEntity>m_20704_(ShadowDemonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShadowDemonEntity::new).m_20719_().m_20699_(0.6F, 1.8F));
   /**
    * AMBIENT category and a tracking range of 10000 instead of 64, so clients keep receiving this
    * entity from far greater distances than any other type here; m_20699_ gets 0.6F twice.
    */
   public static final RegistryObject<EntityType<CrystalStarEntity>> CRYSTAL_STAR = register("crystal_star", Builder.<CrystalStarEntity>m_20704_(CrystalStarEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(10000).setUpdateInterval(3).setCustomClientFactory(CrystalStarEntity::new).m_20719_().m_20699_(0.6F, 0.6F));
   public static final RegistryObject<EntityType<LightShotHandlerEntity>> LIGHT_SHOT_HANDLER = register("light_shot_handler", Builder.<LightShotHandlerEntity>m_20704_(LightShotHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LightShotHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));
   public static final RegistryObject<EntityType<SlashShotHandlerEntity>> SLASH_SHOT_HANDLER = register("slash_shot_handler", Builder.<SlashShotHandlerEntity>m_20704_(SlashShotHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SlashShotHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));
   public static final RegistryObject<EntityType<WindAbilityHandlerEntity>> WIND_ABILITY_HANDLER = register("wind_ability_handler", Builder.<WindAbilityHandlerEntity>m_20704_(WindAbilityHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WindAbilityHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));
   public static final RegistryObject<EntityType<LightningShotHandlerEntity>> LIGHTNING_SHOT_HANDLER = register("lightning_shot_handler", Builder.<LightningShotHandlerEntity>m_20704_(LightningShotHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LightningShotHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));
   /**
    * One of only three handlers with non-zero m_20699_ arguments, here 0.5F each, alongside
    * SHIELD_ABILITY_HANDLER and HEAVY_ATOMIC_SHOT_HANDLER.
    */
   public static final RegistryObject<EntityType<BlackHoleAbilityHandlerEntity>> BLACK_HOLE_ABILITY_HANDLER = register("black_hole_ability_handler", Builder.<BlackHoleAbilityHandlerEntity>m_20704_(BlackHoleAbilityHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BlackHoleAbilityHandlerEntity::new).m_20719_().m_20699_(0.5F, 0.5F));
   /**
    * Follows the projectile template; the id keeps the "projectile_" prefix, giving
    * mpc:projectile_normal_black_hole, while the field name drops it.
    */
   public static final RegistryObject<EntityType<NormalBlackHoleEntity>> NORMAL_BLACK_HOLE = register("projectile_normal_black_hole", Builder.<NormalBlackHoleEntity>m_20704_(NormalBlackHoleEntity::new, MobCategory.MISC).setCustomClientFactory(NormalBlackHoleEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5F, 0.5F));
   public static final RegistryObject<EntityType<HeavyBlackHoleEntity>> HEAVY_BLACK_HOLE = register("projectile_heavy_black_hole", Builder.<HeavyBlackHoleEntity>m_20704_(HeavyBlackHoleEntity::new, MobCategory.MISC).setCustomClientFactory(HeavyBlackHoleEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5F, 0.5F));
   public static final RegistryObject<EntityType<BoneMealAbilityHandlerEntity>> BONE_MEAL_ABILITY_HANDLER = register("bone_meal_ability_handler", Builder.<BoneMealAbilityHandlerEntity>m_20704_(BoneMealAbilityHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BoneMealAbilityHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));
   /**
    * m_20699_ gets 0.3F and 0.5F; every other setting matches the handler template.
    */
   public static final RegistryObject<EntityType<ShieldAbilityHandlerEntity>> SHIELD_ABILITY_HANDLER = register("shield_ability_handler", Builder.<ShieldAbilityHandlerEntity>m_20704_(ShieldAbilityHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShieldAbilityHandlerEntity::new).m_20719_().m_20699_(0.3F, 0.5F));
   public static final RegistryObject<EntityType<SmokeShotHandlerEntity>> SMOKE_SHOT_HANDLER = register("smoke_shot_handler", Builder.<SmokeShotHandlerEntity>m_20704_(SmokeShotHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SmokeShotHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));
   public static final RegistryObject<EntityType<LavaShotHandlerEntity>> LAVA_SHOT_HANDLER = register("lava_shot_handler", Builder.<LavaShotHandlerEntity>m_20704_(LavaShotHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LavaShotHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));
   public static final RegistryObject<EntityType<SandstormShotHandlerEntity>> SANDSTORM_SHOT_HANDLER = register("sandstorm_shot_handler", Builder.<SandstormShotHandlerEntity>m_20704_(SandstormShotHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SandstormShotHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));
   public static final RegistryObject<EntityType<AtomicShotHandlerEntity>> ATOMIC_SHOT_HANDLER = register("atomic_shot_handler", Builder.<AtomicShotHandlerEntity>m_20704_(AtomicShotHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AtomicShotHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));
   /**
    * m_20699_ gets 4.0F and 0.01F, the largest first argument and the smallest non-zero second
    * argument in this class; the rest follows the handler template.
    */
   public static final RegistryObject<EntityType<HeavyAtomicShotHandlerEntity>> HEAVY_ATOMIC_SHOT_HANDLER = register("heavy_atomic_shot_handler", Builder.<HeavyAtomicShotHandlerEntity>m_20704_(HeavyAtomicShotHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HeavyAtomicShotHandlerEntity::new).m_20719_().m_20699_(4.0F, 0.01F));
   /**
    * A type added to this list gets no init call and no attributes unless it is also listed in
    * both event methods below.
    */
   public static final RegistryObject<EntityType<PickaxeSlashShotHandlerEntity>> PICKAXE_SLASH_SHOT_HANDLER = register("pickaxe_slash_shot_handler", Builder.<PickaxeSlashShotHandlerEntity>m_20704_(PickaxeSlashShotHandlerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PickaxeSlashShotHandlerEntity::new).m_20719_().m_20699_(0.0F, 0.0F));

   /**
    * Wrapping the builder in a supplier delays building the EntityType until the register runs
    * instead of when this class loads; each captured builder serves only its own id.
    */
   private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, Builder<T> entityTypeBuilder) {
      return REGISTRY.register(registryname, () -> {
         // m_20712_ receives the bare id, for example "fire_shot_handler" rather than
         // "mpc:fire_shot_handler"; the namespace comes from REGISTRY alone.
         return entityTypeBuilder.m_20712_(registryname);
      });
   }

   /**
    * The inits are passed to enqueueWork so they run on the main thread after the parallel
    * mod-setup phase, not on the worker thread that delivers this event.
    */
   @SubscribeEvent
   public static void init(FMLCommonSetupEvent event) {
      // The 22 static init calls run in listed order inside one task, so if one throws, every call
      // after it is skipped; the four MISC projectile types are not in this list.
      event.enqueueWork(() -> {
         FireShotHandlerEntity.init();
         ExplosionHandlerEntity.init();
         IceShotHandlerEntity.init();
         StaticShockHandlerEntity.init();
         WaterShotHandlerEntity.init();
         SoapBubbleEntityEntity.init();
         LifestealShotHandlerEntity.init();
         ShadowDemonEntity.init();
         CrystalStarEntity.init();
         LightShotHandlerEntity.init();
         SlashShotHandlerEntity.init();
         WindAbilityHandlerEntity.init();
         LightningShotHandlerEntity.init();
         BlackHoleAbilityHandlerEntity.init();
         BoneMealAbilityHandlerEntity.init();
         ShieldAbilityHandlerEntity.init();
         SmokeShotHandlerEntity.init();
         LavaShotHandlerEntity.init();
         SandstormShotHandlerEntity.init();
         AtomicShotHandlerEntity.init();
         HeavyAtomicShotHandlerEntity.init();
         PickaxeSlashShotHandlerEntity.init();
      });
   }

   /**
    * Covers the same 22 types that init covers; each createAttributes() result is passed through
    * m_22265_ before being stored for its type.
    */
   @SubscribeEvent
   public static void registerAttributes(EntityAttributeCreationEvent event) {
      // Each line must pair a type field with createAttributes from that same entity class, or the
      // type ends up with another class's attribute set.
      event.put(FIRE_SHOT_HANDLER.get(), FireShotHandlerEntity.createAttributes().m_22265_());
      event.put(EXPLOSION_HANDLER.get(), ExplosionHandlerEntity.createAttributes().m_22265_());
      event.put(ICE_SHOT_HANDLER.get(), IceShotHandlerEntity.createAttributes().m_22265_());
      event.put(STATIC_SHOCK_HANDLER.get(), StaticShockHandlerEntity.createAttributes().m_22265_());
      event.put(WATER_SHOT_HANDLER.get(), WaterShotHandlerEntity.createAttributes().m_22265_());
      event.put(SOAP_BUBBLE_ENTITY.get(), SoapBubbleEntityEntity.createAttributes().m_22265_());
      event.put(LIFESTEAL_SHOT_HANDLER.get(), LifestealShotHandlerEntity.createAttributes().m_22265_());
      event.put(SHADOW_DEMON.get(), ShadowDemonEntity.createAttributes().m_22265_());
      event.put(CRYSTAL_STAR.get(), CrystalStarEntity.createAttributes().m_22265_());
      event.put(LIGHT_SHOT_HANDLER.get(), LightShotHandlerEntity.createAttributes().m_22265_());
      event.put(SLASH_SHOT_HANDLER.get(), SlashShotHandlerEntity.createAttributes().m_22265_());
      event.put(WIND_ABILITY_HANDLER.get(), WindAbilityHandlerEntity.createAttributes().m_22265_());
      event.put(LIGHTNING_SHOT_HANDLER.get(), LightningShotHandlerEntity.createAttributes().m_22265_());
      event.put(BLACK_HOLE_ABILITY_HANDLER.get(), BlackHoleAbilityHandlerEntity.createAttributes().m_22265_());
      event.put(BONE_MEAL_ABILITY_HANDLER.get(), BoneMealAbilityHandlerEntity.createAttributes().m_22265_());
      event.put(SHIELD_ABILITY_HANDLER.get(), ShieldAbilityHandlerEntity.createAttributes().m_22265_());
      event.put(SMOKE_SHOT_HANDLER.get(), SmokeShotHandlerEntity.createAttributes().m_22265_());
      event.put(LAVA_SHOT_HANDLER.get(), LavaShotHandlerEntity.createAttributes().m_22265_());
      event.put(SANDSTORM_SHOT_HANDLER.get(), SandstormShotHandlerEntity.createAttributes().m_22265_());
      event.put(ATOMIC_SHOT_HANDLER.get(), AtomicShotHandlerEntity.createAttributes().m_22265_());
      event.put(HEAVY_ATOMIC_SHOT_HANDLER.get(), HeavyAtomicShotHandlerEntity.createAttributes().m_22265_());
      // The list ends on the same type as the init list, and the two lists hold exactly the same
      // 22 types.
      event.put(PICKAXE_SLASH_SHOT_HANDLER.get(), PickaxeSlashShotHandlerEntity.createAttributes().m_22265_());
   }
}
