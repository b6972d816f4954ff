// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/** The structure starts placed in a level: the flat stand-in levels generate none; placeStart adds one. */
public class StructureManager {
	private final java.util.List<StructureStart> starts = new java.util.ArrayList<>();

	/** Stand-in: places a structure start (its structure and bounding box) in the level. */
	public void placeStart(StructureStart start) { starts.add(start); }

	public java.util.List<StructureStart> starts() { return starts; }

	/** The start of that structure whose bounding box holds pos, else the invalid start. */
	public StructureStart m_220494_(BlockPos pos, Structure structure) {
		for (StructureStart start : starts)
			if (start.getStructure() == structure && start.m_73601_().isInside(pos))
				return start;
		return StructureStart.f_73561_;
	}
	public StructureStart getStructureAt(BlockPos pos, Structure structure) { return m_220494_(pos, structure); }

	public StructureStart getStructureWithPieceAt(BlockPos pos, Structure structure) { return StructureStart.f_73561_; }
}
