// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
	private final Container container;
	private final int containerRows;

	public ChestMenu(MenuType<?> menuType, int containerId, Inventory inventory, Container container, int rows) {
		// Unlike the game, no slots are added and the container's size is not checked.
		super(menuType, containerId);
		this.container = container;
		this.containerRows = rows;
	}

	public Container m_39261_() {
		return container;
	}

	public Container getContainer() {
		return m_39261_();
	}

	public int getRowCount() {
		return containerRows;
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
