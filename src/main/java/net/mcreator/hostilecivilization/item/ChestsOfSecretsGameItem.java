/*
 * Makes a single-stack item whose right-click hands the player to
 * ChestsOfSecretsGameRightclickedProcedure and then reports success with the held stack unchanged.
 */
package net.mcreator.hostilecivilization.item;

import net.mcreator.hostilecivilization.procedures.ChestsOfSecretsGameRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class ChestsOfSecretsGameItem extends Item {
	public ChestsOfSecretsGameItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The procedure gets only the player, not the world or hand, and runs on every call here
		// with no side check.
		ChestsOfSecretsGameRightclickedProcedure.execute(entity);
		return InteractionResultHolder.m_19090_(entity.m_21120_(hand));
	}
}
