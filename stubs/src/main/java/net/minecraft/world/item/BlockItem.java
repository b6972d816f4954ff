// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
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
}
