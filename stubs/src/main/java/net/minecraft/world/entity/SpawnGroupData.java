// Plain stand-in for Minecraft 1.20.1's SpawnGroupData (not the real thing).
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
