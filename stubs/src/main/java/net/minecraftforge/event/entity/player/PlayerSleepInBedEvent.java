// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.event.entity.player;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.Player.BedSleepingProblem;

public class PlayerSleepInBedEvent extends PlayerEvent {
	private BedSleepingProblem result = null;
	private final Optional<BlockPos> pos;

	public PlayerSleepInBedEvent(Player player, Optional<BlockPos> pos) {
		super(player);
		this.pos = pos;
	}

	@Nullable
	public BedSleepingProblem getResultStatus() {
		return result;
	}

	public void setResult(@Nullable BedSleepingProblem result) {
		this.result = result;
	}

	public BlockPos getPos() {
		return pos.orElse(null);
	}

	public Optional<BlockPos> getOptionalPos() {
		return pos;
	}
}
