// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/** The flat stand-in levels hold no structures. */
public class StructureManager {
	public StructureStart m_220494_(BlockPos pos, Structure structure) { return StructureStart.f_73561_; }
	public StructureStart getStructureAt(BlockPos pos, Structure structure) { return m_220494_(pos, structure); }

	public StructureStart getStructureWithPieceAt(BlockPos pos, Structure structure) { return StructureStart.f_73561_; }
}
