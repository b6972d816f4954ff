// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item;
	private int age;
	private int pickupDelay;
	public int lifespan = 6000;
	@Nullable
	private UUID thrower;
	@Nullable
	private UUID target;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
		this.item = ItemStack.f_41583_;
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		// The motion is fixed at 0, 0.2, 0; the game picks a random horizontal motion between -0.1
		// and 0.1 on each axis.
		this(level, x, y, z, stack, 0.0, 0.2, 0.0);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
		this(EntityType.ITEM, level);
		m_6034_(x, y, z);
		m_20334_(dx, dy, dz);
		m_32045_(stack);
	}

	public ItemStack m_32055_() {
		return item;
	}

	public ItemStack getItem() {
		return m_32055_();
	}

	public void m_32045_(ItemStack stack) {
		this.item = stack;
	}

	public void setItem(ItemStack stack) {
		m_32045_(stack);
	}

	public int m_32059_() {
		return age;
	}

	public int getAge() {
		return m_32059_();
	}

	public void setAge(int age) {
		this.age = age;
	}

	public int getPickupDelay() {
		return pickupDelay;
	}

	public void m_32010_(int ticks) {
		this.pickupDelay = ticks;
	}

	public void setPickUpDelay(int ticks) {
		m_32010_(ticks);
	}

	public void m_32060_() {
		this.pickupDelay = 10;
	}

	public void setDefaultPickUpDelay() {
		m_32060_();
	}

	public void m_32061_() {
		this.pickupDelay = 0;
	}

	public void setNoPickUpDelay() {
		m_32061_();
	}

	public boolean m_32063_() {
		return pickupDelay > 0;
	}

	public boolean hasPickUpDelay() {
		return m_32063_();
	}

	public void m_32064_() {
		this.age = -6000;
	}

	public void setExtendedLifetime() {
		m_32064_();
	}

	public void m_32052_(@Nullable UUID thrower) {
		this.thrower = thrower;
	}

	public void setThrower(@Nullable UUID thrower) {
		m_32052_(thrower);
	}

	@Nullable
	public UUID getThrower() {
		return thrower;
	}

	public void m_266426_(@Nullable UUID target) {
		this.target = target;
	}

	public void setTarget(@Nullable UUID target) {
		m_266426_(target);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (pickupDelay > 0 && pickupDelay != 32767)
			pickupDelay--;
		// age only counts up here; the game discards the item once age reaches lifespan.
		age++;
		if (item.m_41619_()) {
			m_146870_();
			return;
		}
		Level level = m_9236_();
		if (level == null || level.m_5776_() || m_213877_())
			return;
		// Here the item scans for nearby players and calls playerTouch itself; in the game,
		// players touching the item make that call.
		for (net.minecraft.world.entity.player.Player player : level.m_6443_(net.minecraft.world.entity.player.Player.class, m_20191_().m_82377_(1.0, 0.5, 1.0), p -> p.m_6084_() && !p.m_5833_())) {
			playerTouch(player);
			if (m_213877_())
				return;
		}
	}

	/** A player touches the item: EntityItemPickupEvent (cancelled: nothing), then it goes into his inventory; an empty item goes. */
	public void playerTouch(net.minecraft.world.entity.player.Player player) {
		if (m_9236_() == null || m_9236_().m_5776_() || pickupDelay > 0 || (target != null && !target.equals(player.m_20148_())))
			return;
		net.minecraftforge.event.entity.player.EntityItemPickupEvent event = new net.minecraftforge.event.entity.player.EntityItemPickupEvent(player, this);
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) {
			if (item.m_41619_())
				m_146870_();
			return;
		}
		int count = item.m_41613_();
		boolean allowed = event.getResult() == net.minecraftforge.eventbus.api.Event.Result.ALLOW;
		if (allowed || count <= 0 || player.m_150109_().m_36054_(item) || item.m_41613_() < count) {
			player.m_7938_(this, count);
			// With ALLOW the entity is removed even when items are left over, unlike the game,
			// which keeps any stack that did not fit; no post-pickup event is fired here either.
			if (item.m_41619_() || allowed)
				m_146870_();
		}
	}
}
