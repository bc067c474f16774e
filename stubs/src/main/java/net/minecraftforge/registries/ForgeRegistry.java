// Plain stand-in for Forge's registry implementation (not the real thing): ids to values and back, in order of registration.
package net.minecraftforge.registries;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
	public final ResourceKey<Registry<V>> key;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	public ForgeRegistry(ResourceKey<Registry<V>> key) {
		this.key = key;
	}

	public <T extends V> T register(ResourceLocation id, T value) {
		// A repeated id quietly replaces the old value here, unlike Forge's registry, which
		// rejects a second value for an id already taken.
		values.put(id, value);
		keys.put(value, id);
		return value;
	}

	public <T extends V> T register(String id, T value) {
		return register(new ResourceLocation(id), value);
	}

	@Override
	public V getValue(ResourceLocation id) {
		return values.get(id);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return values.containsKey(id);
	}

	public Collection<ResourceLocation> getKeys() {
		return values.keySet();
	}

	@Override
	public Holder.Reference<V> m_246971_(ResourceKey<V> entry) {
		V v = values.get(entry.location());
		if (v == null)
			throw new IllegalStateException("Missing key in " + key.location() + ": " + entry.location());
		return new Holder.Reference<>(entry, v);
	}
}
