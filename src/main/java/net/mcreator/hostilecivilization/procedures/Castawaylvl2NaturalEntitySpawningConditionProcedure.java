/*
 * Decides whether a natural spawn may go ahead by scanning the world's entities for one qualifying
 * player, returning false when the list is empty or none match.
 */
package net.mcreator.hostilecivilization.procedures;

import java.util.ArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Castawaylvl2NaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		// Spawning is allowed once any player has the lvl_2 advancement and stands at Y 50 or higher
		boolean playercheak = false;
		// Iterates over a copy in a new ArrayList, so the loop walks a snapshot rather than the
		// world's own collection.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// Entities that are not a ServerPlayer in a ServerLevel never qualify.
			if (entityiterator instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
					&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:lvl_2"))).m_8193_()
					&& entityiterator.m_20186_() >= 50) {
				playercheak = true;
				// Later entities cannot change the result, so scanning stops at the first match.
				break;
			}
		}
		if (playercheak) {
			return true;
		}
		return false;
	}
}
