// Plain stand-in for Minecraft 1.20.1's ItemStack (not the real thing): an item, a count and an optional tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null), EMPTY = f_41583_;
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.AIR : item;
	}

	public boolean m_41619_() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public boolean m_204117_(TagKey<Item> key) {
		return key.contains(ForgeRegistries.ITEMS.getKey(m_41720_()));
	}

	public Component m_41611_() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
		// Any anvil name is ignored in this stub, which always shows the translated item name; the
		// game shows the custom hover name when one is set.
		return Component.m_237113_("[").m_7220_(Component.m_237115_((this.item instanceof BlockItem ? "block." : "item.") + id.m_135827_() + "." + id.m_135815_())).m_7220_(Component.m_237113_("]"));
	}

	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}

	public CompoundTag m_41739_(CompoundTag out) {
		out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
		out.m_128405_("Count", m_41613_());
		if (tag != null)
			out.m_128365_("tag", tag.m_6426_());
		return out;
	}

	public static ItemStack m_41712_(CompoundTag in) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id"))), in.m_128451_("Count"));
		if (in.m_128441_("tag"))
			stack.tag = in.m_128469_("tag").m_6426_();
		return stack;
	}

	/** As the game prints a stack: count, id and tag. */
	@Override
	public String toString() {
		return m_41619_() ? "empty" : count + " " + ForgeRegistries.ITEMS.getKey(item) + (tag == null ? "" : " " + tag);
	}

	// Official names the mod also calls (PlayerTickAbility, ActivateCooker/Explosion, PickaxeSlashShotHandler procedures).
	public Item getItem() { return m_41720_(); }
	public void shrink(int amount) { m_41774_(amount); }
	public boolean isEmpty() { return m_41619_(); }
	public ItemStack copy() { return m_41777_(); }
	public CompoundTag getOrCreateTag() { return m_41784_(); }
	public Component getDisplayName() { return m_41611_(); }

	// Forge's IForgeItemStack member the anti-crystal procedures call.
	public int getEnchantmentLevel(net.minecraft.world.item.enchantment.Enchantment enchantment) { return net.minecraft.world.item.enchantment.EnchantmentHelper.m_44843_(enchantment, this); }
	/** A name given by an anvil: the tag's display name. */
	public boolean m_41788_() {
		// Any display tag counts here, but the game also needs a string Name inside it, so a
		// display tag holding only lore is no custom name there.
		return m_41783_() != null && m_41783_().m_128441_("display");
	}

	public boolean hasCustomHoverName() {
		return m_41788_();
	}

	public void m_41721_(int damage) {
		m_41784_().m_128405_("Damage", damage);
	}

	public void setDamageValue(int damage) {
		m_41721_(damage);
	}

	/** Wears the item by AMOUNT; the stand-in's items have no durability limit, so nothing breaks. */
	public boolean m_220157_(int amount, net.minecraft.util.RandomSource random, net.minecraft.server.level.ServerPlayer player) {
		m_41721_(m_41784_().m_128451_("Damage") + amount);
		return false;
	}

	public boolean hurt(int amount, net.minecraft.util.RandomSource random, net.minecraft.server.level.ServerPlayer player) {
		return m_220157_(amount, random, player);
	}
}
