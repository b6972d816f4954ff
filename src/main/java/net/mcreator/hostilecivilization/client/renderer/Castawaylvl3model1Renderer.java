/*
 * Client renderer for Castawaylvl3model1Entity. It uses a humanoid model with a shadow size of 0.5
 * and an armour layer built from two extra humanoid model layers. It always returns the texture
 * hostile_civilization:textures/entities/castawaylvl_3model_1.png, whatever the entity's state.
 */
package net.mcreator.hostilecivilization.client.renderer;

import net.mcreator.hostilecivilization.entity.Castawaylvl3model1Entity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class Castawaylvl3model1Renderer extends HumanoidMobRenderer<Castawaylvl3model1Entity, HumanoidModel<Castawaylvl3model1Entity>> {
	public Castawaylvl3model1Renderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<Castawaylvl3model1Entity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armour layer gets its own inner and outer models, built separately from the body
		// model, so worn armour is drawn over the body.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(Castawaylvl3model1Entity entity) {
		return ResourceLocation.parse("hostile_civilization:textures/entities/castawaylvl_3model_1.png");
	}
}
