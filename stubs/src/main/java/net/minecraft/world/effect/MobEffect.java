// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;

	public MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	/**
	 * Does nothing here; the game's version applies the built-in effects each tick, such as
	 * healing, poison and hunger.
	 */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public void applyEffectTick(LivingEntity entity, int amplifier) {
		m_6742_(entity, amplifier);
	}

	public void m_19461_(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entity, int amplifier, double health) {
		applyEffectTick(entity, amplifier);
	}

	public void applyInstantenousEffect(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entity, int amplifier, double health) {
		m_19461_(source, indirectSource, entity, amplifier, health);
	}

	public boolean m_6584_(int duration, int amplifier) {
		int interval;
		if (this == MobEffects.f_19605_)
			interval = 50 >> amplifier;
		else if (this == MobEffects.f_19614_)
			interval = 25 >> amplifier;
		else if (this == MobEffects.f_19615_)
			interval = 40 >> amplifier;
		else
			return this == MobEffects.f_19612_;
		return interval <= 0 || duration % interval == 0;
	}

	public boolean isDurationEffectTick(int duration, int amplifier) {
		return m_6584_(duration, amplifier);
	}

	public boolean m_8093_() {
		return false;
	}

	public boolean isInstantenous() {
		return m_8093_();
	}

	public MobEffectCategory m_19483_() {
		return category;
	}

	public MobEffectCategory getCategory() {
		return m_19483_();
	}

	public int m_19484_() {
		return color;
	}

	public int getColor() {
		return m_19484_();
	}

	public boolean m_19486_() {
		return category == MobEffectCategory.BENEFICIAL;
	}

	public boolean isBeneficial() {
		return m_19486_();
	}

	/** Forge's default: milk cures an effect. */
	public List<ItemStack> getCurativeItems() {
		List<ItemStack> cures = new ArrayList<>();
		cures.add(new ItemStack(net.minecraft.world.item.Items.MILK_BUCKET));
		return cures;
	}
}
