// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final int size;
	protected final List<ItemStack> items;

	public SimpleContainer(int size) {
		this.size = size;
		this.items = new ArrayList<>(size);
		for (int i = 0; i < size; i++)
			items.add(ItemStack.EMPTY);
	}

	public SimpleContainer(ItemStack... stacks) {
		this.size = stacks.length;
		this.items = new ArrayList<>(List.of(stacks));
	}

	@Override
	public int m_6643_() { return size; }

	@Override
	public boolean m_7983_() {
		for (ItemStack s : items)
			if (!s.m_41619_())
				return false;
		return true;
	}

	@Override
	public ItemStack m_8020_(int slot) { return slot >= 0 && slot < size ? items.get(slot) : ItemStack.EMPTY; }

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack stack = m_8020_(slot);
		if (stack.m_41619_() || amount <= 0)
			return ItemStack.EMPTY;
		ItemStack taken = stack.split(amount);
		if (stack.m_41619_())
			items.set(slot, ItemStack.EMPTY);
		m_6596_();
		return taken;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		ItemStack stack = m_8020_(slot);
		if (stack.m_41619_())
			return ItemStack.EMPTY;
		items.set(slot, ItemStack.EMPTY);
		return stack;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		if (slot >= 0 && slot < size) {
			items.set(slot, stack);
			m_6596_();
		}
	}

	@Override
	public void m_6211_() {
		for (int i = 0; i < size; i++)
			items.set(i, ItemStack.EMPTY);
		m_6596_();
	}

	/**
	 * Walks slots in order, so an empty slot can beat a later matching stack; the game tops up
	 * matching stacks first.
	 */
	public ItemStack addItem(ItemStack stack) {
		ItemStack rest = stack.m_41777_();
		for (int i = 0; i < size && !rest.m_41619_(); i++) {
			ItemStack here = items.get(i);
			if (here.m_41619_()) {
				items.set(i, rest);
				rest = ItemStack.EMPTY;
			} else if (ItemStack.m_150942_(here, rest)) {
				int room = Math.min(m_6893_(), here.getMaxStackSize()) - here.m_41613_();
				int move = Math.min(room, rest.m_41613_());
				if (move > 0) {
					here.grow(move);
					rest.m_41774_(move);
				}
			}
		}
		m_6596_();
		return rest;
	}

	public List<ItemStack> getItems() { return items; }
}
