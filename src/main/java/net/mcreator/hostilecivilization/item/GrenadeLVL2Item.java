/*
 * Item whose use handler launches a GrenadeLVL2PROJECTILEEntity through its shoot method and then
 * takes one item from the held stack. It does both only when the level's f_46443_ flag is false.
 */
package net.mcreator.hostilecivilization.item;

import net.mcreator.hostilecivilization.entity.GrenadeLVL2PROJECTILEEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class GrenadeLVL2Item extends Item {
	public GrenadeLVL2Item() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		if (!world.f_46443_) {
			GrenadeLVL2PROJECTILEEntity.shoot(world, entity, world.m_213780_(), 1f);
			// The stack shrinks by one only when m_7500_ is false for the player; otherwise the
			// item is kept.
			if (!entity.m_7500_())
				itemstack.m_41774_(1);
		}
		// The same stack object is returned whether or not a projectile was launched.
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
