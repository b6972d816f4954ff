// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class SimpleMenuProvider implements MenuProvider {
	/** Same shape as the game's MenuConstructor (which this stand-in does not have as its own type). */
	@FunctionalInterface
	public interface Constructor {
		AbstractContainerMenu createMenu(int id, Inventory inventory, Player player);
	}

	private final Constructor menuConstructor;
	private final Component title;

	public SimpleMenuProvider(Constructor menuConstructor, Component title) {
		this.menuConstructor = menuConstructor;
		this.title = title;
	}

	@Override
	public Component m_5446_() { return title; }

	@Override
	public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) { return menuConstructor.createMenu(id, inventory, player); }
}
