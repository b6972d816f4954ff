// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container container;
	public int index;
	public final int x;
	public final int y;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	public int getContainerSlot() {
		return slot;
	}

	public ItemStack getItem() {
		return container.m_8020_(slot);
	}

	public boolean hasItem() {
		return !getItem().m_41619_();
	}

	public void set(ItemStack stack) {
		container.m_6836_(slot, stack);
	}

	public boolean mayPlace(ItemStack stack) {
		return true;
	}

	public boolean mayPickup(net.minecraft.world.entity.player.Player player) {
		return true;
	}

	/**
	 * Fixed at 64 in this stub, unlike the game's Slot, which takes the limit from its container.
	 */
	public int getMaxStackSize() {
		return 64;
	}

	public boolean isActive() {
		return true;
	}
}
