/*
 * Defines a client-side entity model from six top-level parts: a stacked body, a gun block with
 * three barrels, two arms and two legs. createBodyLayer builds the mesh under fixed part names.
 * The constructor takes a root ModelPart and keeps each named part in a field. m_6973_ sets swing
 * values on the four limb fields each time it is called, and m_7695_ passes the same render
 * arguments to all six parts.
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

public class ModelGunneraus<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("hostile_civilization", "model_gunneraus"), "main");
	public final ModelPart bone;
	public final ModelPart gun;
	public final ModelPart lewareka;
	public final ModelPart rekaprawa;
	public final ModelPart prawanoga;
	public final ModelPart lewanoga;

	/**
	 * Each string passed here is a name that createBodyLayer gives to a top-level part, so
	 * renaming a part in one place means renaming it in the other.
	 */
	public ModelGunneraus(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.gun = root.m_171324_("gun");
		this.lewareka = root.m_171324_("lewareka");
		this.rekaprawa = root.m_171324_("rekaprawa");
		this.prawanoga = root.m_171324_("prawanoga");
		this.lewanoga = root.m_171324_("lewanoga");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The four body cubes touch end to end on the y axis: -64 + 10 = -54, -54 + 22 = -32, -32
		// + 8 = -24, and -24 + 6 = -18.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_()
				.m_171514_(60, 33).m_171488_(-8.0F, -24.0F, -4.0F, 17.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 33).m_171488_(-10.0F, -32.0F, -5.0F, 21.0F, 8.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-12.0F, -54.0F, -6.0F, 25.0F, 22.0F, 11.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 50).m_171488_(-6.0F, -64.0F, -9.0F, 12.0F, 10.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 5.0F));

		// The gun gets the same three pose numbers as bone (0, 24, 5), so its cubes use the same
		// frame as the body. Along z the pieces chain with no gap: a barrel starts at -38 and is
		// 13 deep, ending at -25; the 12-deep block runs from -25 to -13; the 7-deep block runs
		// from -13 to -6. The three barrels sit at x = -5, -1 and 3 and are 2 wide, so they are
		// spaced 4 apart.
		partdefinition.m_171599_("gun",
				CubeListBuilder.m_171558_()
						.m_171514_(72, 0).m_171488_(-6.0F, -49.0F, -13.0F, 12.0F, 11.0F, 7.0F, new CubeDeformation(0.0F))
						.m_171514_(46, 50).m_171488_(-6.0F, -49.0F, -25.0F, 12.0F, 7.0F, 12.0F, new CubeDeformation(0.0F))
						.m_171514_(40, 71).m_171488_(-4.0F, -51.0F, -20.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(40, 71).m_171488_(0.0F, -51.0F, -20.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(40, 71).m_171488_(4.0F, -51.0F, -20.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(66, 103).m_171488_(-5.0F, -48.0F, -38.0F, 2.0F, 4.0F, 13.0F, new CubeDeformation(0.0F))
						.m_171514_(66, 103).m_171488_(-1.0F, -48.0F, -38.0F, 2.0F, 4.0F, 13.0F, new CubeDeformation(0.0F))
						.m_171514_(66, 103).m_171488_(3.0F, -48.0F, -38.0F, 2.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 5.0F));

		// Unlike rekaprawa, which uses the three-number pose call, this arm uses the six-number
		// form with 3.1416 in the middle slot. Its box offsets also differ by one in z from
		// rekaprawa's (-3 and -5 here, -4 and -6 there).
		PartDefinition lewareka = partdefinition.m_171599_("lewareka",
				CubeListBuilder.m_171558_().m_171514_(40, 88)
						.m_171488_(6.0F, 3.0F, -3.0F, 6.0F, 14.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(0, 71)
						.m_171488_(5.0F, 17.0F, -5.0F, 8.0F, 7.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-12.0F, -28.0F, 5.0F, 0.0F, 3.1416F, 0.0F));

		// Added under lewareka rather than under the root, so it has no field and the constructor
		// never looks it up. Any pose change to lewareka also carries this cube.
		lewareka.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 90)
				.m_171488_(-12.0F, -21.0F, -4.0F, 9.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(6.0F, 23.0F, 1.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition rekaprawa = partdefinition.m_171599_("rekaprawa",
				CubeListBuilder.m_171558_().m_171514_(40, 88)
						.m_171488_(6.0F, 3.0F, -4.0F, 6.0F, 14.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(0, 71)
						.m_171488_(5.0F, 17.0F, -6.0F, 8.0F, 7.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(13.0F, -28.0F, 5.0F));

		rekaprawa.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 90)
				.m_171488_(-12.0F, -21.0F, -4.0F, 9.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(6.0F, 23.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

		// Both legs pass the same m_171514_ arguments for each matching cube. Their child cubes
		// differ in sign in the last pose value: -0.1745 and -0.0873 here, and 0.1745 and 0.0873
		// under lewanoga.
		PartDefinition prawanoga = partdefinition.m_171599_("prawanoga",
				CubeListBuilder.m_171558_().m_171514_(86, 69)
						.m_171488_(-1.0F, 12.0F, -3.0F, 6.0F, 6.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(6.0F, 6.0F, 2.0F));

		prawanoga.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(120, 34)
				.m_171488_(-8.0F, -7.0F, -4.0F, 6.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(6.0F, 5.0F, 3.0F, 0.0F, 0.0F, -0.1745F));

		prawanoga.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(108, 18)
				.m_171488_(-8.0F, -7.0F, -5.0F, 6.0F, 7.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(7.0F, 12.0F, 3.0F, 0.0F, 0.0F, -0.0873F));

		PartDefinition lewanoga = partdefinition.m_171599_("lewanoga",
				CubeListBuilder.m_171558_().m_171514_(86, 69)
						.m_171488_(-5.0F, 12.0F, -3.0F, 6.0F, 6.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-5.0F, 6.0F, 2.0F));

		lewanoga.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(120, 34)
				.m_171488_(-8.0F, -7.0F, -4.0F, 6.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.1745F));

		lewanoga.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(108, 18)
				.m_171488_(-8.0F, -7.0F, -5.0F, 6.0F, 7.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.0F, 13.0F, 3.0F, 0.0F, 0.0F, 0.0873F));
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Only the four limbs are touched. Each value is the limb's m_14089_ result scaled by
	 * limbSwingAmount, so when limbSwingAmount is 0 all four values are 0.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// This argument is lewareka's argument plus π, so the two arms run half a period apart.
		// Both arms advance at 0.6662 per unit of limbSwing, slower than the legs' 1.0.
		this.rekaprawa.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		// The two leg lines differ only by the factor -1 against 1, so the legs always get equal
		// and opposite values. For example, if m_14089_ gives 0.8 and limbSwingAmount is 0.5,
		// lewanoga gets -0.4 and prawanoga gets 0.4.
		this.lewanoga.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.prawanoga.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.lewareka.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}

	/**
	 * All six fields receive identical pose stack, buffer, light, overlay and colour arguments.
	 * The cube_r children have no call here because they were added under these parts.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		bone.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		gun.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		lewareka.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rekaprawa.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		prawanoga.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		lewanoga.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
