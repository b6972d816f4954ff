// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class LevelLoadingScreen extends Screen {
	public LevelLoadingScreen() {
		super(Component.empty());
	}

	@Override
	public boolean shouldCloseOnEsc() {
		return false;
	}
}
