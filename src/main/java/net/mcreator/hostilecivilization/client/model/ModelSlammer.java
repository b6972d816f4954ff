/*
 * Builds the geometry of a three-piece entity model and swings its parts as the entity walks.
 * createBodyLayer builds a part tree. The tree holds a body pivot, bone, with a child bone2, plus
 * two limb roots, prawareka and lewareka, and each limb carries rotated child cubes. The
 * constructor pulls the named parts back out of the baked root, so the part names in both methods
 * must match. m_7695_ draws the three root parts, and m_6973_ sets one rotation field on bone2 and
 * on both limbs from the walk inputs.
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

public class ModelSlammer<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hostile_civilization", "model_slammer"), "main");
	/**
	 * These parts are looked up once in the constructor, and m_6973_ writes to bone2, prawareka
	 * and lewareka on every call.
	 */
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart prawareka;
	public final ModelPart lewareka;

	/**
	 * bone2 is fetched from bone, not from root, because createBodyLayer defines it as bone's
	 * child; a lookup on root would not find it.
	 */
	public ModelSlammer(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.bone2 = this.bone.m_171324_("bone2");
		this.prawareka = root.m_171324_("prawareka");
		this.lewareka = root.m_171324_("lewareka");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// bone has no cubes of its own. It only sets a pivot at (0, 24, -25) that bone2 and its
		// children hang from.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, -25.0F));
		// The offset adds to bone's. The big 29x25x29 box spans x -53 to -24 and z -46 to -17
		// locally, which is x -14 to 15 and z -16 to 13 in bone's space. The 29x25x0 plane at z
		// -17 lies flat on that box's rear face and uses its own texture patch at (20, 94).
		PartDefinition bone2 = bone.m_171599_("bone2",
				CubeListBuilder.m_171558_().m_171514_(20, 94).m_171488_(-53.0F, -25.0F, -17.0F, 29.0F, 25.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
						.m_171488_(-53.0F, -25.0F, -46.0F, 29.0F, 25.0F, 29.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(39.0F, 0.0F, 55.0F));
		// cube_r1 and cube_r2 are the same zero-depth plane with the same 1.5708 rad (90°) turn
		// about Y, and they differ only in x offset (30 versus 1).
		bone2.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(20, 94).m_171488_(-14.0F, -25.0F, -54.0F, 29.0F, 25.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(30.0F, 0.0F, -31.0F, 0.0F, 1.5708F, 0.0F));
		bone2.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(20, 94).m_171488_(-14.0F, -25.0F, -54.0F, 29.0F, 25.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, 0.0F, -31.0F, 0.0F, 1.5708F, 0.0F));
		// Two identical 7x3x3 boxes sit 36 units apart along x and share the texture patch at (89,
		// 55), so both arm ends turn with prawareka.
		PartDefinition prawareka = partdefinition.m_171599_("prawareka", CubeListBuilder.m_171558_().m_171514_(89, 55).m_171488_(0.0F, 0.0F, 0.0F, 7.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(89, 55)
				.m_171488_(-36.0F, 0.0F, 0.0F, 7.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(15.0F, 1.0F, -2.0F));
		prawareka.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(60, 66).m_171488_(-15.0F, -25.0F, -15.0F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-21.0F, 7.0F, -43.0F, 2.9068F, 0.7279F, -1.7286F));
		prawareka.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(60, 66).m_171488_(-15.0F, -24.0F, -14.0F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-17.0F, 22.0F, -28.0F, 0.2553F, 0.8126F, 1.7581F));
		// cube_r5 and cube_r6 use the same box, texture and rotation as cube_r13 and cube_r12 on
		// lewareka. Only their offsets differ.
		prawareka.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(100, 55).m_171488_(-13.0F, -24.0F, -12.0F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(31.0F, 12.0F, 9.0F, 0.0F, -1.2217F, -1.5708F));
		prawareka.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(99, 55).m_171488_(-14.0F, -24.0F, -12.0F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(31.0F, 17.0F, 3.0F, 0.0F, -1.5708F, -1.5708F));
		// This 17-long bar is rotated (π/2, 1.3963 ≈ 80°, -π). cube_r11 uses the same box size
		// with the first two angles negated.
		prawareka.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(86, 55).m_171480_().m_171488_(-14.0F, -24.0F, -12.0F, 17.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-16.0F, 17.0F, -21.0F, 1.5708F, 1.3963F, -3.1416F));
		prawareka.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(98, 55).m_171488_(-14.0F, -24.0F, -6.0F, 5.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-6.0F, 25.0F, -2.0F, 0.0F, 0.5236F, 1.0472F));
		// lewareka has no cubes of its own. All of its geometry lives in cube_r9 to cube_r14,
		// which pivot about (-14, 1, -1).
		PartDefinition lewareka = partdefinition.m_171599_("lewareka", CubeListBuilder.m_171558_(), PartPose.m_171419_(-14.0F, 1.0F, -1.0F));
		lewareka.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(60, 66).m_171488_(-15.0F, -25.0F, -15.0F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(12.0F, 33.0F, -33.0F, -2.8972F, -0.7156F, 1.7279F));
		lewareka.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(60, 66).m_171488_(-15.0F, -24.0F, -14.0F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-26.0F, 21.0F, -28.0F, 0.2553F, 0.8126F, 1.7581F));
		lewareka.m_171599_("cube_r11",
				CubeListBuilder.m_171558_().m_171514_(40, 54).m_171488_(-14.0F, -24.0F, -12.0F, 17.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-28.0F, -4.0F, -19.0F, -1.5708F, -1.3963F, -3.1416F));
		lewareka.m_171599_("cube_r12",
				CubeListBuilder.m_171558_().m_171514_(99, 55).m_171488_(-14.0F, -24.0F, -12.0F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(16.0F, 17.0F, 2.0F, 0.0F, -1.5708F, -1.5708F));
		lewareka.m_171599_("cube_r13",
				CubeListBuilder.m_171558_().m_171514_(100, 55).m_171488_(-13.0F, -24.0F, -12.0F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(16.0F, 12.0F, 8.0F, 0.0F, -1.2217F, -1.5708F));
		lewareka.m_171599_("cube_r14",
				CubeListBuilder.m_171558_().m_171514_(98, 55).m_171488_(-14.0F, -24.0F, -6.0F, 5.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-30.0F, 12.0F, -2.0F, 0.0519F, 0.4906F, 1.7375F));
		// Every texture offset above, such as (89, 55) or (20, 94), must fall inside this 128x128
		// sheet.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// bone2 is not drawn on its own here. It is reached through bone, which holds it as a
		// child.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		prawareka.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		lewareka.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The expression multiplies by limbSwingAmount, so a limbSwingAmount of 0 sets all three
		// fields to 0 and the model stands still. bone2 and lewareka use the same expression and
		// so always get equal values.
		this.bone2.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		// Adding π (3.1415927) to the argument gives prawareka a value offset from bone2 and
		// lewareka while using the same limbSwing scale.
		this.prawareka.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
		this.lewareka.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}
}
