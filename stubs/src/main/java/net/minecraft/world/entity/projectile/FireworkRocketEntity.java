// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class FireworkRocketEntity extends Projectile implements ItemSupplier {
	private ItemStack item;
	private int life;
	private int lifetime;
	@Nullable
	private LivingEntity attachedToEntity;

	public FireworkRocketEntity(EntityType<? extends FireworkRocketEntity> type, Level level) {
		super(type, level);
	}

	public FireworkRocketEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(EntityType.FIREWORK_ROCKET, level);
		this.life = 0;
		m_6034_(x, y, z);
		this.item = stack == null ? null : stack.m_41777_();
		// Unlike the game, the stack's flight duration is ignored: the game multiplies 10 by one
		// plus that value, but this stub always uses 10.
		this.lifetime = 10 + f_19796_.m_188503_(6) + f_19796_.m_188503_(7);
		m_20334_(0.0, 0.05, 0.0);
	}

	public FireworkRocketEntity(Level level, @Nullable Entity shooter, double x, double y, double z, ItemStack stack) {
		this(level, x, y, z, stack);
		m_5602_(shooter);
	}

	public FireworkRocketEntity(Level level, ItemStack stack, LivingEntity attachedTo) {
		this(level, attachedTo, attachedTo.m_20185_(), attachedTo.m_20186_(), attachedTo.m_20189_(), stack);
		this.attachedToEntity = attachedTo;
	}

	public int getLifetime() {
		return lifetime;
	}

	public int getLife() {
		return life;
	}

	@Override
	public ItemStack m_7846_() {
		return item == null || item.m_41619_() ? new ItemStack(Items.f_42688_) : item;
	}

	@Override
	public ItemStack getItem() {
		return m_7846_();
	}
}
