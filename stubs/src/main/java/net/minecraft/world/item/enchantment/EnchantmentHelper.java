// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int getItemEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
		return stack.getEnchantmentLevel(enchantment);
	}

	public static Map<Enchantment, Integer> getEnchantments(ItemStack stack) {
		return stack.getAllEnchantments();
	}

	/**
	 * The game files a book's levels as stored enchantments, while here the stack decides.
	 */
	public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		stack.setEnchantments(enchantments);
	}

	public static void setEnchantments(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		m_44865_(enchantments, stack);
	}
}
