// Plain stand-in for Minecraft 1.20.1's WorldGenLevel (not the real thing): the world a feature is placed in.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
