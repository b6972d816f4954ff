/*
 * A neutral status effect whose overridden check returns true for any duration and amplifier, and
 * whose only curative item is the mod's clear potion.
 */
package net.mcreator.hostilecivilization.potion;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.ItemStack;

public class HauntedLVL1MobEffect extends MobEffect {
	public HauntedLVL1MobEffect() {
		super(MobEffectCategory.NEUTRAL, -6750208);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public List<ItemStack> getCurativeItems() {
		// Each call builds a new list holding a single stack.
		List<ItemStack> cures = new ArrayList<ItemStack>();
		cures.add(new ItemStack(HostileCivilizationModItems.CLEAR_POTION.get()));
		return cures;
	}
}
