// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;

public abstract class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}

	public float m_21692_(BlockPos pos) {
		return m_5610_(pos, m_9236_());
	}

	public float getWalkTargetValue(BlockPos pos) {
		return m_21692_(pos);
	}

	public float m_5610_(BlockPos pos, LevelReader level) {
		return 0.0F;
	}

	public float getWalkTargetValue(BlockPos pos, LevelReader level) {
		return m_5610_(pos, level);
	}

	public boolean m_21691_() {
		return !m_21573_().m_26571_();
	}

	public boolean isPathFinding() {
		return m_21691_();
	}
}
