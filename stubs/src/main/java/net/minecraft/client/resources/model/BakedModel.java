// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.resources.model;

public interface BakedModel {
	BakedModel EMPTY = new BakedModel() {
	};
}
