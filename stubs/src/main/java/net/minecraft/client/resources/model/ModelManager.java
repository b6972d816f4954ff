// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.resources.model;

public class ModelManager {
	public ModelManager() {
	}

	public BakedModel getMissingModel() {
		return BakedModel.EMPTY;
	}
}
