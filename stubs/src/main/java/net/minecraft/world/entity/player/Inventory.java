// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public static final int INVENTORY_SIZE = 36;
	public static final int SLOT_OFFHAND = 40;
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> items = f_35974_;
	public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
	public final List<ItemStack> armor = f_35975_;
	public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
	public final List<ItemStack> offhand = f_35976_;
	public int f_35977_;
	public final Player f_35978_;
	public final Player player;

	public Inventory(Player player) {
		this.f_35978_ = player;
		this.player = player;
	}

	private List<ItemStack> compartment(int slot) {
		if (slot < 36)
			return f_35974_;
		if (slot < 40)
			return f_35975_;
		return f_35976_;
	}

	private int index(int slot) {
		if (slot < 36)
			return slot;
		if (slot < 40)
			return slot - 36;
		return slot - 40;
	}

	public static int m_36059_() {
		return 9;
	}

	public static int getSelectionSize() {
		return m_36059_();
	}

	public static boolean m_36045_(int slot) {
		return slot >= 0 && slot < 9;
	}

	public static boolean isHotbarSlot(int slot) {
		return m_36045_(slot);
	}

	public ItemStack m_36056_() {
		return m_36045_(f_35977_) ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	public ItemStack getSelected() {
		return m_36056_();
	}

	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	public int getContainerSize() {
		return m_6643_();
	}

	public boolean m_7983_() {
		for (int i = 0; i < m_6643_(); i++)
			if (!m_8020_(i).m_41619_())
				return false;
		return true;
	}

	public boolean isEmpty() {
		return m_7983_();
	}

	public ItemStack m_8020_(int slot) {
		if (slot < 0 || slot >= m_6643_())
			return ItemStack.f_41583_;
		ItemStack stack = compartment(slot).get(index(slot));
		return stack == null ? ItemStack.f_41583_ : stack;
	}

	public ItemStack getItem(int slot) {
		return m_8020_(slot);
	}

	public void m_6836_(int slot, ItemStack stack) {
		if (slot < 0 || slot >= m_6643_())
			return;
		compartment(slot).set(index(slot), stack == null ? ItemStack.f_41583_ : stack);
	}

	public void setItem(int slot, ItemStack stack) {
		m_6836_(slot, stack);
	}

	public ItemStack m_7407_(int slot, int amount) {
		ItemStack stack = m_8020_(slot);
		if (stack.m_41619_() || amount <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = stack.split(amount);
		if (stack.m_41619_())
			m_6836_(slot, ItemStack.f_41583_);
		return taken;
	}

	public ItemStack removeItem(int slot, int amount) {
		return m_7407_(slot, amount);
	}

	public ItemStack m_8016_(int slot) {
		ItemStack stack = m_8020_(slot);
		m_6836_(slot, ItemStack.f_41583_);
		return stack;
	}

	public ItemStack removeItemNoUpdate(int slot) {
		return m_8016_(slot);
	}

	public void m_182403_(ItemStack stack) {
		for (int i = 0; i < m_6643_(); i++)
			if (m_8020_(i) == stack) {
				m_6836_(i, ItemStack.f_41583_);
				return;
			}
	}

	public void removeItem(ItemStack stack) {
		m_182403_(stack);
	}

	public void m_6211_() {
		for (int i = 0; i < m_6643_(); i++)
			m_6836_(i, ItemStack.f_41583_);
	}

	public void clearContent() {
		m_6211_();
	}

	public boolean m_6542_(Player player) {
		return !f_35978_.m_213877_() && player.m_20280_(f_35978_) <= 64.0;
	}

	public boolean stillValid(Player player) {
		return m_6542_(player);
	}

	public int m_36050_() {
		for (int i = 0; i < f_35974_.size(); i++)
			if (f_35974_.get(i).m_41619_())
				return i;
		return -1;
	}

	public int getFreeSlot() {
		return m_36050_();
	}

	public int m_36030_(ItemStack stack) {
		for (int i = 0; i < f_35974_.size(); i++)
			if (!f_35974_.get(i).m_41619_() && ItemStack.m_150942_(stack, f_35974_.get(i)))
				return i;
		return -1;
	}

	public int findSlotMatchingItem(ItemStack stack) {
		return m_36030_(stack);
	}

	public boolean m_36054_(ItemStack stack) {
		return m_36040_(-1, stack);
	}

	public boolean add(ItemStack stack) {
		return m_36054_(stack);
	}

	/**
	 * Unlike the game, a given slot is filled only when empty and takes the whole stack without a
	 * size limit. With slot -1, only the 36 main slots are used, where the game first tops up the
	 * selected and offhand stacks. A stack stored only in part returns false even though some
	 * moved, and creative mode does not absorb the rest.
	 */
	public boolean m_36040_(int slot, ItemStack stack) {
		if (stack == null || stack.m_41619_())
			return false;
		if (slot >= 0) {
			if (!m_8020_(slot).m_41619_())
				return false;
			m_6836_(slot, stack.m_41777_());
			stack.m_41764_(0);
			return true;
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack existing = f_35974_.get(i);
			if (!existing.m_41619_() && ItemStack.m_150942_(existing, stack) && existing.m_41613_() < existing.getMaxStackSize()) {
				int moved = Math.min(stack.m_41613_(), existing.getMaxStackSize() - existing.m_41613_());
				existing.grow(moved);
				stack.m_41774_(moved);
			}
		}
		while (!stack.m_41619_()) {
			int free = m_36050_();
			if (free < 0)
				return false;
			int moved = Math.min(stack.m_41613_(), Math.max(1, stack.getMaxStackSize()));
			ItemStack placed = stack.m_41777_();
			placed.m_41764_(moved);
			f_35974_.set(free, placed);
			stack.m_41774_(moved);
		}
		return true;
	}

	public boolean add(int slot, ItemStack stack) {
		return m_36040_(slot, stack);
	}

	public void m_150079_(ItemStack stack) {
		if (!m_36054_(stack) && !stack.m_41619_())
			f_35978_.m_36176_(stack, false);
	}

	public void placeItemBackInInventory(ItemStack stack) {
		m_150079_(stack);
	}

	public boolean m_36063_(ItemStack stack) {
		for (int i = 0; i < m_6643_(); i++) {
			ItemStack existing = m_8020_(i);
			if (!existing.m_41619_() && ItemStack.m_150942_(existing, stack))
				return true;
		}
		return false;
	}

	public boolean contains(ItemStack stack) {
		return m_36063_(stack);
	}

	public boolean m_216874_(Predicate<ItemStack> predicate) {
		for (int i = 0; i < m_6643_(); i++)
			if (predicate.test(m_8020_(i)))
				return true;
		return false;
	}

	public boolean contains(Predicate<ItemStack> predicate) {
		return m_216874_(predicate);
	}

	/**
	 * Unlike the game, the stack carried in the open menu is not counted or cleared.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int count = 0;
		boolean countOnly = maxCount == 0;
		count += clearOrCount(this, predicate, maxCount - count, countOnly);
		if (craftSlots != null)
			count += clearOrCount(craftSlots, predicate, maxCount - count, countOnly);
		return count;
	}

	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		return m_36022_(predicate, maxCount, craftSlots);
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> predicate, int maxCount, boolean countOnly) {
		int count = 0;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			if (stack.m_41619_() || !predicate.test(stack))
				continue;
			int take = countOnly ? stack.m_41613_() : Math.min(maxCount - count, stack.m_41613_());
			if (maxCount < 0)
				take = stack.m_41613_();
			count += take;
			if (!countOnly) {
				stack.m_41774_(take);
				if (stack.m_41619_())
					container.m_6836_(i, ItemStack.f_41583_);
				if (maxCount > 0 && count >= maxCount)
					return count;
			}
		}
		return count;
	}

	public int m_18947_(Item item) {
		int count = 0;
		for (int i = 0; i < m_6643_(); i++) {
			ItemStack stack = m_8020_(i);
			if (stack.m_41720_() == item)
				count += stack.m_41613_();
		}
		return count;
	}

	public ItemStack m_36052_(int slot) {
		return f_35975_.get(slot);
	}

	public ItemStack getArmor(int slot) {
		return m_36052_(slot);
	}

	/**
	 * Each stack is dropped with the thrower's UUID and no random throw; the game drops with a
	 * random throw and no thrower.
	 */
	public void m_36071_() {
		for (int i = 0; i < m_6643_(); i++) {
			ItemStack stack = m_8020_(i);
			if (!stack.m_41619_()) {
				f_35978_.m_36176_(stack, true);
				m_6836_(i, ItemStack.f_41583_);
			}
		}
	}

	public void dropAll() {
		m_36071_();
	}

	public void m_36006_(Inventory other) {
		for (int i = 0; i < m_6643_(); i++)
			m_6836_(i, other.m_8020_(i));
		this.f_35977_ = other.f_35977_;
	}

	public void replaceWith(Inventory other) {
		m_36006_(other);
	}

	@Nullable
	public Player getPlayer() {
		return f_35978_;
	}
}
