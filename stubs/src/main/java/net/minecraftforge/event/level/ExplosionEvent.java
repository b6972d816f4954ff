// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.event.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

public class ExplosionEvent extends net.minecraftforge.eventbus.api.Event {
	private final Level level;
	private final Explosion explosion;

	public ExplosionEvent(Level level, Explosion explosion) {
		this.level = level;
		this.explosion = explosion;
	}

	public Level getLevel() {
		return level;
	}

	public Explosion getExplosion() {
		return explosion;
	}

	/**
	 * Forge makes Start cancelable to stop the explosion; this stub does not override
	 * isCancelable.
	 */
	public static class Start extends ExplosionEvent {
		public Start(Level level, Explosion explosion) {
			super(level, explosion);
		}
	}

	public static class Detonate extends ExplosionEvent {
		private final List<BlockPos> affectedBlocks;
		private final List<Entity> entityList;

		public Detonate(Level level, Explosion explosion, List<BlockPos> affectedBlocks, List<Entity> entityList) {
			super(level, explosion);
			this.affectedBlocks = affectedBlocks;
			this.entityList = entityList;
		}

		public List<BlockPos> getAffectedBlocks() {
			return affectedBlocks;
		}

		public List<Entity> getAffectedEntities() {
			return entityList;
		}
	}
}
