// Plain stand-in for Minecraft 1.20.1's Vec2 (not the real thing).
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 f_82462_ = new Vec2(0, 0);
	public Vec2(float x, float y) {
	}
}
