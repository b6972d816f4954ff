// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	@Nullable
	private final MenuType<?> menuType;
	public final int containerId;
	private ItemStack carried = ItemStack.EMPTY;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public ItemStack getCarried() {
		return carried;
	}

	public void setCarried(ItemStack carried) {
		this.carried = carried;
	}

	/**
	 * Empty here; the game sends changed slots and the carried stack to listeners.
	 */
	public void broadcastChanges() {
	}

	public abstract boolean m_6875_(Player player);

	public boolean stillValid(Player player) {
		return m_6875_(player);
	}

	public abstract ItemStack m_7648_(Player player, int index);

	public ItemStack quickMoveStack(Player player, int index) {
		return m_7648_(player, index);
	}

	/**
	 * Empty here; the game returns the carried stack to the player or drops it.
	 */
	public void m_6877_(Player player) {
	}

	public void removed(Player player) {
		m_6877_(player);
	}
}
