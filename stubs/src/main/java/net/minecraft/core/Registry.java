// Plain stand-in for Minecraft 1.20.1's Registry (not the real thing): entries by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	Holder.Reference<T> m_246971_(ResourceKey<T> key);

	// Official names the mod also calls (PlayerTickAbility, ActivateCooker/Explosion, PickaxeSlashShotHandler procedures).
	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) { return m_246971_(key); }
}
