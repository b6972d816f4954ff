// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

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

	public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		return m_6261_(player, level, stack, hand);
	}

	public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
		return InteractionResult.PASS;
	}

	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
		return m_7179_(player, level, stack, hand, hitResult);
	}

	public boolean m_9280_(BlockPos pos) {
		return false;
	}

	public boolean destroyBlock(BlockPos pos) {
		return m_9280_(pos);
	}
}
