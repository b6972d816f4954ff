// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	protected final Mob f_25512_;
	protected final Class<? extends LivingEntity> f_25515_;
	protected final float f_25513_;
	protected final float f_25517_;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this(mob, lookAtType, lookDistance, 0.02F);
	}

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
		this(mob, lookAtType, lookDistance, probability, false);
	}

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability, boolean onlyHorizontal) {
		this.f_25512_ = mob;
		this.f_25515_ = lookAtType;
		this.f_25513_ = lookDistance;
		this.f_25517_ = probability;
		m_7021_(EnumSet.of(Goal.Flag.LOOK));
	}

	/**
	 * Always false in this stub, so the goal never starts; in the game it starts at random when a
	 * matching entity is in range.
	 */
	@Override
	public boolean m_8036_() {
		return false;
	}
}
