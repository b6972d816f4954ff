/*
 * Draws the Gunneraus mob on the client with its model enlarged by half and a single texture.
 */
package net.mcreator.hostilecivilization.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.hostilecivilization.client.model.ModelGunneraus;
import net.mcreator.hostilecivilization.entity.GunnerausEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GunnerausRenderer extends MobRenderer<GunnerausEntity, ModelGunneraus<GunnerausEntity>> {
	public GunnerausRenderer(EntityRendererProvider.Context context) {
		// Bakes the model from its layer; the shadow radius here is 1, twice the 0.5 used by
		// several other renderers in this package.
		super(context, new ModelGunneraus<GunnerausEntity>(context.m_174023_(ModelGunneraus.LAYER_LOCATION)), 1f);
	}

	/**
	 * A factor of 1.5 on each axis makes a 2-block-tall model render 3 blocks tall.
	 */
	@Override
	protected void m_7546_(GunnerausEntity entity, PoseStack poseStack, float partialTicks) {
		poseStack.m_85841_(1.5f, 1.5f, 1.5f);
	}

	@Override
	public ResourceLocation m_5478_(GunnerausEntity entity) {
		return ResourceLocation.parse("hostile_civilization:textures/entities/texturegunneraus.png");
	}
}
