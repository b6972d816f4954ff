// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedBowAttackGoal<T extends Monster & RangedAttackMob> extends Goal {
	private final T mob;
	private final double speedModifier;
	private int attackIntervalMin;
	private final float attackRadiusSqr;
	private int attackTime = -1;

	public RangedBowAttackGoal(T mob, double speedModifier, int attackIntervalMin, float attackRadius) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.attackIntervalMin = attackIntervalMin;
		this.attackRadiusSqr = attackRadius * attackRadius;
		m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	public void m_25797_(int attackCooldown) {
		this.attackIntervalMin = attackCooldown;
	}

	public void setMinAttackInterval(int attackCooldown) {
		m_25797_(attackCooldown);
	}

	/**
	 * Only needs a target; the game also requires the mob to hold a bow.
	 */
	@Override
	public boolean m_8036_() {
		return mob.m_5448_() != null;
	}

	@Override
	public boolean m_8045_() {
		return canUse() || !mob.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		mob.m_21561_(true);
	}

	@Override
	public void m_8041_() {
		mob.m_21561_(false);
		this.attackTime = -1;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	/**
	 * Skips the game's bow drawing, strafing and sight checks: it fires at full power as soon as
	 * the target is in range and the cooldown runs out.
	 */
	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		if (target == null)
			return;
		double distSqr = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
		if (distSqr > (double) attackRadiusSqr)
			mob.m_21573_().m_5624_(target, speedModifier);
		else
			mob.m_21573_().m_26573_();
		mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
		if (--attackTime <= 0 && distSqr <= (double) attackRadiusSqr) {
			mob.m_6504_(target, 1.0F);
			attackTime = attackIntervalMin;
		}
	}
}
