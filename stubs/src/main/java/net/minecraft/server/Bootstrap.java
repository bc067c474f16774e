// Plain stand-in for Minecraft 1.20.1's Bootstrap (not the real thing): registers the vanilla entries the stand-in knows.
package net.minecraft.server;

public class Bootstrap {
	public static void m_135870_() {
		for (Class<?> c : new Class<?>[] {net.minecraft.world.level.block.Blocks.class, net.minecraft.world.item.Items.class, net.minecraft.world.effect.MobEffects.class, net.minecraft.sounds.SoundEvents.class,
				net.minecraft.world.item.enchantment.Enchantments.class, net.minecraft.world.entity.EntityType.class, net.minecraft.core.particles.ParticleTypes.class, net.minecraft.world.entity.ai.attributes.Attributes.class,
				net.minecraftforge.common.ForgeMod.class, net.minecraft.world.damagesource.DamageTypes.class, net.minecraft.world.item.CreativeModeTabs.class})
			try {
				Class.forName(c.getName(), true, c.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
	}
}
