/*
 * Draws the Slammer mob on the client with its model doubled in size and a single texture.
 */
package net.mcreator.hostilecivilization.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.hostilecivilization.client.model.ModelSlammer;
import net.mcreator.hostilecivilization.entity.SlammerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SlammerRenderer extends MobRenderer<SlammerEntity, ModelSlammer<SlammerEntity>> {

	/**
	 * A factor of 2 on each axis turns a 1.5-block-tall model into a 3-block-tall one.
	 */
	@Override
	protected void m_7546_(SlammerEntity entity, PoseStack poseStack, float partialTicks) {
		poseStack.m_85841_(2f, 2f, 2f);
	}

	public SlammerRenderer(EntityRendererProvider.Context context) {
		// The model comes from the Slammer model's registered layer; 0.5 is the shadow radius.
		super(context, new ModelSlammer<SlammerEntity>(context.m_174023_(ModelSlammer.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SlammerEntity entity) {
		return ResourceLocation.parse("hostile_civilization:textures/entities/textureslammernew.png");
	}
}
