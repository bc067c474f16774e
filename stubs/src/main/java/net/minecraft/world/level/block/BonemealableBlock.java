// Plain stand-in for Minecraft 1.20.1's BonemealableBlock (not the real thing): a block that bone meal grows.
package net.minecraft.world.level.block;

public interface BonemealableBlock {
}
