/*
 * Lets an item turn one specific block into another when used on it, acting only on the block type
 * Blocks.f_50752_. The change and the loss of the item happen only on the side where f_46443_ is
 * false, while SUCCESS is returned on both sides.
 */
package net.mcreator.hostilecivilization.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class BedrockDestructorItem extends Item {
	public BedrockDestructorItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		BlockPos pos = context.m_8083_();
		// Any other block returns PASS, so the use falls through and nothing is used up.
		if (!world.m_8055_(pos).m_60713_(Blocks.f_50752_))
			return InteractionResult.PASS;
		if (!world.f_46443_) {
			// The block is swapped for the default state of Blocks.f_50016_ with flags 3, and the
			// held stack shrinks by one.
			world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
			context.m_43722_().m_41774_(1);
		}
		return InteractionResult.SUCCESS;
	}
}
