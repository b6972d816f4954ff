// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
	@Nullable
	private final EntityType<?> defaultType;
	private final int backgroundColor;
	private final int highlightColor;

	public SpawnEggItem(@Nullable EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = defaultType;
		this.backgroundColor = backgroundColor;
		this.highlightColor = highlightColor;
	}

	public int getColor(int layer) {
		return layer == 0 ? backgroundColor : highlightColor;
	}

	@Nullable
	public EntityType<?> getType(@Nullable CompoundTag tag) {
		// Ignores the tag in this stub; the game's egg reads an entity id from the EntityTag
		// compound and falls back to the default type only when that id is absent.
		return defaultType;
	}

	/** Used on a block: the egg's type appears on the clicked face (finalizeSpawn with SPAWN_EGG); one egg is used. */
	@Override
	public net.minecraft.world.InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext context) {
		net.minecraft.world.level.Level level = context.m_43725_();
		if (!(level instanceof net.minecraft.server.level.ServerLevel serverLevel))
			return net.minecraft.world.InteractionResult.SUCCESS;
		ItemStack stack = context.m_43722_();
		net.minecraft.core.BlockPos clicked = context.m_8083_();
		net.minecraft.core.Direction face = context.getClickedFace();
		net.minecraft.core.BlockPos pos = level.m_8055_(clicked).m_60795_() ? clicked : clicked.m_121945_(face);
		EntityType<?> type = getType(stack.getTag());
		if (type != null && type.m_20592_(serverLevel, stack, context.m_43723_(), pos, net.minecraft.world.entity.MobSpawnType.SPAWN_EGG, true, !clicked.equals(pos) && face == net.minecraft.core.Direction.UP) != null)
			stack.m_41774_(1);
		return net.minecraft.world.InteractionResult.CONSUME;
	}
}
