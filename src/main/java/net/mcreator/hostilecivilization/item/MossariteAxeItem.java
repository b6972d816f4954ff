/*
 * Axe item whose tier is an inline anonymous Tier returning fixed values (3000, 16f, 5f, 4, 24)
 * and an Ingredient from m_151265_(). 5f and -3f go to the AxeItem constructor along with the tier
 * and default Item.Properties.
 */
package net.mcreator.hostilecivilization.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class MossariteAxeItem extends AxeItem {
	public MossariteAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 3000;
			}

			public float m_6624_() {
				return 16f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 24;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 5f, -3f, new Item.Properties());
	}
}
