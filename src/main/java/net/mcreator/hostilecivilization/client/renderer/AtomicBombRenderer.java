/*
 * Draws the atomic bomb entity on the client with its own model, enlarged fourfold, and one fixed
 * texture.
 */
package net.mcreator.hostilecivilization.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.hostilecivilization.client.model.ModelAtomicBomb;
import net.mcreator.hostilecivilization.entity.AtomicBombEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AtomicBombRenderer extends MobRenderer<AtomicBombEntity, ModelAtomicBomb<AtomicBombEntity>> {
	public AtomicBombRenderer(EntityRendererProvider.Context context) {
		// Bakes the model from its registered layer, which must exist before this renderer is
		// built; 0.5 is the shadow radius.
		super(context, new ModelAtomicBomb<AtomicBombEntity>(context.m_174023_(ModelAtomicBomb.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Scales the pose by 4 on each axis before the model is drawn, so a model part one block tall
	 * appears four blocks tall.
	 */
	@Override
	protected void m_7546_(AtomicBombEntity entity, PoseStack poseStack, float partialTicks) {
		poseStack.m_85841_(4f, 4f, 4f);
	}

	@Override
	public ResourceLocation m_5478_(AtomicBombEntity entity) {
		return ResourceLocation.fromNamespaceAndPath("hostile_civilization", "textures/entities/textureatomicbomb.png");
	}
}
