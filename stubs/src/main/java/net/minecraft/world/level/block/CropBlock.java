// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Survival is BushBlock's any-non-air-below test; the game's crops need farmland and grow on
 * random ticks.
 */
public class CropBlock extends BushBlock {
	public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

	public CropBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public IntegerProperty getAgeProperty() { return AGE; }

	public int getMaxAge() { return 7; }

	public int getAge(BlockState state) { return state.m_61143_(getAgeProperty()); }

	public BlockState getStateForAge(int age) { return m_49966_().m_61124_(getAgeProperty(), age); }

	public boolean isMaxAge(BlockState state) { return getAge(state) >= getMaxAge(); }

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(AGE);
	}
}
