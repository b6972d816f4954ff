// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Offers fewer queries than the game's UseOnContext, which also gives the click location,
 * horizontal direction, rotation and secondary-use state.
 */
public class UseOnContext {
	@Nullable
	private final Player player;
	private final InteractionHand hand;
	private final BlockHitResult hitResult;
	private final Level level;
	private final ItemStack itemStack;

	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
		this(player.m_9236_(), player, hand, player.m_21120_(hand), hitResult);
	}

	public UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
		this.player = player;
		this.hand = hand;
		this.hitResult = hitResult;
		this.itemStack = itemStack;
		this.level = level;
	}

	protected final BlockHitResult getHitResult() {
		return hitResult;
	}

	public BlockPos m_8083_() {
		return hitResult.m_82425_();
	}

	public BlockPos getClickedPos() {
		return m_8083_();
	}

	public net.minecraft.core.Direction getClickedFace() {
		return hitResult.m_82434_();
	}

	public ItemStack m_43722_() {
		return itemStack;
	}

	public ItemStack getItemInHand() {
		return m_43722_();
	}

	@Nullable
	public Player m_43723_() {
		return player;
	}

	@Nullable
	public Player getPlayer() {
		return m_43723_();
	}

	public InteractionHand getHand() {
		return hand;
	}

	public Level m_43725_() {
		return level;
	}

	public Level getLevel() {
		return m_43725_();
	}
}
