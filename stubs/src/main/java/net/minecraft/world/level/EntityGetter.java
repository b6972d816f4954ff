// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
	List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter);
	default List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) { return m_6249_(except, box, filter); }

	default List<Entity> m_45933_(Entity except, AABB box) { return m_6249_(except, box, e -> !e.m_5833_()); }
	default List<Entity> getEntities(Entity except, AABB box) { return m_45933_(except, box); }

	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);
	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) { return m_6443_(type, box, filter); }

	default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> !e.m_5833_()); }
	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return m_45976_(type, box); }

	List<? extends Player> m_6907_();
	default List<? extends Player> players() { return m_6907_(); }

	default Player getNearestPlayer(double x, double y, double z, double distance, Predicate<Entity> filter) {
		double best = -1.0;
		Player nearest = null;
		for (Player p : m_6907_()) {
			if (filter != null && !filter.test(p))
				continue;
			double d = p.m_20275_(x, y, z);
			if ((distance < 0.0 || d < distance * distance) && (best == -1.0 || d < best)) {
				best = d;
				nearest = p;
			}
		}
		return nearest;
	}

	default Player m_45924_(double x, double y, double z, double distance, boolean creativeToo) {
		// creativeToo is ignored here, so only spectators are left out; Minecraft also leaves out
		// creative players when it is false, which m_45930_ passes.
		return getNearestPlayer(x, y, z, distance, e -> !e.m_5833_());
	}
	default Player getNearestPlayer(double x, double y, double z, double distance, boolean creativeToo) { return m_45924_(x, y, z, distance, creativeToo); }

	default Player m_45930_(Entity entity, double distance) { return m_45924_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), distance, false); }
	default Player getNearestPlayer(Entity entity, double distance) { return m_45930_(entity, distance); }

	default Player m_46003_(UUID uuid) {
		for (Player p : m_6907_())
			if (uuid.equals(p.m_20148_()))
				return p;
		return null;
	}
	default Player getPlayerByUUID(UUID uuid) { return m_46003_(uuid); }
}
