/*
 * Item that launches a FlashbangProjectileEntity. When world.f_46443_ is false, each use fires one
 * projectile and, unless entity.m_7500_() is true, calls m_41774_(1) on the held stack.
 */
package net.mcreator.hostilecivilization.item;

import net.mcreator.hostilecivilization.entity.FlashbangProjectileEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class FlashbangItem extends Item {
	public FlashbangItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		if (!world.f_46443_) {
			// The world's random source from m_213780_() and a fixed power of 1f are passed to the
			// projectile's shoot helper.
			FlashbangProjectileEntity.shoot(world, entity, world.m_213780_(), 1f);
			if (!entity.m_7500_())
				itemstack.m_41774_(1);
		}
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
