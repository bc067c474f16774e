// Plain stand-in for Minecraft 1.20.1's DifficultyInstance (not the real thing).
package net.minecraft.world;

public class DifficultyInstance {
}
