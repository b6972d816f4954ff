// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.effect;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
	public static final int INFINITE_DURATION = -1;

	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;
	private boolean showIcon;
	private List<ItemStack> curativeItems;

	public MobEffectInstance(MobEffect effect) {
		this(effect, 0, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	public MobEffectInstance(MobEffectInstance other) {
		this.effect = other.effect;
		setDetailsFrom(other);
	}

	private void setDetailsFrom(MobEffectInstance other) {
		this.duration = other.duration;
		this.amplifier = other.amplifier;
		this.ambient = other.ambient;
		this.visible = other.visible;
		this.showIcon = other.showIcon;
		this.curativeItems = other.curativeItems == null ? null : new java.util.ArrayList<>(other.curativeItems);
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public MobEffect getEffect() {
		return m_19544_();
	}

	public int m_19557_() {
		return duration;
	}

	public int getDuration() {
		return m_19557_();
	}

	public int m_19564_() {
		return amplifier;
	}

	public int getAmplifier() {
		return m_19564_();
	}

	public boolean m_19571_() {
		return ambient;
	}

	public boolean isAmbient() {
		return m_19571_();
	}

	public boolean m_19572_() {
		return visible;
	}

	public boolean isVisible() {
		return m_19572_();
	}

	public boolean m_19575_() {
		return showIcon;
	}

	public boolean showIcon() {
		return m_19575_();
	}

	public boolean isInfiniteDuration() {
		return duration == INFINITE_DURATION;
	}

	public boolean endsWithin(int ticks) {
		return !isInfiniteDuration() && duration <= ticks;
	}

	/**
	 * Differs from the game on two points. A weaker but longer effect is simply dropped, where the
	 * game keeps it as a hidden effect to resume once the stronger one ends. A different effect
	 * returns false, where the game only logs a warning and goes on.
	 */
	public boolean m_19558_(MobEffectInstance other) {
		if (effect != other.effect)
			return false;
		boolean changed = false;
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.amplifier == amplifier && isShorterDurationThan(other)) {
			duration = other.duration;
			changed = true;
		}
		if (!other.ambient && ambient || changed) {
			ambient = other.ambient;
			changed = true;
		}
		if (other.visible != visible) {
			visible = other.visible;
			changed = true;
		}
		if (other.showIcon != showIcon) {
			showIcon = other.showIcon;
			changed = true;
		}
		return changed;
	}

	public boolean update(MobEffectInstance other) {
		return m_19558_(other);
	}

	private boolean isShorterDurationThan(MobEffectInstance other) {
		return !isInfiniteDuration() && (duration < other.duration || other.isInfiniteDuration());
	}

	/**
	 * onUpdate is never run here; the game runs it when a hidden weaker effect takes over as this
	 * one runs out.
	 */
	public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
		if (duration > 0 || isInfiniteDuration()) {
			int tickValue = isInfiniteDuration() ? entity.f_19797_ : duration;
			if (effect.isDurationEffectTick(tickValue, amplifier))
				effect.applyEffectTick(entity, amplifier);
			if (duration > 0)
				--duration;
		}
		return duration > 0 || isInfiniteDuration();
	}

	public boolean tick(LivingEntity entity, Runnable onUpdate) {
		return m_19552_(entity, onUpdate);
	}

	public List<ItemStack> getCurativeItems() {
		if (curativeItems == null)
			curativeItems = effect.getCurativeItems();
		return curativeItems;
	}

	public void setCurativeItems(List<ItemStack> curativeItems) {
		this.curativeItems = curativeItems;
	}

	public boolean isCurativeItem(ItemStack stack) {
		for (ItemStack curative : getCurativeItems())
			if (curative.is(stack.m_41720_()))
				return true;
		return false;
	}

	@Override
	public int compareTo(MobEffectInstance other) {
		int c = Boolean.compare(ambient, other.ambient);
		if (c != 0)
			return c;
		c = Integer.compare(duration, other.duration);
		return c != 0 ? c : Integer.compare(effect.getColor(), other.effect.getColor());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		return o instanceof MobEffectInstance other && duration == other.duration && amplifier == other.amplifier && ambient == other.ambient && effect.equals(other.effect);
	}

	@Override
	public int hashCode() {
		int h = effect.hashCode();
		h = 31 * h + duration;
		h = 31 * h + amplifier;
		return 31 * h + (ambient ? 1 : 0);
	}

	@Override
	public String toString() {
		return "MobEffectInstance[" + effect + " x " + (amplifier + 1) + ", Duration: " + (isInfiniteDuration() ? "infinite" : String.valueOf(duration)) + "]";
	}
}
