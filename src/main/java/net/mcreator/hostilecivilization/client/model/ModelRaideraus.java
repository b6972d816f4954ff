/*
 * Defines a client-side entity model from six top-level parts: a body with two side blocks, two
 * arms, two legs and a head. createBodyLayer builds the mesh under fixed names, and the
 * constructor keeps each named part in a field. m_6973_ turns the incoming yaw and pitch into head
 * values and swings the four limbs. m_7695_ passes the same render arguments to all six parts.
 */
package net.mcreator.hostilecivilization.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ModelRaideraus<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("hostile_civilization", "model_raideraus"), "main");
	public final ModelPart bone;
	public final ModelPart prawareka;
	public final ModelPart lewareka;
	public final ModelPart prawanoga;
	public final ModelPart lewanoga;
	public final ModelPart head;

	/**
	 * Each string passed here must match a top-level name registered in createBodyLayer. The six
	 * fields are final and are set only here.
	 */
	public ModelRaideraus(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.prawareka = root.m_171324_("prawareka");
		this.lewareka = root.m_171324_("lewareka");
		this.prawanoga = root.m_171324_("prawanoga");
		this.lewanoga = root.m_171324_("lewanoga");
		this.head = root.m_171324_("head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The three central cubes stack without gaps: -53 + 19 = -34, -34 + 9 = -25, and -25 + 6 =
		// -19. The two pairs of side cubes are mirror images in x (12 to 20 against -20 to -12,
		// and 13 to 19 against -19 to -13). The smaller pair continues forward in z from -16 to
		// -24.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_()
				.m_171514_(48, 100).m_171488_(-9.0F, -25.0F, -6.0F, 18.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 33).m_171488_(-11.0F, -34.0F, -9.0F, 22.0F, 9.0F, 12.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-12.0F, -53.0F, -11.0F, 24.0F, 19.0F, 14.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 78).m_171488_(12.0F, -55.0F, -16.0F, 8.0F, 7.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 78).m_171488_(-20.0F, -55.0F, -16.0F, 8.0F, 7.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(124, 24).m_171488_(13.0F, -54.0F, -24.0F, 6.0F, 5.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(124, 24).m_171488_(-19.0F, -54.0F, -24.0F, 6.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The two arms reuse the same m_171514_ arguments for their forearm and hand cubes and sit
		// at x = -12 and 12. Their z offsets differ by one (-4 here, -5 for lewareka).
		PartDefinition prawareka = partdefinition.m_171599_("prawareka",
				CubeListBuilder.m_171558_().m_171514_(62, 112)
						.m_171488_(-9.0F, 6.0F, -5.0F, 6.0F, 10.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(96, 100)
						.m_171488_(-10.0F, 16.0F, -8.0F, 7.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-12.0F, -26.0F, -4.0F));

		// Hangs under prawareka, so it has no field and follows that arm's pose. Its last pose
		// value is 0.6109, and cube_r2's is -0.6109.
		prawareka.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(108, 47)
				.m_171488_(-1.0F, -16.0F, -7.0F, 7.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-14.0F, 12.0F, 2.0F, 0.0F, 0.0F, 0.6109F));

		PartDefinition lewareka = partdefinition.m_171599_("lewareka",
				CubeListBuilder.m_171558_().m_171514_(96, 100)
						.m_171488_(1.0F, 17.0F, -7.0F, 7.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)).m_171514_(62, 112)
						.m_171488_(2.0F, 7.0F, -4.0F, 6.0F, 10.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(12.0F, -26.0F, -5.0F));

		lewareka.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(156, 164)
				.m_171488_(-1.0F, -16.0F, -7.0F, 7.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(8.0F, 16.0F, 3.0F, 0.0F, 0.0F, -0.6109F));

		// The leg cubes stack downward with no gap: 3 + 6 = 9, 9 + 8 = 17, and 17 + 4 = 21.
		// lewanoga repeats the same sizes shifted one unit in x, with its pivot at x = 8 instead
		// of -8.
		PartDefinition prawanoga = partdefinition.m_171599_("prawanoga",
				CubeListBuilder.m_171558_().m_171514_(54, 54)
						.m_171488_(-4.0F, 17.0F, -10.0F, 7.0F, 4.0F, 20.0F, new CubeDeformation(0.0F)).m_171514_(48, 78)
						.m_171488_(-3.0F, 9.0F, -7.0F, 5.0F, 8.0F, 14.0F, new CubeDeformation(0.0F)).m_171514_(108, 63)
						.m_171488_(-3.0F, 3.0F, -4.0F, 5.0F, 6.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-8.0F, 3.0F, -3.0F));

		prawanoga.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(159, 83)
				.m_171488_(1.0F, -4.0F, -5.0F, 5.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.0F, 3.0F, 1.0F, 0.0F, 0.0F, 0.1745F));

		PartDefinition lewanoga = partdefinition.m_171599_("lewanoga",
				CubeListBuilder.m_171558_().m_171514_(54, 54)
						.m_171488_(-3.0F, 17.0F, -10.0F, 7.0F, 4.0F, 20.0F, new CubeDeformation(0.0F)).m_171514_(48, 78)
						.m_171488_(-2.0F, 9.0F, -6.0F, 5.0F, 8.0F, 14.0F, new CubeDeformation(0.0F)).m_171514_(108, 63)
						.m_171488_(-2.0F, 3.0F, -4.0F, 5.0F, 6.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(8.0F, 3.0F, -3.0F));

		lewanoga.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(159, 83)
				.m_171488_(1.0F, -4.0F, -5.0F, 5.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.0F, 4.0F, 1.0F, 0.0F, 0.0F, -0.1745F));

		// The head is a single cube with no children. Its pivot at y = -30 is the point its
		// m_6973_ values act around.
		partdefinition.m_171599_("head",
				CubeListBuilder.m_171558_()
						.m_171514_(76, 0).m_171488_(-6.0F, -10.0F, -7.0F, 14.0F, 11.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, -30.0F, -6.0F));
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Unlike the limbs, the head values do not depend on limbSwingAmount. The limb values all
	 * become 0 when limbSwingAmount is 0.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about 1.5708
		// and a headPitch of -45 gives about -0.7854.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// The legs get equal and opposite values at the 1.0 rate. The arms use the slower 0.6662
		// rate, and prawareka's argument carries an extra π, which puts it half a period behind
		// lewareka.
		this.lewanoga.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.prawanoga.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.prawareka.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.lewareka.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}

	/**
	 * Each of the six top-level fields receives identical arguments. The cube_r children are not
	 * listed because they hang under the arms and legs.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		bone.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		prawareka.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		lewareka.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		prawanoga.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		lewanoga.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
