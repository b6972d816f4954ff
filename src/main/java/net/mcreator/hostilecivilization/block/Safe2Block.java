/*
 * Locked block that opens with a key item. Using it while holding CODE_2 uses up one of that item,
 * drops a fixed set of loot at the block centre, removes the block and tells the player. Any other
 * held item only shows a message and leaves the safe in place.
 */
package net.mcreator.hostilecivilization.block;

import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Safe2Block extends Block {
	public Safe2Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(-1.0F, 3600000.0F));
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// When level.f_46443_ is true the method returns SUCCESS at once, so the item check, the
		// loot and the block removal only happen when it is false.
		if (level.f_46443_)
			return InteractionResult.SUCCESS;
		ItemStack held = player.m_21120_(hand);
		if (held.m_41720_() != HostileCivilizationModItems.CODE_2.get()) {
			// The second argument is true here and false for the "Safe opened!" message, so the
			// two messages are displayed in different ways.
			player.m_5661_(Component.m_237113_("You need the code to open this safe!"), true);
			return InteractionResult.SUCCESS;
		}
		// One code item is used up for each opening. The block is removed right after, so each
		// safe opens at most once.
		held.m_41774_(1);
		// The loot is fixed: 2 COIN_BLOCK, 16 of Items.f_42415_ and 1 of Items.f_42747_, each
		// spawned as its own ItemEntity.
		dropLoot(level, pos, new ItemStack(HostileCivilizationModItems.COIN_BLOCK.get(), 2));
		dropLoot(level, pos, new ItemStack(Items.f_42415_, 16));
		dropLoot(level, pos, new ItemStack(Items.f_42747_, 1));
		level.m_7471_(pos, false);
		player.m_5661_(Component.m_237113_("Safe opened!"), false);
		return InteractionResult.SUCCESS;
	}

	/**
	 * Spawns the stack at the centre of the block (+0.5 on each axis) and calls m_32060_ on the
	 * new ItemEntity before adding it to the level.
	 */
	private void dropLoot(Level level, BlockPos pos, ItemStack stack) {
		ItemEntity itemEntity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack);
		itemEntity.m_32060_();
		level.m_7967_(itemEntity);
	}
}
