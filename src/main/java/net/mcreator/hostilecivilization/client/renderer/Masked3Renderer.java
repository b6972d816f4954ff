/*
 * Draws the Masked3 mob on the client as a humanoid with its own skin, an armour layer for worn
 * equipment, and a slight shrink.
 */
package net.mcreator.hostilecivilization.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.hostilecivilization.entity.Masked3Entity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class Masked3Renderer extends HumanoidMobRenderer<Masked3Entity, HumanoidModel<Masked3Entity>> {

	/**
	 * The 0.85 factor applies to the whole pose, so the armour layer drawn under the same pose
	 * shrinks along with the body.
	 */
	@Override
	protected void m_7546_(Masked3Entity entity, PoseStack poseStack, float partialTicks) {
		poseStack.m_85841_(0.85f, 0.85f, 0.85f);
	}

	public Masked3Renderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<Masked3Entity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armour layer gets two more humanoid models baked from separate vanilla layers, plus
		// the context's model manager.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(Masked3Entity entity) {
		return ResourceLocation.parse("hostile_civilization:textures/entities/masked3.png");
	}
}
