// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	/**
	 * This always returns false; the game's Animal accepts wheat as food by default.
	 */
	public boolean m_6898_(ItemStack stack) {
		return false;
	}

	public boolean isFood(ItemStack stack) {
		return m_6898_(stack);
	}

	public boolean m_27593_() {
		return inLove > 0;
	}

	public boolean isInLove() {
		return m_27593_();
	}

	public void m_27601_(int inLove) {
		this.inLove = inLove;
	}

	public void setInLoveTime(int inLove) {
		m_27601_(inLove);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}
}
