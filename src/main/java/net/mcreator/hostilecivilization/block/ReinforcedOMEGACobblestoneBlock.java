/*
 * Plain block with no behaviour of its own; its only settings are the values 20 and 170 passed to
 * m_60913_.
 */
package net.mcreator.hostilecivilization.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ReinforcedOMEGACobblestoneBlock extends Block {
	public ReinforcedOMEGACobblestoneBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(20f, 170f));
	}
}
