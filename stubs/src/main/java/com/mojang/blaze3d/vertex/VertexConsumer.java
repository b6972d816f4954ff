// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer NOOP = new VertexConsumer() {
	};
}
