// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache {
	private final ServerLevel level;
	private final ChunkGenerator generator;

	public ServerChunkCache(ServerLevel level, ChunkGenerator generator) {
		this.level = level;
		this.generator = generator;
	}

	public ChunkGenerator m_8481_() { return generator; }
	public ChunkGenerator getGenerator() { return m_8481_(); }

	public ServerLevel getLevel() { return level; }
}
