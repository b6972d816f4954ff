// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
	private ProjectileUtil() {
	}

	@Nullable
	/** The entity in the area (other than the projectile) whose box, grown by 0.3, the segment meets nearest its start. */
	public static EntityHitResult m_37304_(Level level, Entity projectile, Vec3 start, Vec3 end, AABB area, Predicate<Entity> filter) {
		EntityHitResult best = null;
		double bestDistance = Double.MAX_VALUE;
		for (Entity entity : level.m_6249_(projectile, area, filter)) {
			java.util.Optional<Vec3> hit = entity.m_20191_().m_82400_(0.3).m_82371_(start, end);
			if (hit.isEmpty())
				continue;
			double distance = start.m_82557_(hit.get());
			if (distance < bestDistance) {
				bestDistance = distance;
				best = new EntityHitResult(entity, hit.get());
			}
		}
		return best;
	}

	@Nullable
	public static EntityHitResult getEntityHitResult(Level level, Entity projectile, Vec3 start, Vec3 end, AABB area, Predicate<Entity> filter) {
		return m_37304_(level, projectile, start, end, area, filter);
	}
}
