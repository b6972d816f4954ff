// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
	@Nullable
	private Block block;
	@Nullable
	private final ResourceLocation blockId;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		this.blockId = null;
		Item.BY_BLOCK.put(block, this);
	}

	BlockItem(ResourceLocation blockId, Item.Properties properties) {
		super(properties);
		this.blockId = blockId;
	}

	public Block m_40614_() {
		if (block == null && blockId != null) {
			block = ForgeRegistries.BLOCKS.getValue(blockId);
			if (block != null)
				Item.BY_BLOCK.putIfAbsent(block, this);
		}
		return block;
	}

	public Block getBlock() {
		return m_40614_();
	}

	/** Places the block against the clicked face (or in the clicked block if it is air), then setPlacedBy; one item used outside creative. */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		Block block = m_40614_();
		BlockPos pos = context.m_8083_();
		// Only air counts as free here, unlike the game's BlockItem, which also places into
		// replaceable blocks such as grass or water.
		if (!level.m_8055_(pos).m_60795_())
			pos = pos.m_121945_(context.getClickedFace());
		if (block == null || !level.m_8055_(pos).m_60795_())
			return InteractionResult.FAIL;
		// Always the default state in this stub; the game's BlockItem asks the block for a
		// placement state built from the context, such as its facing.
		BlockState state = block.m_49966_();
		if (!level.m_7731_(pos, state, 11))
			return InteractionResult.FAIL;
		Player player = context.m_43723_();
		ItemStack stack = context.m_43722_();
		block.setPlacedBy(level, pos, state, player, stack);
		if (player == null || !player.m_7500_())
			stack.m_41774_(1);
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
