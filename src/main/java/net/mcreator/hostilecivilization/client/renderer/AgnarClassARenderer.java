/*
 * Draws the Agnar class A mob on the client, pairing its own model with one fixed texture.
 */
package net.mcreator.hostilecivilization.client.renderer;

import net.mcreator.hostilecivilization.client.model.ModelAGNARCLASSA;
import net.mcreator.hostilecivilization.entity.AgnarClassAEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AgnarClassARenderer extends MobRenderer<AgnarClassAEntity, ModelAGNARCLASSA<AgnarClassAEntity>> {
	public AgnarClassARenderer(EntityRendererProvider.Context context) {
		// Bakes the model from its registered layer, which must exist before construction; 0.5 is
		// the shadow radius.
		super(context, new ModelAGNARCLASSA<AgnarClassAEntity>(context.m_174023_(ModelAGNARCLASSA.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AgnarClassAEntity entity) {
		// The entity is ignored, so every class A mob looks alike.
		return ResourceLocation.fromNamespaceAndPath("hostile_civilization", "textures/entities/textureagnar_classa.png");
	}
}
