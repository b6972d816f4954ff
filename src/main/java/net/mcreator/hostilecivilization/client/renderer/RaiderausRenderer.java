/*
 * Draws the hostile Raideraus on the client: its model is baked once in the constructor, scaled by
 * 1.5 when drawn, and skinned with one fixed texture.
 */
package net.mcreator.hostilecivilization.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.hostilecivilization.client.model.ModelRaideraus;
import net.mcreator.hostilecivilization.entity.RaiderausEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RaiderausRenderer extends MobRenderer<RaiderausEntity, ModelRaideraus<RaiderausEntity>> {
	public RaiderausRenderer(EntityRendererProvider.Context context) {
		// 1 is the shadow radius, double the 0.5 used for several other mobs here.
		super(context, new ModelRaideraus<RaiderausEntity>(context.m_174023_(ModelRaideraus.LAYER_LOCATION)), 1f);
	}

	@Override
	protected void m_7546_(RaiderausEntity entity, PoseStack poseStack, float partialTicks) {
		poseStack.m_85841_(1.5f, 1.5f, 1.5f);
	}

	/**
	 * The path is parsed from one namespace:path string and names the same texture the friendly
	 * variants use.
	 */
	@Override
	public ResourceLocation m_5478_(RaiderausEntity entity) {
		return ResourceLocation.parse("hostile_civilization:textures/entities/textureraideraus.png");
	}
}
