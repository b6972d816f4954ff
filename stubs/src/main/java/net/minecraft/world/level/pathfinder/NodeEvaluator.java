// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.pathfinder;

public abstract class NodeEvaluator {
	protected boolean canPassDoors;
	protected boolean canOpenDoors;
	protected boolean canFloat;
	protected boolean canWalkOverFences;

	public void setCanPassDoors(boolean v) { this.canPassDoors = v; }

	public void m_77355_(boolean v) { this.canOpenDoors = v; }
	public void setCanOpenDoors(boolean v) { m_77355_(v); }

	public void setCanFloat(boolean v) { this.canFloat = v; }

	public void setCanWalkOverFences(boolean v) { this.canWalkOverFences = v; }

	public boolean canPassDoors() { return canPassDoors; }

	public boolean canOpenDoors() { return canOpenDoors; }

	public boolean canFloat() { return canFloat; }

	public boolean canWalkOverFences() { return canWalkOverFences; }
}
