// Plain stand-in for Minecraft 1.20.1's LivingEntity (not the real thing): health, attributes, effects, hands, hurt through Forge's LivingHurtEvent, death.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps health, attributes, effects and equipment in plain maps, and saves them in its own tag
 * layout rather than the game's lists.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected float lastHurt;
	protected boolean dead;
	public int deathTime;
	private LivingEntity lastHurtByMob, lastHurtMob;
	private InteractionHand usingHand;
	private int useItemRemaining;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.get(type));
		health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(ForgeMod.ENTITY_GRAVITY.get());
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		AttributeInstance a = m_21051_(attribute);
		double value = a == null ? attribute.m_22082_() : a.m_22135_();
		// The main-hand weapon's attack damage counts as a modifier of the attribute.
		if (attribute == Attributes.f_22281_)
			value += m_21205_().m_41720_() instanceof net.minecraft.world.item.SwordItem s ? s.attackDamage - 1 : m_21205_().m_41720_() instanceof net.minecraft.world.item.PickaxeItem p ? p.attackDamage : 0;
		return value;
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(m_21233_(), health));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	/**
	 * No LivingHealEvent is posted, unlike Forge, whose heal posts it first and can cancel or
	 * change the amount.
	 */
	public void m_5634_(float amount) {
		if (health > 0)
			m_21153_(health + amount);
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0;
	}

	@Override
	protected double getGravity() {
		return m_21133_(ForgeMod.ENTITY_GRAVITY.get());
	}

	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	public boolean isInvulnerableTo(DamageSource source) {
		return m_20147_() && !source.m_19385_().equals("genericKill");
	}

	/** A hit within the ten ticks after another only counts by what it adds; Forge's LivingHurtEvent sets what is taken. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// No LivingAttackEvent or LivingDamageEvent is posted, and armor, absorption and effects
		// never reduce the amount, unlike the game, which does all of these.
		if (m_9236_().m_5776_() || m_213877_() || dead || isInvulnerableTo(source))
			return false;
		f_19802_ = Math.max(f_19802_, invulnerableTime);
		float taken = amount;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			taken = amount - lastHurt;
		} else
			f_19802_ = invulnerableTime = 20;
		lastHurt = amount;
		LivingHurtEvent event = new LivingHurtEvent(this, source, taken);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		if (source.m_7639_() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			attacker.lastHurtMob = this;
		}
		if (event.getAmount() > 0)
			m_21153_(health - event.getAmount());
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	@Override
	public void m_6074_() {
		m_6469_(DamageSource.of(m_9236_(), net.minecraft.world.damagesource.DamageTypes.GENERIC_KILL, null), Float.MAX_VALUE);
	}

	public void m_6667_(DamageSource source) {
		// Only marks the entity dead, with no loot or experience dropped, unlike the game.
		if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		dead = true;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!m_9236_().m_5776_())
			updateUsingItem();
		if (dead && ++deathTime >= 20)
			m_146870_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		tickEffects();
	}

	protected void tickEffects() {
		if (activeEffects.isEmpty())
			return;
		for (MobEffectInstance inst : new ArrayList<>(activeEffects.values()))
			if (!inst.tick(this) && activeEffects.get(inst.m_19544_()) == inst) {
				activeEffects.remove(inst.m_19544_());
				inst.m_19544_().m_6386_(this, attributes, inst.m_19564_());
			}
	}

	public boolean m_7292_(MobEffectInstance effect) {
		// Always replaces any old instance and returns true, unlike the game, which merges into
		// the existing instance and refuses effects the entity cannot take.
		MobEffectInstance old = activeEffects.put(effect.m_19544_(), effect);
		if (old != null)
			old.m_19544_().m_6386_(this, attributes, old.m_19564_());
		effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public java.util.Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance inst = activeEffects.remove(effect);
		if (inst != null)
			effect.m_6386_(this, attributes, inst.m_19564_());
		return inst != null;
	}

	public boolean m_21219_() {
		boolean any = !activeEffects.isEmpty();
		for (MobEffect e : new ArrayList<>(activeEffects.keySet()))
			m_21195_(e);
		return any;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void m_6672_(InteractionHand hand) {
		// No LivingEntityUseItemEvent.Start is posted, so listeners cannot change or cancel the
		// use time as they can in Forge.
		usingHand = hand;
		useItemRemaining = m_21120_(hand).m_41720_().m_8105_(m_21120_(hand));
	}

	/** Counts down the item in use; when done the item finishes and Forge's finish event may change the result. */
	protected void updateUsingItem() {
		if (usingHand == null || --useItemRemaining > 0)
			return;
		InteractionHand hand = usingHand;
		usingHand = null;
		ItemStack stack = m_21120_(hand), before = stack.m_41777_();
		ItemStack result = stack.m_41720_().m_5922_(stack, m_9236_(), this);
		LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, before, result);
		MinecraftForge.EVENT_BUS.post(event);
		m_21008_(hand, event.getResultStack());
	}

	/**
	 * Does nothing, unlike the game, which starts the arm swing.
	 */
	public void m_21011_(InteractionHand hand, boolean update) {
	}

	public boolean m_21254_() {
		// Never blocks, unlike the game, where a raised shield blocks.
		return false;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
		CompoundTag attrs = new CompoundTag();
		attributes.instances.forEach((a, i) -> attrs.m_128347_(String.valueOf(ForgeRegistries.ATTRIBUTES.getKey(a)), i.m_22115_()));
		tag.m_128365_("Attributes", attrs);
		CompoundTag effects = new CompoundTag();
		for (MobEffectInstance e : activeEffects.values())
			effects.m_128359_(String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(e.m_19544_())), e.m_19557_() + " " + e.m_19564_());
		tag.m_128365_("ActiveEffects", effects);
		CompoundTag items = new CompoundTag();
		equipment.forEach((slot, stack) -> items.m_128365_(slot.name(), stack.m_41739_(new CompoundTag())));
		tag.m_128365_("Equipment", items);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		CompoundTag attrs = tag.m_128469_("Attributes");
		for (String id : attrs.m_128431_()) {
			AttributeInstance a = m_21051_(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(id)));
			if (a != null)
				a.m_22100_(attrs.m_128459_(id));
		}
		CompoundTag effects = tag.m_128469_("ActiveEffects");
		for (String id : effects.m_128431_()) {
			String[] v = effects.m_128461_(id).split(" ");
			m_7292_(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(id)), Integer.parseInt(v[0]), Integer.parseInt(v[1])));
		}
		CompoundTag items = tag.m_128469_("Equipment");
		for (String slot : items.m_128431_())
			m_8061_(EquipmentSlot.valueOf(slot), ItemStack.m_41712_(items.m_128469_(slot)));
		m_21153_(tag.m_128457_("Health"));
	}

	// Official names the mod also calls (PlayerTickAbility, ActivateCooker/Explosion, PickaxeSlashShotHandler procedures).
	public ItemStack getMainHandItem() { return m_21205_(); }
	public ItemStack getOffhandItem() { return m_21206_(); }
	public boolean hasEffect(MobEffect effect) { return m_21023_(effect); }
	public void swing(InteractionHand hand, boolean update) { m_21011_(hand, update); }
	public boolean isBlocking() { return m_21254_(); }
}
