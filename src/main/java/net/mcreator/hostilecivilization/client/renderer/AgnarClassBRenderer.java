/*
 * Draws the Agnar class B mob on the client, pairing its own model with one fixed texture.
 */
package net.mcreator.hostilecivilization.client.renderer;

import net.mcreator.hostilecivilization.client.model.ModelAGNARCLASSB;
import net.mcreator.hostilecivilization.entity.AgnarClassBEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AgnarClassBRenderer extends MobRenderer<AgnarClassBEntity, ModelAGNARCLASSB<AgnarClassBEntity>> {
	public AgnarClassBRenderer(EntityRendererProvider.Context context) {
		// Bakes the model from the class B model's registered layer, which must exist before
		// construction; 0.5 is the shadow radius.
		super(context, new ModelAGNARCLASSB<AgnarClassBEntity>(context.m_174023_(ModelAGNARCLASSB.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AgnarClassBEntity entity) {
		// The entity is ignored, so every class B mob looks alike.
		return ResourceLocation.fromNamespaceAndPath("hostile_civilization", "textures/entities/textureagnar_classb.png");
	}
}
