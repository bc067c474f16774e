// Plain stand-in for Forge's PlayerWakeUpEvent (not the real thing).
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerWakeUpEvent extends PlayerEvent {
	private final boolean wakeImmediately, updateLevel;

	public PlayerWakeUpEvent(Player player, boolean wakeImmediately, boolean updateLevel) {
		super(player);
		this.wakeImmediately = wakeImmediately;
		this.updateLevel = updateLevel;
	}

	/** True when the player was woken early (e.g. hurt), false after a full night. */
	public boolean wakeImmediately() {
		return wakeImmediately;
	}

	/** False when the game wakes the sleepers after the night was slept through; true when a player leaves the bed. */
	public boolean updateLevel() {
		return updateLevel;
	}
}
