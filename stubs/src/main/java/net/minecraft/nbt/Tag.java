// Plain stand-in for Minecraft 1.20.1's NBT Tag (not the real thing).
package net.minecraft.nbt;

public interface Tag extends java.io.Serializable {
}
