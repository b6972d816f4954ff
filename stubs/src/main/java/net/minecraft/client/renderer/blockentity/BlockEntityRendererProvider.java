// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
	BlockEntityRenderer<T> create(Context context);

	/**
	 * Holds only the block dispatcher; the game's also holds models and font.
	 */
	public static class Context {
		private final BlockRenderDispatcher blockRenderDispatcher;

		public Context() {
			this(Minecraft.m_91087_().m_91289_());
		}

		public Context(BlockRenderDispatcher blockRenderDispatcher) {
			this.blockRenderDispatcher = blockRenderDispatcher;
		}

		public BlockRenderDispatcher getBlockRenderDispatcher() {
			return blockRenderDispatcher;
		}
	}
}
