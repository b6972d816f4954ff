// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
	protected final ServerPlayer f_9245_;
	protected ServerLevel f_9244_;
	private boolean creative;
	private boolean spectator;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.f_9245_ = player;
		this.f_9244_ = player.m_9236_() instanceof ServerLevel serverLevel ? serverLevel : null;
	}

	public boolean m_9295_() {
		return creative;
	}

	public boolean isCreative() {
		return m_9295_();
	}

	public boolean m_9294_() {
		return !creative && !spectator;
	}

	public boolean isSurvival() {
		return m_9294_();
	}

	public boolean isSpectator() {
		return spectator;
	}

	public void setCreative(boolean creative) {
		this.creative = creative;
		if (creative)
			this.spectator = false;
	}

	public void setSpectator(boolean spectator) {
		this.spectator = spectator;
		if (spectator)
			this.creative = false;
	}

	public void m_9260_(ServerLevel level) {
		this.f_9244_ = level;
	}

	public void setLevel(ServerLevel level) {
		m_9260_(level);
	}

	/**
	 * A right-click with an item: nothing for a spectator or while the item cools down; else the item's use, and the
	 * stack it gives back goes to the hand (a creative player keeps the count).
	 */
	public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (spectator || stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		int count = stack.m_41613_();
		InteractionResultHolder<ItemStack> holder = stack.use(level, player, hand);
		ItemStack result = holder.m_19095_();
		if (result == stack && result.m_41613_() == count)
			return holder.m_19089_();
		if (creative && result == stack)
			result.m_41764_(count);
		player.m_21008_(hand, result.m_41619_() ? ItemStack.f_41583_ : result);
		return holder.m_19089_();
	}

	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		return m_6261_(player, level, stack, hand);
	}

	/** Right-click on a block: the block's use first (unless sneaking with something in hand), then the item's useOn. */
	public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
		if (isSpectator())
			return InteractionResult.PASS;
		BlockState state = level.m_8055_(hitResult.m_82425_());
		boolean skipBlock = player.m_6144_() && (!player.m_21205_().m_41619_() || !player.m_21206_().m_41619_());
		if (!skipBlock) {
			InteractionResult result = state.use(level, player, hand, hitResult);
			if (result.m_19077_())
				return result;
		}
		if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		UseOnContext context = new UseOnContext(player, hand, hitResult);
		if (creative) {
			int count = stack.m_41613_();
			InteractionResult result = stack.useOn(context);
			stack.m_41764_(count);
			return result;
		}
		return stack.useOn(context);
	}

	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
		return m_7179_(player, level, stack, hand, hitResult);
	}

	/**
	 * The player breaks the block at pos: BlockEvent.BreakEvent (cancelable), playerWillDestroy, removal, and outside
	 * creative Block.playerDestroy (which drops the block). Blocks with a negative destroy time resist players outside
	 * creative.
	 */
	public boolean m_9280_(BlockPos pos) {
		Level level = f_9245_.m_9236_();
		BlockState state = level.m_8055_(pos);
		if (state.m_60795_() || isSpectator() || (!creative && state.m_60800_(level, pos) < 0.0F))
			return false;
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, f_9245_)))
			return false;
		BlockEntity blockEntity = level.m_7702_(pos);
		Block block = state.m_60734_();
		boolean removed = block.onDestroyedByPlayer(state, level, pos, f_9245_, !creative, level.getFluidState(pos));
		if (removed && !creative)
			block.playerDestroy(level, f_9245_, pos, state, blockEntity, f_9245_.m_21205_().m_41777_());
		return removed;
	}

	public boolean destroyBlock(BlockPos pos) {
		return m_9280_(pos);
	}
}
