/*
 * Draws the Agnar class C mob on the client, pairing its own model with one fixed texture.
 */
package net.mcreator.hostilecivilization.client.renderer;

import net.mcreator.hostilecivilization.client.model.ModelAGNARCLASSC;
import net.mcreator.hostilecivilization.entity.AgnarClassCEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AgnarClassCRenderer extends MobRenderer<AgnarClassCEntity, ModelAGNARCLASSC<AgnarClassCEntity>> {
	public AgnarClassCRenderer(EntityRendererProvider.Context context) {
		// Bakes the model from the class C model's registered layer, which must exist before
		// construction; 0.5 is the shadow radius.
		super(context, new ModelAGNARCLASSC<AgnarClassCEntity>(context.m_174023_(ModelAGNARCLASSC.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AgnarClassCEntity entity) {
		// The entity is ignored, so every class C mob looks alike.
		return ResourceLocation.fromNamespaceAndPath("hostile_civilization", "textures/entities/textureagnar_classc.png");
	}
}
