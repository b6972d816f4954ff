/*
 * Block with no overrides, built with m_60913_ given 0.2 and 0.2, plus m_60955_ and m_60910_.
 */
package net.mcreator.hostilecivilization.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TrapLeavesBlock extends Block {
	public TrapLeavesBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(0.2f, 0.2f).m_60955_().m_60910_());
	}
}
