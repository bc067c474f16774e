// Plain stand-in for Minecraft 1.20.1's RegistryAccess (not the real thing): finds a registry by its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistries;

public class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return (Registry<E>) ForgeRegistries.byKey((ResourceKey) key);
	}

	// Official names the mod also calls (PlayerTickAbility, ActivateCooker/Explosion, PickaxeSlashShotHandler procedures).
	public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) { return m_175515_(key); }
}
