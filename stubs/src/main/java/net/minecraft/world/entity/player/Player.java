// Plain stand-in for Minecraft 1.20.1's Player (not the real thing): profile, abilities, inventory; posts Forge's PlayerTickEvent around its tick.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * Keeps the main hand in the selected inventory slot, so main-hand reads and writes go through the
 * inventory and other slots through the equipment map.
 */
public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory();

	public Player(Level level, GameProfile gameProfile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = gameProfile;
		uuid = gameProfile.getId();
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_(gameProfile.getName());
	}

	/**
	 * Shows nothing, unlike the game, which shows the message in chat or on the action bar.
	 */
	public void m_5661_(Component message, boolean actionBar) {
	}

	@Override
	public boolean isInvulnerableTo(DamageSource source) {
		return abilities.f_35934_ && !source.m_19385_().equals("genericKill");
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.m_36056_() : super.m_6844_(slot);
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.items[inventory.f_35977_] = stack;
		else
			super.m_8061_(slot, stack);
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		CompoundTag inv = new CompoundTag();
		for (int i = 0; i < inventory.items.length; i++)
			if (!inventory.items[i].m_41619_())
				inv.m_128365_(Integer.toString(i), inventory.items[i].m_41739_(new CompoundTag()));
		tag.m_128365_("Inventory", inv);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		CompoundTag inv = tag.m_128469_("Inventory");
		for (String i : inv.m_128431_())
			inventory.items[Integer.parseInt(i)] = ItemStack.m_41712_(inv.m_128469_(i));
		super.m_7378_(tag);
	}

	// Official names the mod also calls (PlayerTickAbility, ActivateCooker/Explosion, PickaxeSlashShotHandler procedures).
	public Abilities getAbilities() { return m_150110_(); }
	public GameProfile getGameProfile() { return m_36316_(); }
}
