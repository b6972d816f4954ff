// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

public abstract class Player extends LivingEntity {
	public enum BedSleepingProblem { NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OBSTRUCTED, OTHER_PROBLEM, NOT_SAFE }

	private final String name;
	private final Inventory inventory;
	public final InventoryMenu f_36095_;
	public final InventoryMenu inventoryMenu;
	public AbstractContainerMenu f_36096_;
	public int f_36078_;
	public int f_36079_;
	public float f_36080_;
	private final ItemCooldowns cooldowns;
	private final List<Component> chatMessages = new ArrayList<>();
	private final List<Component> actionBarMessages = new ArrayList<>();

	public Player(Level level, BlockPos pos, float yRot, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
		this.uuid = java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
		this.inventory = new Inventory(this);
		this.f_36095_ = new InventoryMenu(inventory, level == null || !level.f_46443_, this);
		this.inventoryMenu = this.f_36095_;
		this.f_36096_ = this.f_36095_;
		this.cooldowns = new ItemCooldowns();
		if (pos != null)
			m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0.0F);
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return m_36340_();
	}

	// ---- identity ----

	public String getPlayerName() {
		return name;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	@Override
	public String m_6302_() {
		return name;
	}

	public abstract boolean m_5833_();

	public abstract boolean m_7500_();

	public boolean isCreative() {
		return m_7500_();
	}

	// ---- inventory and menus ----

	public Inventory m_150109_() {
		return inventory;
	}

	public Inventory getInventory() {
		return m_150109_();
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public ItemCooldowns getCooldowns() {
		return m_36335_();
	}

	/** The item cooldowns count down each tick, then the living tick. */
	@Override
	public void m_8119_() {
		cooldowns.tick();
		super.m_8119_();
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		switch (slot) {
		case MAINHAND:
			return inventory.m_36056_();
		case OFFHAND:
			return inventory.f_35976_.get(0);
		case FEET:
			return inventory.f_35975_.get(0);
		case LEGS:
			return inventory.f_35975_.get(1);
		case CHEST:
			return inventory.f_35975_.get(2);
		case HEAD:
			return inventory.f_35975_.get(3);
		default:
			return ItemStack.f_41583_;
		}
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		ItemStack value = stack == null ? ItemStack.f_41583_ : stack;
		switch (slot) {
		case MAINHAND:
			inventory.f_35974_.set(inventory.f_35977_, value);
			break;
		case OFFHAND:
			inventory.f_35976_.set(0, value);
			break;
		case FEET:
			inventory.f_35975_.set(0, value);
			break;
		case LEGS:
			inventory.f_35975_.set(1, value);
			break;
		case CHEST:
			inventory.f_35975_.set(2, value);
			break;
		case HEAD:
			inventory.f_35975_.set(3, value);
			break;
		default:
			break;
		}
	}

	public boolean m_36356_(ItemStack stack) {
		return inventory.m_36054_(stack);
	}

	public boolean addItem(ItemStack stack) {
		return m_36356_(stack);
	}

	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		return m_7197_(stack, false, includeThrowerName);
	}

	@Nullable
	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		return m_36176_(stack, includeThrowerName);
	}

	@Nullable
	public ItemEntity m_7197_(ItemStack stack, boolean throwRandomly, boolean includeThrowerName) {
		// throwRandomly is ignored and no throw velocity is set, so the item gets the
		// constructor's fixed upward motion; the game sends it along the look direction, or in a
		// random direction.
		if (stack == null || stack.m_41619_())
			return null;
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
		item.m_32010_(40);
		if (includeThrowerName)
			item.m_32052_(m_20148_());
		if (m_9236_() != null)
			m_9236_().m_7967_(item);
		return item;
	}

	@Nullable
	public ItemEntity drop(ItemStack stack, boolean throwRandomly, boolean includeThrowerName) {
		return m_7197_(stack, throwRandomly, includeThrowerName);
	}

	public void m_6915_() {
		this.f_36096_ = this.f_36095_;
	}

	public void closeContainer() {
		m_6915_();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// side is ignored, so every side gets all 41 slots; the game gives the main inventory for
		// up and down and armor plus offhand for horizontal sides.
		if (cap == ForgeCapabilities.ITEM_HANDLER && m_6084_()) {
			IItemHandlerModifiable handler = new IItemHandlerModifiable() {
				@Override
				public int getSlots() {
					return inventory.m_6643_();
				}

				@Override
				public ItemStack getStackInSlot(int slot) {
					return inventory.m_8020_(slot);
				}

				@Override
				public void setStackInSlot(int slot, ItemStack stack) {
					inventory.m_6836_(slot, stack);
				}
			};
			return LazyOptional.of(() -> handler).cast();
		}
		return super.getCapability(cap, side);
	}

	// ---- experience ----

	public void m_6749_(int levels) {
		this.f_36078_ += levels;
		if (this.f_36078_ < 0) {
			this.f_36078_ = 0;
			this.f_36080_ = 0.0F;
			this.f_36079_ = 0;
		}
	}

	public void giveExperienceLevels(int levels) {
		m_6749_(levels);
	}

	public void m_6756_(int points) {
		this.f_36079_ = Math.max(0, this.f_36079_ + points);
		this.f_36080_ += (float) points / (float) m_36323_();
		while (this.f_36080_ >= 1.0F) {
			this.f_36080_ = (this.f_36080_ - 1.0F) * (float) m_36323_();
			this.f_36078_++;
			this.f_36080_ /= (float) m_36323_();
		}
		// On a loss of points, each level dropped adds 1.0 to progress without rescaling by that
		// level's cost, unlike the game.
		while (this.f_36080_ < 0.0F && this.f_36078_ > 0) {
			this.f_36078_--;
			this.f_36080_ += 1.0F;
		}
		if (this.f_36080_ < 0.0F)
			this.f_36080_ = 0.0F;
	}

	public void giveExperiencePoints(int points) {
		m_6756_(points);
	}

	public int m_36323_() {
		if (f_36078_ >= 30)
			return 112 + (f_36078_ - 30) * 9;
		return f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
	}

	public int getXpNeededForNextLevel() {
		return m_36323_();
	}

	// ---- messages ----

	public void m_5661_(Component message, boolean actionBar) {
		// Messages are kept in lists to be read back; the game's base Player does nothing with
		// them, and a server player sends them to the client.
		if (actionBar)
			actionBarMessages.add(message);
		else
			chatMessages.add(message);
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		m_5661_(message, actionBar);
	}

	@Override
	public void m_213846_(Component message) {
		chatMessages.add(message);
	}

	public List<Component> getChatMessages() {
		return chatMessages;
	}

	public List<Component> getActionBarMessages() {
		return actionBarMessages;
	}

	// ---- actions ----

	/** PlayerInteractEvent.EntityInteract first (cancelled: its cancellation result), then the entity's interact. */
	public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
		if (m_5833_())
			return InteractionResult.PASS;
		net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract event = new net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract(this, hand, entity);
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		// Unlike the game, when the entity passes, the held item is not then tried on a living
		// entity.
		return entity.interact(this, hand);
	}

	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		return m_36157_(entity, hand);
	}

	public void m_5706_(Entity target) {
		if (target == null || target == this)
			return;
		// This fires no attack event and applies no critical hits, knockback, sweep, enchantment
		// bonus or attack-cooldown scaling, unlike the game.
		float damage = (float) m_21133_(Attributes.f_22281_);
		if (damage > 0.0F && m_269291_() != null && target.m_6469_(m_269291_().m_269075_(this), damage))
			m_21335_(target);
	}

	public void attack(Entity target) {
		m_5706_(target);
	}

	@Override
	public boolean m_6779_(LivingEntity target) {
		// This is always true; the game refuses a player target on peaceful difficulty and any
		// target that cannot be seen as an enemy.
		return true;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
	}
}
