// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
	@Nullable
	private final TagKey<Block> blocks;
	protected final float speed;
	private final float attackDamageBaseline;
	private final float attackSpeed;

	public DiggerItem(float attackDamage, float attackSpeed, Tier tier, @Nullable TagKey<Block> blocks, Item.Properties properties) {
		super(tier, properties);
		this.blocks = blocks;
		this.speed = tier.getSpeed();
		this.attackDamageBaseline = attackDamage + tier.getAttackDamageBonus();
		this.attackSpeed = attackSpeed;
	}

	@Nullable
	public TagKey<Block> getBlocks() {
		return blocks;
	}

	public float getAttackDamage() {
		return attackDamageBaseline;
	}

	public float getAttackSpeed() {
		return attackSpeed;
	}

	public float getDestroySpeed(ItemStack stack, BlockState state) {
		// Always the tier speed in this stub; the game's DiggerItem gives it only for blocks in
		// its tag and 1.0 for all others.
		return speed;
	}

	@Override
	public boolean isCorrectToolForDrops(BlockState state) {
		int level = getTier().getLevel();
		if (level < 3 && state.is(BlockTags.NEEDS_DIAMOND_TOOL) || level < 2 && state.is(BlockTags.NEEDS_IRON_TOOL) || level < 1 && state.is(BlockTags.NEEDS_STONE_TOOL))
			return false;
		return blocks != null && state.is(blocks);
	}
}
