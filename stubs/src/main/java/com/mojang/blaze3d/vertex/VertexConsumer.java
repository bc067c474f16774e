// Plain stand-in for Blaze3D's VertexConsumer (not the real thing): nothing is drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
