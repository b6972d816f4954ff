// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {
	private boolean canOpenDoors;
	private boolean canPassDoors = true;

	public FlyingPathNavigation(Mob mob, Level level) {
		super(mob, level);
	}

	@Override
	protected net.minecraft.world.level.pathfinder.NodeEvaluator createNodeEvaluator() {
		return new net.minecraft.world.level.pathfinder.FlyNodeEvaluator();
	}

	@Override
	protected boolean movesVertically() {
		return true;
	}

	/**
	 * This only stores the flag, and nothing here reads it; the game passes it on to the node
	 * evaluator.
	 */
	public void m_26440_(boolean canOpenDoors) {
		this.canOpenDoors = canOpenDoors;
	}

	public void setCanOpenDoors(boolean canOpenDoors) {
		m_26440_(canOpenDoors);
	}

	public void m_26443_(boolean canPassDoors) {
		this.canPassDoors = canPassDoors;
	}

	public void setCanPassDoors(boolean canPassDoors) {
		m_26443_(canPassDoors);
	}
}
