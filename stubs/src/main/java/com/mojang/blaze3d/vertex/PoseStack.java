// Plain stand-in for Blaze3D's PoseStack (not the real thing): nothing is drawn, so it holds nothing.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
