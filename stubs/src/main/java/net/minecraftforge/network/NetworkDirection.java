// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.network;

import net.minecraftforge.fml.LogicalSide;

public enum NetworkDirection {
	/**
	 * This stub has only the two play directions, while Forge also has the two login directions.
	 */
	PLAY_TO_SERVER(LogicalSide.CLIENT, LogicalSide.SERVER), PLAY_TO_CLIENT(LogicalSide.SERVER, LogicalSide.CLIENT);

	private final LogicalSide originationSide;
	private final LogicalSide receptionSide;

	NetworkDirection(LogicalSide originationSide, LogicalSide receptionSide) {
		this.originationSide = originationSide;
		this.receptionSide = receptionSide;
	}

	public LogicalSide getOriginationSide() {
		return originationSide;
	}

	public LogicalSide getReceptionSide() {
		return receptionSide;
	}

	public NetworkDirection reply() {
		return this == PLAY_TO_SERVER ? PLAY_TO_CLIENT : PLAY_TO_SERVER;
	}
}
