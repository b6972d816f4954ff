// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	/** A plain pose: a translation and a scale (no rotation matrices in the stand-in). */
	public static final class Pose {
		public double x;
		public double y;
		public double z;
		public float scaleX = 1.0F;
		public float scaleY = 1.0F;
		public float scaleZ = 1.0F;

		Pose() {
		}

		Pose(Pose other) {
			x = other.x;
			y = other.y;
			z = other.z;
			scaleX = other.scaleX;
			scaleY = other.scaleY;
			scaleZ = other.scaleZ;
		}
	}

	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Pose());
	}

	public void m_85837_(double x, double y, double z) {
		Pose pose = poses.peek();
		pose.x += x * pose.scaleX;
		pose.y += y * pose.scaleY;
		pose.z += z * pose.scaleZ;
	}

	public void translate(double x, double y, double z) {
		m_85837_(x, y, z);
	}

	public void translate(float x, float y, float z) {
		m_85837_(x, y, z);
	}

	public void m_85841_(float x, float y, float z) {
		Pose pose = poses.peek();
		pose.scaleX *= x;
		pose.scaleY *= y;
		pose.scaleZ *= z;
	}

	public void scale(float x, float y, float z) {
		m_85841_(x, y, z);
	}

	public void m_85836_() {
		poses.push(new Pose(poses.peek()));
	}

	public void pushPose() {
		m_85836_();
	}

	/**
	 * In this stub the last remaining pose is never popped; the game's PoseStack removes it anyway
	 * and leaves an empty stack.
	 */
	public void m_85849_() {
		if (poses.size() > 1)
			poses.pop();
	}

	public void popPose() {
		m_85849_();
	}

	public Pose m_85850_() {
		return poses.peek();
	}

	public Pose last() {
		return m_85850_();
	}

	public boolean m_85851_() {
		return poses.size() == 1;
	}

	public boolean clear() {
		return m_85851_();
	}
}
