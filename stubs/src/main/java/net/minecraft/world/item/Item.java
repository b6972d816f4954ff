// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements net.minecraft.world.level.ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	private final int maxStackSize;
	private final int maxDamage;
	private final Rarity rarity;
	private final boolean fireResistant;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.rarity = properties.rarity;
		this.fireResistant = properties.isFireResistant;
	}

	public static Item byBlock(Block block) {
		Item item = BY_BLOCK.get(block);
		if (item != null)
			return item;
		// The game's byBlock stops at the map and gives AIR; this stub also looks in the item
		// registry and, for minecraft ids, creates and registers a BlockItem.
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
		if (id == null)
			return Items.AIR;
		item = ForgeRegistries.ITEMS.getValue(id);
		if (item == null) {
			if (!id.toString().startsWith("minecraft:"))
				return Items.AIR;
			item = new BlockItem(block, new Item.Properties());
			ForgeRegistries.ITEMS.register(id, item);
		}
		BY_BLOCK.put(block, item);
		return item;
	}

	public Item m_5456_() {
		return this;
	}

	public Item asItem() {
		return m_5456_();
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public boolean canBeDepleted() {
		return maxDamage > 0;
	}

	public Rarity getRarity(ItemStack stack) {
		return rarity;
	}

	public boolean isFireResistant() {
		return fireResistant;
	}

	public ItemStack getDefaultInstance() {
		return new ItemStack(this);
	}

	@Nullable
	public ResourceLocation getRegistryName() {
		return ForgeRegistries.ITEMS.getKey(this);
	}

	public String getDescriptionId() {
		ResourceLocation id = getRegistryName();
		return "item." + (id == null ? "unregistered" : id.toString().replace(':', '.'));
	}

	public String getDescriptionId(ItemStack stack) {
		return getDescriptionId();
	}

	public Component getDescription() {
		return Component.m_237115_(getDescriptionId());
	}

	public Component getName(ItemStack stack) {
		return Component.m_237115_(getDescriptionId(stack));
	}

	public boolean isCorrectToolForDrops(BlockState state) {
		return false;
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return m_7203_(level, player, hand);
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// Always passes in this stub; the game's Item starts eating here when the item is edible.
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}

	public InteractionResult useOn(UseOnContext context) {
		return m_6225_(context);
	}

	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		return m_5922_(stack, level, entity);
	}

	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		return stack;
	}

	public UseAnim getUseAnimation(ItemStack stack) {
		return m_6164_(stack);
	}

	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.NONE;
	}

	public int getUseDuration(ItemStack stack) {
		return m_8105_(stack);
	}

	public int m_8105_(ItemStack stack) {
		// Zero in this stub, while the game's Item gives edible items a use duration.
		return 0;
	}

	public void appendHoverText(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		m_7373_(stack, level, tooltip, flag);
	}

	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	@Override
	public String toString() {
		ResourceLocation id = getRegistryName();
		if (id == null)
			return getClass().getSimpleName();
		String s = id.toString();
		return s.substring(s.indexOf(':') + 1);
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		Rarity rarity = Rarity.COMMON;
		boolean isFireResistant;

		public Item.Properties m_41487_(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Item.Properties stacksTo(int maxStackSize) {
			return m_41487_(maxStackSize);
		}

		public Item.Properties defaultDurability(int maxDamage) {
			return this.maxDamage == 0 ? durability(maxDamage) : this;
		}

		public Item.Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		public Item.Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		public Item.Properties rarity(Rarity rarity) {
			return m_41497_(rarity);
		}

		public Item.Properties fireResistant() {
			this.isFireResistant = true;
			return this;
		}
	}
}
