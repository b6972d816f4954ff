// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

public interface CollisionContext {
	CollisionContext EMPTY = new CollisionContext() {
	};

	static CollisionContext m_82749_() { return EMPTY; }
	static CollisionContext empty() { return m_82749_(); }

	static CollisionContext m_82750_(Entity entity) {
		return new CollisionContext() {
			@Override
			public Entity getEntity() { return entity; }
		};
	}
	static CollisionContext of(Entity entity) { return m_82750_(entity); }

	default Entity getEntity() { return null; }

	/**
	 * Always false here, also for of(entity); the game's entity context takes this from the
	 * entity's isDescending().
	 */
	default boolean isDescending() { return false; }
}
