// Plain stand-in for Minecraft 1.20.1's BlockEntity (not the real thing): named only; the stand-in keeps no block entities.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
