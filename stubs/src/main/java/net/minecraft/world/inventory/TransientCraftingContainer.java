// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.inventory;

public class TransientCraftingContainer extends net.minecraft.world.SimpleContainer implements CraftingContainer {
	/**
	 * The menu is only stored here, while the game's grid calls its slotsChanged on slot changes.
	 */
	private final AbstractContainerMenu menu;
	private final int width;
	private final int height;

	public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
		super(width * height);
		this.menu = menu;
		this.width = width;
		this.height = height;
	}

	public AbstractContainerMenu getMenu() {
		return menu;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}
}
