// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.resources.model.ModelManager;

@FunctionalInterface
public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
	EntityRenderer<T> create(Context context);

	public static class Context {
		private final Map<ModelLayerLocation, LayerDefinition> layers;
		private final ItemInHandRenderer itemInHandRenderer;
		private final ModelManager modelManager;

		public Context() {
			this(new HashMap<>());
		}

		public Context(Map<ModelLayerLocation, LayerDefinition> layers) {
			this(layers, new ItemInHandRenderer(), new ModelManager());
		}

		public Context(Map<ModelLayerLocation, LayerDefinition> layers, ItemInHandRenderer itemInHandRenderer, ModelManager modelManager) {
			this.layers = layers;
			this.itemInHandRenderer = itemInHandRenderer;
			this.modelManager = modelManager;
		}

		/** Bakes a registered layer; a layer nobody registered (the vanilla ones) bakes to an empty part. */
		public ModelPart m_174023_(ModelLayerLocation layer) {
			LayerDefinition definition = layers.get(layer);
			// Where this builds an empty part for an unregistered layer, the game throws
			// IllegalArgumentException naming the missing layer.
			return definition != null ? definition.bakeRoot() : new ModelPart(java.util.List.of(), new HashMap<>());
		}

		public ModelPart bakeLayer(ModelLayerLocation layer) {
			return m_174023_(layer);
		}

		public ItemInHandRenderer m_234598_() {
			return itemInHandRenderer;
		}

		public ItemInHandRenderer getItemInHandRenderer() {
			return m_234598_();
		}

		public ModelManager m_266367_() {
			return modelManager;
		}

		public ModelManager getModelManager() {
			return m_266367_();
		}
	}
}
