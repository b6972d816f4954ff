// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.Structure;

public abstract class ChunkGenerator {
	protected ChunkGenerator() {
	}

	/**
	 * The nearest start (among those placed in the level) of one of the structures within searchRadius chunks of pos:
	 * the corner block (y 0) of the chunk its bounding box begins in, with the structure; null when none.
	 */
	public Pair<BlockPos, Holder<Structure>> m_223037_(ServerLevel level, HolderSet<Structure> structures, BlockPos pos, int searchRadius, boolean skipKnownStructures) {
		Pair<BlockPos, Holder<Structure>> best = null;
		long bestDistance = Long.MAX_VALUE;
		for (net.minecraft.world.level.levelgen.structure.StructureStart start : level.m_215010_().starts()) {
			for (Holder<Structure> holder : structures) {
				if (holder.m_203334_() != start.getStructure())
					continue;
				int chunkX = start.m_73601_().minX() >> 4, chunkZ = start.m_73601_().minZ() >> 4;
				long dx = chunkX - (pos.m_123341_() >> 4), dz = chunkZ - (pos.m_123343_() >> 4);
				if (Math.max(Math.abs(dx), Math.abs(dz)) > searchRadius || dx * dx + dz * dz >= bestDistance)
					continue;
				bestDistance = dx * dx + dz * dz;
				best = Pair.of(new BlockPos(chunkX << 4, 0, chunkZ << 4), holder);
			}
		}
		return best;
	}
	public Pair<BlockPos, Holder<Structure>> findNearestMapStructure(ServerLevel level, HolderSet<Structure> structures, BlockPos pos, int searchRadius, boolean skipKnownStructures) {
		return m_223037_(level, structures, pos, searchRadius, skipKnownStructures);
	}
}
