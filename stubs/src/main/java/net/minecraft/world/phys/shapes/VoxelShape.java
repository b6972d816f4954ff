// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

/** A shape as a plain list of boxes in block-local coordinates (0..1). */
public class VoxelShape {
	private final List<AABB> boxes;

	VoxelShape(List<AABB> boxes) {
		this.boxes = List.copyOf(boxes);
	}

	public boolean m_83281_() { return boxes.isEmpty(); }
	public boolean isEmpty() { return m_83281_(); }

	/**
	 * This returns the shape's own unmodifiable list; the game builds a new mutable list on every
	 * call.
	 */
	public List<AABB> m_83299_() { return boxes; }
	public List<AABB> toAabbs() { return m_83299_(); }

	public AABB m_83215_() {
		if (boxes.isEmpty())
			throw new UnsupportedOperationException("No bounds for empty shape.");
		AABB b = boxes.get(0);
		for (AABB o : boxes)
			b = b.m_82367_(o);
		return b;
	}
	public AABB bounds() { return m_83215_(); }

	public VoxelShape m_83216_(double dx, double dy, double dz) {
		return new VoxelShape(boxes.stream().map(b -> b.m_82386_(dx, dy, dz)).toList());
	}
	public VoxelShape move(double dx, double dy, double dz) { return m_83216_(dx, dy, dz); }

	public double min(net.minecraft.core.Direction.Axis axis) {
		if (boxes.isEmpty()) return Double.POSITIVE_INFINITY;
		AABB b = m_83215_();
		return switch (axis) { case X -> b.minX; case Y -> b.minY; case Z -> b.minZ; };
	}

	public double max(net.minecraft.core.Direction.Axis axis) {
		if (boxes.isEmpty()) return Double.NEGATIVE_INFINITY;
		AABB b = m_83215_();
		return switch (axis) { case X -> b.maxX; case Y -> b.maxY; case Z -> b.maxZ; };
	}

	public boolean isFullBlock() {
		return boxes.size() == 1 && boxes.get(0).equals(Shapes.FULL_BOX);
	}

	@Override
	public String toString() { return "VoxelShape" + boxes; }
}
