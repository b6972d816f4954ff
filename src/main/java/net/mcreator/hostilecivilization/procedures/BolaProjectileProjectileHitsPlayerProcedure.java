/*
 * Applies a strong, long effect to a player hit by a bola projectile, unless the hit entity counts
 * as a burrower; it acts only on the server side.
 */
package net.mcreator.hostilecivilization.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class BolaProjectileProjectileHitsPlayerProcedure {

	/**
	 * Matches "burrower" case-insensitively in the registry key text or, when m_8077_ holds, in
	 * the custom name, so renamed entities also count.
	 */
	private static boolean isBurrower(Entity entity) {
		if (entity == null) return false;

		String entityTypeName = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
		if (entityTypeName.toLowerCase().contains("burrower")) {
			return true;
		}

		if (entity.m_8077_() && entity.m_7770_() != null) {
			String name = entity.m_7770_().getString().toLowerCase();
			if (name.contains("burrower")) {
				return true;
			}
		}

		return false;
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (isBurrower(entity)) {
			return;
		}
		if (entity instanceof Player && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			// 600 ticks is 30 seconds; the amplifier is 9999 and both flags are false.
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 9999, false, false));
		}
	}
}
