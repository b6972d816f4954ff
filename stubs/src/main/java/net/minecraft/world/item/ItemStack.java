// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.item;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null);
	public static final ItemStack f_41583_ = EMPTY;

	@Nullable
	private final Item item;
	private int count;
	private int damage;
	@Nullable
	private CompoundTag tag;
	@Nullable
	private Component hoverName;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(@Nullable ItemLike item) {
		this(item, 1);
	}

	public ItemStack(@Nullable ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public static ItemStack m_41712_(CompoundTag tag) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.getString("id")));
		if (item == null)
			return EMPTY;
		ItemStack stack = new ItemStack(item, tag.getByte("Count"));
		// In this stub, damage, enchantments and name sit at the top level of the compound,
		// enchantments as id-to-level pairs and the name as plain text; the game keeps all three
		// inside the stack's own tag, with the name as JSON.
		stack.damage = tag.getInt("Damage");
		if (tag.contains("tag"))
			stack.tag = tag.getCompound("tag").copy();
		if (tag.contains("Enchantments")) {
			CompoundTag enchantments = tag.getCompound("Enchantments");
			for (String id : enchantments.getAllKeys()) {
				Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(id));
				if (enchantment != null)
					stack.enchantments.put(enchantment, enchantments.getInt(id));
			}
		}
		if (tag.contains("Name"))
			stack.hoverName = Component.literal(tag.getString("Name"));
		return stack;
	}

	public static ItemStack of(CompoundTag tag) {
		return m_41712_(tag);
	}

	public CompoundTag m_41739_(CompoundTag tag) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(getItem());
		tag.putString("id", id == null ? "minecraft:air" : id.toString());
		tag.putByte("Count", (byte) count);
		if (damage != 0)
			tag.putInt("Damage", damage);
		if (this.tag != null)
			tag.put("tag", this.tag.copy());
		if (!enchantments.isEmpty()) {
			CompoundTag list = new CompoundTag();
			for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
				ResourceLocation key = ForgeRegistries.ENCHANTMENTS.getKey(entry.getKey());
				if (key != null)
					list.putInt(key.toString(), entry.getValue());
			}
			tag.put("Enchantments", list);
		}
		if (hoverName != null)
			tag.putString("Name", hoverName.getString());
		return tag;
	}

	public CompoundTag save(CompoundTag tag) {
		return m_41739_(tag);
	}

	public boolean m_41619_() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public boolean isEmpty() {
		return m_41619_();
	}

	public Item m_41720_() {
		return m_41619_() ? Items.AIR : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public int getCount() {
		return m_41613_();
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void setCount(int count) {
		m_41764_(count);
	}

	public void grow(int amount) {
		this.count += amount;
	}

	public void m_41774_(int amount) {
		grow(-amount);
	}

	public void shrink(int amount) {
		m_41774_(amount);
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack part = copy();
		part.count = taken;
		m_41774_(taken);
		return part;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.copy();
		copy.hoverName = hoverName;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public ItemStack copy() {
		return m_41777_();
	}

	public ItemStack copyWithCount(int count) {
		ItemStack copy = copy();
		if (!copy.m_41619_())
			copy.count = count;
		return copy;
	}

	public int getMaxStackSize() {
		return getItem().getMaxStackSize();
	}

	public boolean isStackable() {
		// Stricter than the game, which also stacks damageable items as long as they are not yet
		// damaged.
		return getMaxStackSize() > 1 && !isDamageableItem();
	}

	public int getMaxDamage() {
		return getItem().getMaxDamage();
	}

	public boolean isDamageableItem() {
		// Ignores the Unbreakable tag, which the game checks here.
		return !m_41619_() && getMaxDamage() > 0;
	}

	public boolean isDamaged() {
		return isDamageableItem() && damage > 0;
	}

	public int getDamageValue() {
		return damage;
	}

	public void setDamageValue(int damage) {
		this.damage = Math.max(0, damage);
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (!isDamageableItem())
			return;
		// In this stub there is no Unbreaking roll and no creative or client-side check, unlike
		// the game; every point of damage counts.
		damage += amount;
		if (damage >= getMaxDamage()) {
			onBroken.accept(entity);
			m_41774_(1);
			damage = 0;
		}
	}

	public <T extends LivingEntity> void hurtAndBreak(int amount, T entity, Consumer<T> onBroken) {
		m_41622_(amount, entity, onBroken);
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return getItem().use(level, player, hand);
	}

	public InteractionResult useOn(UseOnContext context) {
		return getItem().useOn(context);
	}

	public ItemStack finishUsingItem(Level level, LivingEntity entity) {
		return getItem().finishUsingItem(this, level, entity);
	}

	public int getUseDuration() {
		return getItem().getUseDuration(this);
	}

	public int m_41779_() {
		return getUseDuration();
	}

	public UseAnim getUseAnimation() {
		return getItem().getUseAnimation(this);
	}

	public boolean m_41735_(BlockState state) {
		return getItem().isCorrectToolForDrops(state);
	}

	public boolean isCorrectToolForDrops(BlockState state) {
		return m_41735_(state);
	}

	@Nullable
	public CompoundTag getTag() {
		return tag;
	}

	public boolean hasTag() {
		return tag != null;
	}

	public CompoundTag getOrCreateTag() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public void m_41751_(@Nullable CompoundTag tag) {
		this.tag = tag;
	}

	public void setTag(@Nullable CompoundTag tag) {
		m_41751_(tag);
	}

	public void m_41663_(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public void enchant(Enchantment enchantment, int level) {
		m_41663_(enchantment, level);
	}

	public boolean isEnchanted() {
		return !enchantments.isEmpty();
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	public Map<Enchantment, Integer> getAllEnchantments() {
		return Collections.unmodifiableMap(enchantments);
	}

	public void setEnchantments(Map<Enchantment, Integer> enchantments) {
		this.enchantments.clear();
		this.enchantments.putAll(enchantments);
	}

	public ItemStack m_41714_(@Nullable Component name) {
		this.hoverName = name;
		return this;
	}

	public ItemStack setHoverName(@Nullable Component name) {
		return m_41714_(name);
	}

	public boolean hasCustomHoverName() {
		return hoverName != null;
	}

	public void resetHoverName() {
		this.hoverName = null;
	}

	public Component getHoverName() {
		return hoverName != null ? hoverName : getItem().getName(this);
	}

	public Component m_41611_() {
		// Plain bracketed text in this stub; the game also colors it by rarity, sets custom names
		// in italics and attaches a hover tooltip.
		return Component.m_237113_("[" + getHoverName().getString() + "]");
	}

	public Component getDisplayName() {
		return m_41611_();
	}

	public Rarity getRarity() {
		return getItem().getRarity(this);
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem();
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem() && Objects.equals(a.tag, b.tag) && a.enchantments.equals(b.enchantments)
				&& Objects.equals(a.hoverName, b.hoverName);
	}

	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
		return m_150942_(a, b);
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		if (a.m_41619_() && b.m_41619_())
			return true;
		return a.getCount() == b.getCount() && m_150942_(a, b);
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
