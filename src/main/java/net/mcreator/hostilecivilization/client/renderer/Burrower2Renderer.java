/*
 * Client renderer for Burrower2Entity. It uses a humanoid model from one model layer with a shadow
 * size of 0.5, adds an armour layer built from two further humanoid model layers, and returns the
 * fixed texture hostile_civilization:textures/entities/burrower_2.png whatever the entity's state.
 */
package net.mcreator.hostilecivilization.client.renderer;

import net.mcreator.hostilecivilization.entity.Burrower2Entity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class Burrower2Renderer extends HumanoidMobRenderer<Burrower2Entity, HumanoidModel<Burrower2Entity>> {
	public Burrower2Renderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<Burrower2Entity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armour layer gets its own inner and outer models, built separately from the body
		// model, so worn armour is drawn over the body.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(Burrower2Entity entity) {
		return ResourceLocation.parse("hostile_civilization:textures/entities/burrower_2.png");
	}
}
