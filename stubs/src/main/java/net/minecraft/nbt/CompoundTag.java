// Plain stand-in for Minecraft 1.20.1's CompoundTag (not the real thing): named values in a map, numbers read across types.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	// Fixed, so a player file saved by an earlier build still loads.
	private static final long serialVersionUID = 1L;
	/**
	 * Keys and text come out in the order they were put, while Minecraft's tag holds an unordered
	 * hash map.
	 */
	private final Map<String, Object> map = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		map.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		map.put(key, value);
	}

	public void m_128359_(String key, String value) {
		map.put(key, value);
	}

	public void m_128405_(String key, int value) {
		map.put(key, value);
	}

	public void m_128350_(String key, float value) {
		map.put(key, value);
	}

	public void m_128365_(String key, Tag value) {
		map.put(key, value);
	}

	public double m_128459_(String key) {
		return map.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public int m_128451_(String key) {
		return map.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public float m_128457_(String key) {
		return map.get(key) instanceof Number n ? n.floatValue() : 0;
	}

	public boolean m_128471_(String key) {
		Object v = map.get(key);
		return v instanceof Boolean b ? b : v instanceof Number n && n.intValue() != 0;
	}

	public String m_128461_(String key) {
		return map.get(key) instanceof String s ? s : "";
	}

	public CompoundTag m_128469_(String key) {
		return map.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/**
	 * A number, string or boolean put here is not a Tag and gives null, where Minecraft returns
	 * its tag.
	 */
	public Tag m_128423_(String key) {
		return map.get(key) instanceof Tag t ? t : null;
	}

	public boolean m_128441_(String key) {
		return map.containsKey(key);
	}

	public Set<String> m_128431_() {
		return map.keySet();
	}

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		map.forEach((k, v) -> copy.map.put(k, v instanceof CompoundTag c ? c.m_6426_() : v));
		return copy;
	}

	/** SNBT-like text, as the game shows tags. */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		map.forEach((k, v) -> {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(k).append(':');
			if (v instanceof String s)
				sb.append('"').append(s).append('"');
			else if (v instanceof Boolean b)
				sb.append(b ? "1b" : "0b");
			else
				sb.append(v).append(v instanceof Double ? "d" : v instanceof Float ? "f" : "");
		});
		return sb.append('}').toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.map.equals(map);
	}

	@Override
	public int hashCode() {
		return map.hashCode();
	}

	// Official names the mod also calls (PlayerTickAbility, ActivateCooker/Explosion, PickaxeSlashShotHandler procedures).
	public double getDouble(String key) { return m_128459_(key); }
	public void putDouble(String key, double value) { m_128347_(key, value); }
	public boolean getBoolean(String key) { return m_128471_(key); }
}
