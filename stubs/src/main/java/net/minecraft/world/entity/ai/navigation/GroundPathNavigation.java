// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
	private boolean avoidSun;
	private boolean canOpenDoors;
	private boolean canPassDoors = true;

	public GroundPathNavigation(Mob mob, Level level) {
		super(mob, level);
	}

	public void m_26477_(boolean canOpenDoors) {
		this.canOpenDoors = canOpenDoors;
	}

	public void setCanOpenDoors(boolean canOpenDoors) {
		m_26477_(canOpenDoors);
	}

	public boolean canOpenDoors() {
		return canOpenDoors;
	}

	public void m_148214_(boolean canPassDoors) {
		this.canPassDoors = canPassDoors;
	}

	public void setCanPassDoors(boolean canPassDoors) {
		m_148214_(canPassDoors);
	}

	public boolean canPassDoors() {
		return canPassDoors;
	}

	/**
	 * This only stores the flag; the game trims paths to keep out of sunlight, which nothing here
	 * does.
	 */
	public void m_26490_(boolean avoidSun) {
		this.avoidSun = avoidSun;
	}

	public void setAvoidSun(boolean avoidSun) {
		m_26490_(avoidSun);
	}
}
