// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
	Component m_5446_();
	default Component getDisplayName() { return m_5446_(); }

	AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player);
	default AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) { return m_7208_(id, inventory, player); }
}
