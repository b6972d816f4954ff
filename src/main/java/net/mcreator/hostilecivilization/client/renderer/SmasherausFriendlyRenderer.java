/*
 * Draws the friendly Smasheraus on the client with the shared Smasheraus model and texture at the
 * model's own size, since no scale hook is overridden.
 */
package net.mcreator.hostilecivilization.client.renderer;

import net.mcreator.hostilecivilization.client.model.ModelSmasheraus;
import net.mcreator.hostilecivilization.entity.SmasherausFriendlyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SmasherausFriendlyRenderer extends MobRenderer<SmasherausFriendlyEntity, ModelSmasheraus<SmasherausFriendlyEntity>> {
	public SmasherausFriendlyRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 1; the Smasheraus model layer must be registered before this runs.
		super(context, new ModelSmasheraus<SmasherausFriendlyEntity>(context.m_174023_(ModelSmasheraus.LAYER_LOCATION)), 1f);
	}

	@Override
	public ResourceLocation m_5478_(SmasherausFriendlyEntity entity) {
		// Same texture as the hostile and stage 2 Smasheraus renderers.
		return ResourceLocation.fromNamespaceAndPath("hostile_civilization", "textures/entities/texturesmasheraus.png");
	}
}
