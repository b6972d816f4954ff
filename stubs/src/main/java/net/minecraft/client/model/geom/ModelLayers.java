// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation f_171162_ = register("player"); // PLAYER
	public static final ModelLayerLocation f_171164_ = register("player", "inner_armor"); // PLAYER_INNER_ARMOR
	public static final ModelLayerLocation f_171165_ = register("player", "outer_armor"); // PLAYER_OUTER_ARMOR
	public static final ModelLayerLocation f_171210_ = register("villager"); // VILLAGER

	private static ModelLayerLocation register(String path) {
		return register(path, "main");
	}

	/**
	 * Keeps no set of registered layers, unlike the game, which throws on a duplicate
	 * registration.
	 */
	private static ModelLayerLocation register(String path, String layer) {
		return new ModelLayerLocation(new ResourceLocation("minecraft", path), layer);
	}
}
