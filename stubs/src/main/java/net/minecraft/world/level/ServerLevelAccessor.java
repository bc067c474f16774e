// Plain stand-in for Minecraft 1.20.1's ServerLevelAccessor (not the real thing): a level on the server.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
