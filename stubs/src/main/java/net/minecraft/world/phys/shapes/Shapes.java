// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public final class Shapes {
	static final AABB FULL_BOX = new AABB(0, 0, 0, 1, 1, 1);
	private static final VoxelShape EMPTY = new VoxelShape(List.of());
	private static final VoxelShape BLOCK = new VoxelShape(List.of(FULL_BOX));

	private Shapes() {
	}

	public static VoxelShape m_83040_() { return EMPTY; }
	public static VoxelShape empty() { return m_83040_(); }

	public static VoxelShape m_83144_() { return BLOCK; }
	public static VoxelShape block() { return m_83144_(); }

	public static VoxelShape m_83048_(double x0, double y0, double z0, double x1, double y1, double z1) {
		if (x0 > x1 || y0 > y1 || z0 > z1)
			throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
		return m_83064_(new AABB(x0, y0, z0, x1, y1, z1));
	}
	public static VoxelShape box(double x0, double y0, double z0, double x1, double y1, double z1) { return m_83048_(x0, y0, z0, x1, y1, z1); }

	public static VoxelShape m_83064_(AABB box) {
		if (box.equals(FULL_BOX)) return BLOCK;
		// Empty here only at a size of zero or less; the game already gives the empty shape for a
		// side under 1.0E-7.
		if (box.m_82362_() <= 0 || box.m_82376_() <= 0 || box.m_82385_() <= 0) return EMPTY;
		return new VoxelShape(List.of(box));
	}
	public static VoxelShape create(AABB box) { return m_83064_(box); }

	public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) {
		// Only concatenates the boxes, keeping overlaps; the game merges both shapes into one.
		List<AABB> boxes = new ArrayList<>(a.m_83299_());
		boxes.addAll(b.m_83299_());
		return new VoxelShape(boxes);
	}
	public static VoxelShape or(VoxelShape a, VoxelShape b) { return m_83110_(a, b); }

	public static VoxelShape m_83124_(VoxelShape first, VoxelShape... more) {
		VoxelShape out = first;
		for (VoxelShape s : more)
			out = m_83110_(out, s);
		return out;
	}
	public static VoxelShape or(VoxelShape first, VoxelShape... more) { return m_83124_(first, more); }
}
