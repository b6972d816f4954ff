/*
 * Draws the friendly Raideraus on the client with the same model, scale and texture as the hostile
 * Raideraus renderer, so the two look identical.
 */
package net.mcreator.hostilecivilization.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.hostilecivilization.client.model.ModelRaideraus;
import net.mcreator.hostilecivilization.entity.RaiderausFriendlyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RaiderausFriendlyRenderer extends MobRenderer<RaiderausFriendlyEntity, ModelRaideraus<RaiderausFriendlyEntity>> {
	public RaiderausFriendlyRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 1 and the registered Raideraus model layer match the hostile version.
		super(context, new ModelRaideraus<RaiderausFriendlyEntity>(context.m_174023_(ModelRaideraus.LAYER_LOCATION)), 1f);
	}

	/**
	 * Scaling by 1.5 on each axis turns a 2-block-tall model into a 3-block-tall one.
	 */
	@Override
	protected void m_7546_(RaiderausFriendlyEntity entity, PoseStack poseStack, float partialTicks) {
		poseStack.m_85841_(1.5f, 1.5f, 1.5f);
	}

	@Override
	public ResourceLocation m_5478_(RaiderausFriendlyEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("hostile_civilization", "textures/entities/textureraideraus.png");
	}
}
