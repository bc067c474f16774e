// Plain stand-in for Minecraft 1.20.1's SoundEvents (not the real thing): the vanilla sounds the code names, registered by id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	static {
		for (String id : new String[] {"block.amethyst_block.place", "block.lava.extinguish", "entity.arrow.shoot", "entity.blaze.shoot", "entity.enderman.teleport", "entity.experience_orb.pickup", "entity.firework_rocket.twinkle", "entity.player.attack.sweep",
				"entity.player.levelup", "entity.zombie_villager.converted", "entity.zombie_villager.cure", "item.bone_meal.use", "item.shield.block"})
			ForgeRegistries.SOUND_EVENTS.register(id, SoundEvent.m_262824_(new ResourceLocation(id)));
	}
}
