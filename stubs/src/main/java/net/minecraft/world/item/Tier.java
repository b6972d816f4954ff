// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public interface Tier {
	int m_6609_();

	float m_6624_();

	float m_6631_();

	int m_6604_();

	int m_6601_();

	Ingredient m_6282_();

	default int getUses() {
		return m_6609_();
	}

	default float getSpeed() {
		return m_6624_();
	}

	default float getAttackDamageBonus() {
		return m_6631_();
	}

	default int getLevel() {
		return m_6604_();
	}

	default int getEnchantmentValue() {
		return m_6601_();
	}

	default Ingredient getRepairIngredient() {
		return m_6282_();
	}
}
