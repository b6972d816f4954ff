/*
 * Block that hands its behaviour to two procedures. Using it calls TNTX12RightclickProcedure with
 * the block coordinates and the player. Any neighbour change while m_277086_ reports a value above
 * zero calls TNTX12RedstoneProcedure with the coordinates.
 */
package net.mcreator.hostilecivilization.block;

import net.mcreator.hostilecivilization.procedures.TNTX12RedstoneProcedure;
import net.mcreator.hostilecivilization.procedures.TNTX12RightclickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class TNTX12Block extends Block {
	public TNTX12Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		TNTX12RightclickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		// SUCCESS is returned whatever the procedure did; the result of super is ignored.
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// The check runs on every neighbour update, so the procedure can fire more than once while
		// the value stays above zero and neighbours keep changing.
		if (world.m_277086_(pos) > 0) {
			TNTX12RedstoneProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
	}
}
