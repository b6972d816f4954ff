// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class LargeFireball extends Fireball {
	private int explosionPower = 1;

	public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
		super(type, level);
	}

	public LargeFireball(Level level, LivingEntity shooter, double xPower, double yPower, double zPower, int explosionPower) {
		super(EntityType.f_20463_, shooter, xPower, yPower, zPower, level);
		this.explosionPower = explosionPower;
	}

	public int getExplosionPower() {
		return explosionPower;
	}
}
