/*
 * Declares an item with no behaviour of its own, built with m_41487_(64) and EPIC rarity.
 */
package net.mcreator.hostilecivilization.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Scheme7Item extends Item {
	public Scheme7Item() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}
}
