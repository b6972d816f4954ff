// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final RangedAttackMob rangedAttackMob;
	@Nullable
	private LivingEntity target;
	private int attackTime = -1;
	private final double speedModifier;
	private final int attackIntervalMin;
	private final int attackIntervalMax;
	private final float attackRadius;
	private final float attackRadiusSqr;

	public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
		this(rangedAttackMob, speedModifier, attackInterval, attackInterval, attackRadius);
	}

	public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackIntervalMin, int attackIntervalMax, float attackRadius) {
		if (!(rangedAttackMob instanceof LivingEntity))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.rangedAttackMob = rangedAttackMob;
		this.mob = (Mob) rangedAttackMob;
		this.speedModifier = speedModifier;
		this.attackIntervalMin = attackIntervalMin;
		this.attackIntervalMax = attackIntervalMax;
		this.attackRadius = attackRadius;
		this.attackRadiusSqr = attackRadius * attackRadius;
		m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity candidate = mob.m_5448_();
		if (candidate != null && candidate.m_6084_()) {
			this.target = candidate;
			return true;
		}
		return false;
	}

	@Override
	public boolean m_8045_() {
		return canUse() || (target != null && target.m_6084_() && !mob.m_21573_().m_26571_());
	}

	@Override
	public void m_8041_() {
		this.target = null;
		this.attackTime = -1;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	/**
	 * Line of sight plays no part here: the game only stops moving after seeing the target for
	 * several ticks and only fires when it can see it, while this stub fires through walls once in
	 * range.
	 */
	@Override
	public void m_8037_() {
		if (target == null)
			return;
		double distSqr = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
		if (distSqr > (double) attackRadiusSqr)
			mob.m_21573_().m_5624_(target, speedModifier);
		else
			mob.m_21573_().m_26573_();
		mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
		if (--attackTime == 0) {
			if (distSqr > (double) attackRadiusSqr)
				return;
			float f = (float) Math.sqrt(distSqr) / attackRadius;
			float power = Math.max(0.1F, Math.min(1.0F, f));
			rangedAttackMob.m_6504_(target, power);
			attackTime = (int) Math.floor(f * (float) (attackIntervalMax - attackIntervalMin) + (float) attackIntervalMin);
		} else if (attackTime < 0) {
			attackTime = (int) Math.floor((float) Math.sqrt(distSqr) / attackRadius * (float) (attackIntervalMax - attackIntervalMin) + (float) attackIntervalMin);
		}
	}
}
