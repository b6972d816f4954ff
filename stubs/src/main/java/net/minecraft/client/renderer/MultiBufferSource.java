// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

@FunctionalInterface
public interface MultiBufferSource {
	MultiBufferSource NOOP = type -> VertexConsumer.NOOP;

	VertexConsumer m_6299_(RenderType type);

	default VertexConsumer getBuffer(RenderType type) {
		return m_6299_(type);
	}
}
