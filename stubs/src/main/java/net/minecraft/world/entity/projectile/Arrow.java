// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.projectile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
	private final List<MobEffectInstance> effects = new ArrayList<>();
	private ItemStack sourceItem;

	public Arrow(EntityType<? extends Arrow> type, Level level) {
		super(type, level);
	}

	public Arrow(Level level, double x, double y, double z) {
		super(net.minecraft.world.entity.EntityType.f_20548_, x, y, z, level);
	}

	public Arrow(Level level, LivingEntity shooter) {
		super(net.minecraft.world.entity.EntityType.f_20548_, shooter, level);
	}

	public void m_36878_(ItemStack stack) {
		this.sourceItem = stack;
	}

	/**
	 * Unlike the game, which reads the potion and its effects from the stack, this only stores the
	 * stack and adds no effects.
	 */
	public void setEffectsFromItem(ItemStack stack) {
		m_36878_(stack);
	}

	public void m_36870_(MobEffectInstance effect) {
		effects.add(effect);
	}

	public void addEffect(MobEffectInstance effect) {
		m_36870_(effect);
	}

	public List<MobEffectInstance> getEffects() {
		return effects;
	}

	@Override
	protected void m_7761_(LivingEntity target) {
		super.m_7761_(target);
		for (MobEffectInstance effect : effects)
			target.m_147207_(effect, m_19749_());
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(Items.f_42412_);
	}
}
