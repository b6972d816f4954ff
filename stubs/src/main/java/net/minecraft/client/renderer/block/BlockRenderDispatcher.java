// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.renderer.block;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
	private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();

	public BlockRenderDispatcher() {
	}

	public BakedModel m_110910_(BlockState state) {
		// Every state gets the empty model instead of its own baked one.
		return BakedModel.EMPTY;
	}

	public BakedModel getBlockModel(BlockState state) {
		return m_110910_(state);
	}

	public ModelBlockRenderer m_110937_() {
		return modelRenderer;
	}

	public ModelBlockRenderer getModelRenderer() {
		return m_110937_();
	}
}
