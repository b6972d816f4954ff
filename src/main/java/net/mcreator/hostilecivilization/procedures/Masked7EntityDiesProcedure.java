/*
 * On death, drops three COIN items at the given point, then applies MobEffects.f_19610_ to nearby
 * players; both steps run only on a ServerLevel.
 */
package net.mcreator.hostilecivilization.procedures;

import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class Masked7EntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HostileCivilizationModItems.COIN.get(), 3));
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			// Players are gathered from a box reaching 5 blocks each way and then filtered by
			// m_20275_(x, y, z) <= 25. The effect lasts 100 ticks with amplifier 2 and is neither
			// ambient nor visible.
			for (Player player : _level.m_45976_(Player.class, new AABB(x - 5, y - 5, z - 5, x + 5, y + 5, z + 5))) {
				if (player.m_20275_(x, y, z) <= 25)
					player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 2, false, false));
			}
		}
	}
}
