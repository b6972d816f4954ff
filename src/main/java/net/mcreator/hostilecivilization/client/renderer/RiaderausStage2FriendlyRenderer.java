/*
 * Draws the RiaderausStage2Friendly mob on the client; it reuses the Raideraus model, the 1.5
 * scale and the Raideraus texture, so nothing visual separates it from the other Raideraus
 * renderers.
 */
package net.mcreator.hostilecivilization.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.hostilecivilization.client.model.ModelRaideraus;
import net.mcreator.hostilecivilization.entity.RiaderausStage2FriendlyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RiaderausStage2FriendlyRenderer extends MobRenderer<RiaderausStage2FriendlyEntity, ModelRaideraus<RiaderausStage2FriendlyEntity>> {
	public RiaderausStage2FriendlyRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelRaideraus<RiaderausStage2FriendlyEntity>(context.m_174023_(ModelRaideraus.LAYER_LOCATION)), 1f);
	}

	/**
	 * Each axis grows by half, so a 2-block-tall model renders 3 blocks tall.
	 */
	@Override
	protected void m_7546_(RiaderausStage2FriendlyEntity entity, PoseStack poseStack, float partialTicks) {
		poseStack.m_85841_(1.5f, 1.5f, 1.5f);
	}

	@Override
	public ResourceLocation m_5478_(RiaderausStage2FriendlyEntity entity) {
		// This is the same texture as the friendly and hostile Raideraus renderers.
		return ResourceLocation.fromNamespaceAndPath("hostile_civilization", "textures/entities/textureraideraus.png");
	}
}
