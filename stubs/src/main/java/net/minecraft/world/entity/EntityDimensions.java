// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EntityDimensions {
	public final float width;
	public final float height;
	public final boolean fixed;

	public EntityDimensions(float width, float height, boolean fixed) {
		this.width = width;
		this.height = height;
		this.fixed = fixed;
	}

	public static EntityDimensions m_20395_(float width, float height) {
		return new EntityDimensions(width, height, false);
	}

	public static EntityDimensions scalable(float width, float height) {
		return m_20395_(width, height);
	}

	public static EntityDimensions m_20398_(float width, float height) {
		return new EntityDimensions(width, height, true);
	}

	public static EntityDimensions fixed(float width, float height) {
		return m_20398_(width, height);
	}

	public EntityDimensions m_20388_(float factor) {
		return m_20390_(factor, factor);
	}

	public EntityDimensions scale(float factor) {
		return m_20388_(factor);
	}

	public EntityDimensions m_20390_(float widthFactor, float heightFactor) {
		if (fixed || (widthFactor == 1.0F && heightFactor == 1.0F))
			return this;
		return m_20395_(width * widthFactor, height * heightFactor);
	}

	public EntityDimensions scale(float widthFactor, float heightFactor) {
		return m_20390_(widthFactor, heightFactor);
	}

	public AABB m_20393_(Vec3 pos) {
		return m_20384_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public AABB makeBoundingBox(Vec3 pos) {
		return m_20393_(pos);
	}

	public AABB m_20384_(double x, double y, double z) {
		float half = width / 2.0F;
		return new AABB(x - half, y, z - half, x + half, y + height, z + half);
	}

	public AABB makeBoundingBox(double x, double y, double z) {
		return m_20384_(x, y, z);
	}

	@Override
	public String toString() {
		return "EntityDimensions w=" + width + ", h=" + height + ", fixed=" + fixed;
	}
}
