/*
 * Draws the hostile Smasheraus on the client: the model is baked from its layer once and is always
 * skinned with the same texture.
 */
package net.mcreator.hostilecivilization.client.renderer;

import net.mcreator.hostilecivilization.client.model.ModelSmasheraus;
import net.mcreator.hostilecivilization.entity.SmasherausEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SmasherausRenderer extends MobRenderer<SmasherausEntity, ModelSmasheraus<SmasherausEntity>> {
	public SmasherausRenderer(EntityRendererProvider.Context context) {
		// 1 is the shadow radius; with no scale override, the model renders at its built size.
		super(context, new ModelSmasheraus<SmasherausEntity>(context.m_174023_(ModelSmasheraus.LAYER_LOCATION)), 1f);
	}

	@Override
	public ResourceLocation m_5478_(SmasherausEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("hostile_civilization", "textures/entities/texturesmasheraus.png");
	}
}
