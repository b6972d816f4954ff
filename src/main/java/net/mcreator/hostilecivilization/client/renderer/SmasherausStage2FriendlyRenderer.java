/*
 * Draws the friendly stage 2 Smasheraus on the client; like the other Smasheraus renderers, it
 * uses the shared model at built size with a shadow radius of 1.
 */
package net.mcreator.hostilecivilization.client.renderer;

import net.mcreator.hostilecivilization.client.model.ModelSmasheraus;
import net.mcreator.hostilecivilization.entity.SmasherausStage2FriendlyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SmasherausStage2FriendlyRenderer extends MobRenderer<SmasherausStage2FriendlyEntity, ModelSmasheraus<SmasherausStage2FriendlyEntity>> {
	public SmasherausStage2FriendlyRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelSmasheraus<SmasherausStage2FriendlyEntity>(context.m_174023_(ModelSmasheraus.LAYER_LOCATION)), 1f);
	}

	@Override
	public ResourceLocation m_5478_(SmasherausStage2FriendlyEntity entity) {
		// One fixed texture path, shared with the other Smasheraus renderers, so neither stage nor
		// friendliness changes how the mob looks.
		return ResourceLocation.fromNamespaceAndPath("hostile_civilization", "textures/entities/texturesmasheraus.png");
	}
}
