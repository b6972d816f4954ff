/*
 * Client renderer for CastawayLeaderLVL2Entity. It uses a humanoid model with a shadow size of 0.5
 * and an armour layer built from two extra humanoid model layers. It always returns the texture
 * hostile_civilization:textures/entities/castaway_leader_lvl_2.png, whatever the entity's state.
 */
package net.mcreator.hostilecivilization.client.renderer;

import net.mcreator.hostilecivilization.entity.CastawayLeaderLVL2Entity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class CastawayLeaderLVL2Renderer extends HumanoidMobRenderer<CastawayLeaderLVL2Entity, HumanoidModel<CastawayLeaderLVL2Entity>> {
	public CastawayLeaderLVL2Renderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<CastawayLeaderLVL2Entity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armour layer gets its own inner and outer models, built separately from the body
		// model, so worn armour is drawn over the body.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(CastawayLeaderLVL2Entity entity) {
		return ResourceLocation.parse("hostile_civilization:textures/entities/castaway_leader_lvl_2.png");
	}
}
