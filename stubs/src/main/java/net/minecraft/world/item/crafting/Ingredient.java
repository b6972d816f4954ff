// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List.of());

	private final List<Item> items;

	private Ingredient(List<Item> items) {
		this.items = items;
	}

	public static Ingredient m_151265_() {
		return EMPTY;
	}

	public static Ingredient of() {
		return m_151265_();
	}

	public static Ingredient of(ItemLike... items) {
		List<Item> list = new ArrayList<>();
		for (ItemLike item : items)
			list.add(item.m_5456_());
		return new Ingredient(list);
	}

	public static Ingredient of(ItemStack... stacks) {
		return of(Arrays.stream(stacks).map(ItemStack::getItem).toArray(ItemLike[]::new));
	}

	public ItemStack[] getItems() {
		return items.stream().map(ItemStack::new).toArray(ItemStack[]::new);
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	@Override
	public boolean test(@Nullable ItemStack stack) {
		// An empty ingredient rejects every stack in this stub, while the game's empty ingredient
		// accepts an empty stack.
		return stack != null && !stack.m_41619_() && items.contains(stack.getItem());
	}
}
