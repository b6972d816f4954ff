/*
 * Draws the kidnapped villager on the client with the game's villager model, its own texture, a
 * slight shrink, and a layer that shows a held item across the crossed arms.
 */
package net.mcreator.hostilecivilization.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.hostilecivilization.entity.KidnappedVillagerEntity;
import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CrossedArmsItemLayer;
import net.minecraft.resources.ResourceLocation;

public class KidnappedVillagerRenderer extends MobRenderer<KidnappedVillagerEntity, VillagerModel<KidnappedVillagerEntity>> {
	public KidnappedVillagerRenderer(EntityRendererProvider.Context context) {
		super(context, new VillagerModel(context.m_174023_(ModelLayers.f_171210_)), 0.5f);
		// The crossed-arms layer needs the context's item-in-hand renderer to draw whatever item
		// the villager holds.
		m_115326_(new CrossedArmsItemLayer<>(this, context.m_234598_()));
	}

	/**
	 * Scaling by 0.9375 on each axis shrinks a 2-block-tall model to 1.875 blocks.
	 */
	@Override
	protected void m_7546_(KidnappedVillagerEntity entity, PoseStack poseStack, float partialTicks) {
		poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
	}

	@Override
	public ResourceLocation m_5478_(KidnappedVillagerEntity entity) {
		return ResourceLocation.parse("hostile_civilization:textures/entities/villagertxt.png");
	}
}
