/*
 * Draws the Agnar class D mob on the client using the class C model geometry with a class D
 * texture.
 */
package net.mcreator.hostilecivilization.client.renderer;

import net.mcreator.hostilecivilization.client.model.ModelAGNARCLASSC;
import net.mcreator.hostilecivilization.entity.AgnarClassDEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AgnarClassDRenderer extends MobRenderer<AgnarClassDEntity, ModelAGNARCLASSC<AgnarClassDEntity>> {
	public AgnarClassDRenderer(EntityRendererProvider.Context context) {
		// The class C model's layer is baked here, so class D differs from class C only by
		// texture; 0.5 is the shadow radius.
		super(context, new ModelAGNARCLASSC<AgnarClassDEntity>(context.m_174023_(ModelAGNARCLASSC.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AgnarClassDEntity entity) {
		// The entity is ignored, so every class D mob shares this one texture.
		return ResourceLocation.fromNamespaceAndPath("hostile_civilization", "textures/entities/textureagnar_classd.png");
	}
}
