// Plain stand-in for Minecraft 1.20.1's CubeDeformation (not the real thing): how far a box grows.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
