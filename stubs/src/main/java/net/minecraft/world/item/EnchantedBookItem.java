// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
	public EnchantedBookItem(Item.Properties properties) {
		super(properties);
	}

	public static void addEnchantment(ItemStack stack, EnchantmentInstance instance) {
		// The game writes a book's levels to stored enchantments, not active ones.
		if (stack.getEnchantmentLevel(instance.enchantment) < instance.level)
			stack.enchant(instance.enchantment, instance.level);
	}

	public static ItemStack createForEnchantment(EnchantmentInstance instance) {
		ItemStack stack = new ItemStack(Items.ENCHANTED_BOOK);
		addEnchantment(stack, instance);
		return stack;
	}
}
