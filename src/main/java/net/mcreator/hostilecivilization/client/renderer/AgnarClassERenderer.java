/*
 * Draws the Agnar class E mob on the client using the class C model geometry with a class E
 * texture.
 */
package net.mcreator.hostilecivilization.client.renderer;

import net.mcreator.hostilecivilization.client.model.ModelAGNARCLASSC;
import net.mcreator.hostilecivilization.entity.AgnarClassEEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AgnarClassERenderer extends MobRenderer<AgnarClassEEntity, ModelAGNARCLASSC<AgnarClassEEntity>> {
	public AgnarClassERenderer(EntityRendererProvider.Context context) {
		// The class C model's layer is baked here, so class E differs from classes C and D only by
		// texture; 0.5 is the shadow radius.
		super(context, new ModelAGNARCLASSC<AgnarClassEEntity>(context.m_174023_(ModelAGNARCLASSC.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AgnarClassEEntity entity) {
		// The entity is ignored, so every class E mob shares this one texture.
		return ResourceLocation.fromNamespaceAndPath("hostile_civilization", "textures/entities/textureagnar_classe.png");
	}
}
