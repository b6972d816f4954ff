// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Fireball extends AbstractHurtingProjectile implements ItemSupplier {
	private ItemStack item;

	public Fireball(EntityType<? extends Fireball> type, Level level) {
		super(type, level);
	}

	public Fireball(EntityType<? extends Fireball> type, double x, double y, double z, double xPower, double yPower, double zPower, Level level) {
		super(type, x, y, z, xPower, yPower, zPower, level);
	}

	public Fireball(EntityType<? extends Fireball> type, LivingEntity shooter, double xPower, double yPower, double zPower, Level level) {
		super(type, shooter, xPower, yPower, zPower, level);
	}

	/**
	 * Keeps a full copy of the stack in a plain field, where the game keeps a one-item copy in
	 * synced entity data.
	 */
	public void m_37010_(ItemStack stack) {
		this.item = stack.m_41777_();
	}

	public void setItem(ItemStack stack) {
		m_37010_(stack);
	}

	@Override
	public ItemStack m_7846_() {
		return item == null || item.m_41619_() ? new ItemStack(Items.f_42613_) : item;
	}

	@Override
	public ItemStack getItem() {
		return m_7846_();
	}
}
