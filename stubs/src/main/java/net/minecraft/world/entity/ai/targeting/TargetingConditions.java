// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class TargetingConditions {
	public static final TargetingConditions f_26872_ = m_148352_();
	public static final TargetingConditions DEFAULT = f_26872_;

	private final boolean isCombat;
	private double range = -1.0;
	private boolean checkLineOfSight = true;
	private boolean testInvisible = true;
	@Nullable
	private Predicate<LivingEntity> selector;

	private TargetingConditions(boolean isCombat) {
		this.isCombat = isCombat;
	}

	public static TargetingConditions m_148352_() {
		return new TargetingConditions(true);
	}

	public static TargetingConditions forCombat() {
		return m_148352_();
	}

	public static TargetingConditions m_148353_() {
		return new TargetingConditions(false);
	}

	public static TargetingConditions forNonCombat() {
		return m_148353_();
	}

	public TargetingConditions m_148354_() {
		TargetingConditions copy = isCombat ? m_148352_() : m_148353_();
		copy.range = range;
		copy.checkLineOfSight = checkLineOfSight;
		copy.testInvisible = testInvisible;
		copy.selector = selector;
		return copy;
	}

	public TargetingConditions copy() {
		return m_148354_();
	}

	public TargetingConditions m_26883_(double range) {
		this.range = range;
		return this;
	}

	public TargetingConditions range(double range) {
		return m_26883_(range);
	}

	public TargetingConditions m_148355_() {
		this.testInvisible = false;
		return this;
	}

	public TargetingConditions ignoreInvisibilityTesting() {
		return m_148355_();
	}

	public TargetingConditions m_26893_() {
		this.checkLineOfSight = false;
		return this;
	}

	public TargetingConditions ignoreLineOfSight() {
		return m_26893_();
	}

	public TargetingConditions m_26888_(@Nullable Predicate<LivingEntity> selector) {
		this.selector = selector;
		return this;
	}

	public TargetingConditions selector(@Nullable Predicate<LivingEntity> selector) {
		return m_26888_(selector);
	}

	public boolean m_26885_(@Nullable LivingEntity source, LivingEntity target) {
		if (source == target)
			return false;
		if (!target.m_6084_() || target.m_5833_())
			return false;
		if (selector != null && !selector.test(target))
			return false;
		// With no source this returns true outright; for combat conditions the game still rejects
		// a target that cannot be seen as an enemy, or any target on peaceful difficulty.
		if (source == null)
			return true;
		if (isCombat && (!source.m_6779_(target) || source.m_7307_(target)))
			return false;
		// testInvisible is never read here: unlike the game, the range is not scaled by the
		// target's visibility before the 2-block floor is applied.
		if (range > 0.0) {
			double distance = Math.max(range, 2.0);
			if (source.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) > distance * distance)
				return false;
		}
		if (checkLineOfSight && source instanceof Mob mob && !mob.m_21574_().m_148306_(target))
			return false;
		return true;
	}

	public boolean test(@Nullable LivingEntity source, LivingEntity target) {
		return m_26885_(source, target);
	}
}
