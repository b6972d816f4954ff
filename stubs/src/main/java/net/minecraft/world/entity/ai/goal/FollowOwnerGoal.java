// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private LivingEntity owner;
	private final double speedModifier;
	private final float stopDistance;
	private final float startDistance;
	private final boolean canFly;

	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
		this.tamable = tamable;
		this.speedModifier = speedModifier;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		this.canFly = canFly;
		m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity candidate = tamable.m_269323_();
		if (candidate == null || candidate.m_5833_() || tamable.m_21827_())
			return false;
		if (tamable.m_20280_(candidate) < (double) (startDistance * startDistance))
			return false;
		this.owner = candidate;
		return true;
	}

	@Override
	public boolean m_8045_() {
		if (owner == null || tamable.m_21573_().m_26571_() || tamable.m_21827_())
			return false;
		return tamable.m_20280_(owner) > (double) (stopDistance * stopDistance);
	}

	@Override
	public void m_8056_() {
		tamable.m_21573_().m_5624_(owner, speedModifier);
	}

	@Override
	public void m_8041_() {
		owner = null;
		tamable.m_21573_().m_26573_();
	}

	/**
	 * Re-paths every tick and never teleports; the game re-paths on a delay and teleports the pet
	 * once it is 12 or more blocks from the owner.
	 */
	@Override
	public void m_8037_() {
		if (owner != null)
			tamable.m_21573_().m_5624_(owner, speedModifier);
	}
}
