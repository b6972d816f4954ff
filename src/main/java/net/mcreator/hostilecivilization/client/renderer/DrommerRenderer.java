/*
 * Draws the Drommer mob on the client with its model at three times size and a single texture.
 */
package net.mcreator.hostilecivilization.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.hostilecivilization.client.model.ModelDrommer;
import net.mcreator.hostilecivilization.entity.DrommerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DrommerRenderer extends MobRenderer<DrommerEntity, ModelDrommer<DrommerEntity>> {

	/**
	 * Multiplies every axis of the pose by 3, so a model part 0.5 blocks long renders 1.5 blocks
	 * long.
	 */
	@Override
	protected void m_7546_(DrommerEntity entity, PoseStack poseStack, float partialTicks) {
		poseStack.m_85841_(3f, 3f, 3f);
	}

	public DrommerRenderer(EntityRendererProvider.Context context) {
		// The model comes from the Drommer model's registered layer; 0.5 is the shadow radius.
		super(context, new ModelDrommer<DrommerEntity>(context.m_174023_(ModelDrommer.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(DrommerEntity entity) {
		return ResourceLocation.parse("hostile_civilization:textures/entities/texturedrommer.png");
	}
}
