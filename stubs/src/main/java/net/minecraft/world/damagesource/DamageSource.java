// Plain stand-in for Minecraft 1.20.1's DamageSource (not the real thing): a damage type with the entities behind it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this.type = type;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	public static DamageSource of(net.minecraft.world.level.Level level, net.minecraft.resources.ResourceKey<DamageType> key, Entity entity) {
		return new DamageSource(level.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(key), entity);
	}

	public Entity m_7639_() {
		return causingEntity;
	}

	public String m_19385_() {
		return type.m_203334_().f_268677_();
	}

	/** "death.attack.ID", with ".player" when someone caused it and the lang files have that form. */
	public Component m_6157_(LivingEntity killed) {
		String key = "death.attack." + m_19385_();
		if (causingEntity == null)
			return Component.m_237110_(key, killed.m_5446_());
		String withKiller = net.minecraft.locale.Language.get(key + ".player").equals(key + ".player") ? key : key + ".player";
		return Component.m_237110_(withKiller, killed.m_5446_(), causingEntity.m_5446_());
	}

	public Entity getEntity() {
		return m_7639_();
	}
}
