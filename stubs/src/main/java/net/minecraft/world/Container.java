// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int m_6643_();
	default int getContainerSize() { return m_6643_(); }

	boolean m_7983_();
	default boolean isEmpty() { return m_7983_(); }

	ItemStack m_8020_(int slot);
	default ItemStack getItem(int slot) { return m_8020_(slot); }

	ItemStack m_7407_(int slot, int amount);
	default ItemStack removeItem(int slot, int amount) { return m_7407_(slot, amount); }

	ItemStack m_8016_(int slot);
	default ItemStack removeItemNoUpdate(int slot) { return m_8016_(slot); }

	void m_6836_(int slot, ItemStack stack);
	default void setItem(int slot, ItemStack stack) { m_6836_(slot, stack); }

	void m_6211_();
	default void clearContent() { m_6211_(); }

	default int m_6893_() { return 64; }
	default int getMaxStackSize() { return m_6893_(); }

	/**
	 * Empty by default here, though the game leaves setChanged abstract.
	 */
	default void m_6596_() {
	}
	default void setChanged() { m_6596_(); }

	/**
	 * Always true here, though the game leaves stillValid abstract for each container.
	 */
	default boolean m_6542_(Player player) { return true; }
	default boolean stillValid(Player player) { return m_6542_(player); }

	default void m_5856_(Player player) {
	}
	default void startOpen(Player player) { m_5856_(player); }

	default void m_5785_(Player player) {
	}
	default void stopOpen(Player player) { m_5785_(player); }

	default int m_18947_(Item item) {
		int count = 0;
		for (int i = 0; i < m_6643_(); i++) {
			ItemStack stack = m_8020_(i);
			if (stack.m_41720_() == item)
				count += stack.m_41613_();
		}
		return count;
	}
	default int countItem(Item item) { return m_18947_(item); }
}
