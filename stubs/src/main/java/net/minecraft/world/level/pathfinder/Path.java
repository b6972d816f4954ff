// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.pathfinder;

import java.util.List;

import net.minecraft.core.BlockPos;

/** A path as the list of positions to walk through, in order, to its target. */
public class Path {
	private final List<BlockPos> nodes;
	private final BlockPos target;
	private final boolean reached;
	private int nextNodeIndex;

	public Path(List<BlockPos> nodes, BlockPos target, boolean reached) {
		this.nodes = List.copyOf(nodes);
		this.target = target;
		this.reached = reached;
	}

	public void advance() { nextNodeIndex++; }

	public boolean notStarted() { return nextNodeIndex <= 0; }

	public boolean isDone() { return nextNodeIndex >= nodes.size(); }

	public int getNodeCount() { return nodes.size(); }

	public BlockPos getNodePos(int index) { return nodes.get(index); }

	public int getNextNodeIndex() { return nextNodeIndex; }

	public void setNextNodeIndex(int index) { this.nextNodeIndex = index; }

	public BlockPos getNextNodePos() { return nodes.get(Math.min(nextNodeIndex, nodes.size() - 1)); }

	public BlockPos getEndNode() { return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1); }

	public BlockPos getTarget() { return target; }

	public boolean canReach() { return reached; }
}
