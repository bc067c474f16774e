/*
 * Runs on the server for each tick of the berserking effect. It keeps a per-entity tick counter in
 * persistent data, and when the counter reaches its threshold it takes crystal energy from the
 * holder's capability and syncs it. The amplifier picks the threshold.
 */
package net.mcreator.mpc.procedures;

import net.mcreator.mpc.network.MpcModVariables;
import net.minecraft.world.entity.Entity;

public class BerserkingOnEffectActiveTickProcedure {
	public static void execute(Entity entity, int amplifier) {
		if (entity == null)
			return;
		if (!entity.m_9236_().m_5776_()) {
			// Drains 2 energy every 10 ticks, or every 5 ticks at amplifier 1 and above. The energy
			// controller keeps the result from going below 0.
			if (entity.getPersistentData().m_128459_("berserkingEnergyDrainCooldown") >= (amplifier >= 1 ? 4 : 9)) {
				entity.getPersistentData().m_128347_("berserkingEnergyDrainCooldown", 0);
				{
					// The new value is read before any write. An entity without the capability
					// reads the default PlayerVariables, but ifPresent then skips the write, so
					// nothing changes.
					final double _setval = (entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MpcModVariables.PlayerVariables())).crystalEnergy - 2;
					entity.getCapability(MpcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.crystalEnergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				entity.getPersistentData().m_128347_("berserkingEnergyDrainCooldown", (entity.getPersistentData().m_128459_("berserkingEnergyDrainCooldown") + 1));
			}
		}
	}
}
