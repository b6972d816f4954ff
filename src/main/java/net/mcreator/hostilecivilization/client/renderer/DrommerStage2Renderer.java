/*
 * Draws the second-stage Drommer on the client, reusing the Drommer model at six times size with
 * its own texture.
 */
package net.mcreator.hostilecivilization.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.hostilecivilization.client.model.ModelDrommer;
import net.mcreator.hostilecivilization.entity.DrommerStage2Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DrommerStage2Renderer extends MobRenderer<DrommerStage2Entity, ModelDrommer<DrommerStage2Entity>> {

	/**
	 * A factor of 6 is double the base Drommer renderer's 3, so the same model appears twice as
	 * large as the first stage.
	 */
	@Override
	protected void m_7546_(DrommerStage2Entity entity, PoseStack poseStack, float partialTicks) {
		poseStack.m_85841_(6f, 6f, 6f);
	}

	public DrommerStage2Renderer(EntityRendererProvider.Context context) {
		super(context, new ModelDrommer<DrommerStage2Entity>(context.m_174023_(ModelDrommer.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(DrommerStage2Entity entity) {
		// The texture is parsed from one namespace:path string and does not depend on the entity.
		return ResourceLocation.parse("hostile_civilization:textures/entities/drommerstage2.png");
	}
}
