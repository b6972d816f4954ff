// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	private int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	@Nullable
	public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
		// Always null here; in the game this is abstract and each breedable mob builds its own
		// offspring.
		return null;
	}

	@Nullable
	public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
		return m_142606_(level, otherParent);
	}

	public int m_146764_() {
		return age;
	}

	public int getAge() {
		return m_146764_();
	}

	public void m_146762_(int age) {
		this.age = age;
	}

	public void setAge(int age) {
		m_146762_(age);
	}

	@Override
	public boolean m_6162_() {
		return age < 0;
	}

	public void m_6863_(boolean baby) {
		m_146762_(baby ? -24000 : 0);
	}

	public void setBaby(boolean baby) {
		m_6863_(baby);
	}
}
