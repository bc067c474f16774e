// Plain stand-in for Minecraft 1.20.1's GameRules (not the real thing): registered keys with typed values per world, kept in level.dat.
package net.minecraft.world.level;

import net.minecraft.nbt.CompoundTag;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
	public static final Map<String, Key<?>> KEYS = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> values = new LinkedHashMap<>();
	/**
	 * Only doMobSpawning is registered in this stub; the game registers every vanilla rule.
	 */
	public static final Key<BooleanValue> RULE_DOMOBSPAWNING = m_46189_("doMobSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));

	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category, type);
		if (KEYS.putIfAbsent(name, key) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T getRule(Key<T> key) {
		return (T) values.computeIfAbsent(key, k -> k.type.factory.get());
	}

	/** Every rule's value as text, as level.dat keeps them. */
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		KEYS.values().forEach(key -> tag.m_128359_(key.id(), getRule(key).toString()));
		return tag;
	}

	public void load(CompoundTag tag) {
		for (String id : tag.m_128431_())
			if (KEYS.containsKey(id))
				getRule(KEYS.get(id)).parse(tag.m_128461_(id));
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return getRule(key).value;
	}

	public int m_46215_(Key<IntegerValue> key) {
		return getRule(key).value;
	}

	public enum Category {
		PLAYER, SPAWNING
	}

	public record Key<T extends Value<T>>(String id, Category category, Type<T> type) {
		@Override
		public String toString() {
			return id;
		}
	}

	public static class Type<T extends Value<T>> {
		final Supplier<T> factory;

		Type(Supplier<T> factory) {
			this.factory = factory;
		}

		public T create() {
			return factory.get();
		}
	}

	public abstract static class Value<T extends Value<T>> {
		/** Sets the value from command text; returns false when the text does not fit the type. */
		public abstract boolean parse(String text);
	}

	public static class BooleanValue extends Value<BooleanValue> {
		boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> m_46250_(boolean value) {
			return new Type<>(() -> new BooleanValue(value));
		}

		@Override
		public boolean parse(String text) {
			// Text other than true or false is refused here and the old value kept, whereas the
			// game's loading reads any such text as false.
			if (!text.equals("true") && !text.equals("false"))
				return false;
			value = Boolean.parseBoolean(text);
			return true;
		}

		@Override
		public String toString() {
			return Boolean.toString(value);
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		int value;

		IntegerValue(int value) {
			this.value = value;
		}

		public static Type<IntegerValue> m_46312_(int value) {
			return new Type<>(() -> new IntegerValue(value));
		}

		@Override
		public boolean parse(String text) {
			try {
				value = Integer.parseInt(text);
				return true;
			} catch (NumberFormatException e) {
				return false;
			}
		}

		@Override
		public String toString() {
			return Integer.toString(value);
		}
	}

	// Official names the mod also calls (PlayerTickAbility, ActivateCooker/Explosion, PickaxeSlashShotHandler procedures).
	public boolean getBoolean(Key<BooleanValue> key) { return m_46207_(key); }
}
