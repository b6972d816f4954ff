/*
 * Draws the stage 2 Smasheraus on the client with the same model, texture, size and shadow as the
 * first-stage Smasheraus renderer, so both stages look identical.
 */
package net.mcreator.hostilecivilization.client.renderer;

import net.mcreator.hostilecivilization.client.model.ModelSmasheraus;
import net.mcreator.hostilecivilization.entity.SmasherausSTAGE2Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SmasherausSTAGE2Renderer extends MobRenderer<SmasherausSTAGE2Entity, ModelSmasheraus<SmasherausSTAGE2Entity>> {
	public SmasherausSTAGE2Renderer(EntityRendererProvider.Context context) {
		super(context, new ModelSmasheraus<SmasherausSTAGE2Entity>(context.m_174023_(ModelSmasheraus.LAYER_LOCATION)), 1f);
	}

	@Override
	public ResourceLocation m_5478_(SmasherausSTAGE2Entity entity) {
		// The entity is ignored; this path is shared by all four Smasheraus renderers.
		return ResourceLocation.fromNamespaceAndPath("hostile_civilization", "textures/entities/texturesmasheraus.png");
	}
}
