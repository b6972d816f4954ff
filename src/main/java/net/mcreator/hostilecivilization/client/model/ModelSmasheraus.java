/*
 * Builds the geometry of a four-piece entity model: a stacked body, two legs, and one arm part
 * carrying boxes on both sides. It also swings the legs and arms as the entity walks.
 * createBodyLayer defines the parts by name, the constructor fetches the same names from the baked
 * root, m_7695_ draws them, and m_6973_ sets one rotation field on each limb part from the walk
 * inputs.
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

public class ModelSmasheraus<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hostile_civilization", "model_smasheraus"), "main");
	public final ModelPart bone;
	/**
	 * These are the parts that m_6973_ animates; bone is only ever rendered.
	 */
	public final ModelPart lewanoga;
	public final ModelPart prawanoga;
	public final ModelPart lewareka;

	public ModelSmasheraus(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.lewanoga = root.m_171324_("lewanoga");
		this.prawanoga = root.m_171324_("prawanoga");
		this.lewareka = root.m_171324_("lewareka");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The four boxes stack without gaps. With bone at y 24, their local y ranges -35..-28,
		// -48..-35, -69..-48 and -84..-69 become -11..-4, -24..-11, -45..-24 and -60..-45.
		partdefinition.m_171599_("bone",
				CubeListBuilder.m_171558_().m_171514_(104, 85).m_171488_(-5.0F, -35.0F, -3.0F, 11.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)).m_171514_(0, 42)
						.m_171488_(-13.0F, -48.0F, -3.0F, 27.0F, 13.0F, 10.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
						.m_171488_(-16.0F, -69.0F, -9.0F, 33.0F, 21.0F, 21.0F, new CubeDeformation(0.0F)).m_171514_(0, 65).m_171488_(-8.0F, -84.0F, -11.0F, 16.0F, 15.0F, 17.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// Leg boxes span y 13 to 34 under a pivot at y -10, so the foot's base reaches y 24, level
		// with bone's pivot. The left leg covers x -12 to -4.
		PartDefinition lewanoga = partdefinition.m_171599_("lewanoga",
				CubeListBuilder.m_171558_().m_171514_(66, 85).m_171488_(-8.0F, 13.0F, -4.0F, 8.0F, 16.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(66, 65)
						.m_171488_(-8.0F, 29.0F, -8.0F, 8.0F, 5.0F, 15.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-4.0F, -10.0F, 0.0F));
		// This is the only kind of cube here with a -1 deformation, and it shares the texture
		// patch at (66, 85) with the thigh box. Its 0.0873 rad (about 5°) tilt about Z is mirrored
		// by cube_r2.
		lewanoga.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(66, 85).m_171488_(-1.0F, -16.0F, -4.0F, 8.0F, 16.0F, 11.0F, new CubeDeformation(-1.0F)),
				PartPose.m_171423_(-7.0F, 14.0F, 0.0F, 0.0F, 0.0F, 0.0873F));
		// The boxes mirror lewanoga's across x. Under this pivot the leg covers x 5 to 13.
		PartDefinition prawanoga = partdefinition.m_171599_("prawanoga",
				CubeListBuilder.m_171558_().m_171514_(66, 65).m_171488_(0.0F, 29.0F, -8.0F, 8.0F, 5.0F, 15.0F, new CubeDeformation(0.0F)).m_171514_(66, 85)
						.m_171488_(0.0F, 13.0F, -4.0F, 8.0F, 16.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(5.0F, -10.0F, 0.0F));
		prawanoga.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(66, 85).m_171488_(-1.0F, -16.0F, -4.0F, 8.0F, 16.0F, 11.0F, new CubeDeformation(-1.0F)),
				PartPose.m_171423_(1.0F, 15.0F, 0.0F, 0.0F, 0.0F, -0.0873F));
		// Despite its name, this part carries boxes on both sides: x -31 to -22 and 25 to 34 for
		// the fists, plus two 7x12x6 forearms. A single rotation therefore swings both arms
		// together.
		PartDefinition lewareka = partdefinition.m_171599_("lewareka",
				CubeListBuilder.m_171558_().m_171514_(108, 19).m_171488_(-31.0F, 26.0F, -3.0F, 9.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)).m_171514_(0, 124)
						.m_171488_(-30.0F, 14.0F, -1.0F, 7.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(0, 124).m_171488_(26.0F, 14.0F, -2.0F, 7.0F, 12.0F, 6.0F, new CubeDeformation(0.0F))
						.m_171514_(108, 19).m_171488_(25.0F, 26.0F, -4.0F, 9.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -44.0F, 0.0F));
		lewareka.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(104, 102).m_171488_(-4.0F, 22.0F, -4.0F, 10.0F, 9.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-21.0F, -22.0F, 1.0F, 0.0F, 0.0F, -0.0873F));
		// cube_r4 and cube_r5 are the same 9x12x8 box with opposite Z tilts of 0.1309 rad (7.5°),
		// one for each side.
		lewareka.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(112, 62).m_171488_(18.0F, -17.0F, -3.0F, 9.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-49.0F, 17.0F, 1.0F, 0.0F, 0.0F, 0.1309F));
		lewareka.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(112, 62).m_171488_(-3.9914F, -17.1305F, -3.0F, 9.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(29.0F, 20.0F, 0.0F, 0.0F, 0.0F, -0.1309F));
		lewareka.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(104, 102).m_171488_(-4.0F, 2.0F, -4.0F, 10.0F, 9.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(21.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0873F));
		// This sheet is 256x256, twice the width and height of the Slammer model's, so offsets up
		// to (112, 62) and (0, 124) still fit.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		lewanoga.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		prawanoga.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		lewareka.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Both legs use the same magnitude but opposite signs (-1 and +1), so their rotations are
		// always negatives of each other. A limbSwingAmount of 0 zeroes them.
		this.lewanoga.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.prawanoga.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// The arm part uses the 0.6662 scale with a π shift rather than the legs' 1.0 scale, so it
		// does not follow either leg exactly.
		this.lewareka.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
	}
}
