// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
	private ItemStack item;

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
		super(type, level);
	}

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
		super(type, x, y, z, level);
	}

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
		super(type, shooter, level);
	}

	/**
	 * Keeps a full copy in a plain field, where the game stores a one-item copy in synced entity
	 * data and skips the default item.
	 */
	public void m_37446_(ItemStack stack) {
		this.item = stack.m_41777_();
	}

	public void setItem(ItemStack stack) {
		m_37446_(stack);
	}

	protected abstract Item m_7881_();

	protected Item getDefaultItem() {
		return m_7881_();
	}

	protected ItemStack m_37454_() {
		return item == null ? ItemStack.f_41583_ : item;
	}

	protected ItemStack getItemRaw() {
		return m_37454_();
	}

	@Override
	public ItemStack m_7846_() {
		ItemStack raw = m_37454_();
		return raw.m_41619_() ? new ItemStack(m_7881_()) : raw;
	}

	@Override
	public ItemStack getItem() {
		return m_7846_();
	}
}
