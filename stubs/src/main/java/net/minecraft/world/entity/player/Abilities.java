// Plain stand-in for Minecraft 1.20.1's player Abilities (not the real thing).
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35934_, f_35937_, instabuild;
}
