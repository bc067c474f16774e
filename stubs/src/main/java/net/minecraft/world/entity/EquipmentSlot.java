// Plain stand-in for Minecraft 1.20.1's EquipmentSlot (not the real thing).
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
