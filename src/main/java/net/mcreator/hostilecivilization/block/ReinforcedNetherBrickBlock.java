/*
 * Plain block with no behaviour of its own; its only settings are the values 10 and 60 passed to
 * m_60913_.
 */
package net.mcreator.hostilecivilization.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ReinforcedNetherBrickBlock extends Block {
	public ReinforcedNetherBrickBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(10f, 60f));
	}
}
