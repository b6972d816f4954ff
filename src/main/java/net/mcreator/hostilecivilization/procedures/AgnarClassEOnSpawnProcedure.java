/*
 * When an AgnarClassEEntity spawns, this sends the server a warning text, plays a sound at the
 * entity and emits two particle bursts around it. A null entity or any other entity type does
 * nothing.
 */
package net.mcreator.hostilecivilization.procedures;

import net.mcreator.hostilecivilization.entity.AgnarClassEEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AgnarClassEOnSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof AgnarClassEEntity)) {
			if (world instanceof ServerLevel level) {
				MinecraftServer mcserv = level.m_7654_();
				// If the server is null, the message is skipped instead of failing.
				if (mcserv != null)
					mcserv.m_6846_().m_240416_(Component.m_237113_("AGNAR WILL OBLITERATE HARDENED BLOCKS IN 15 SECONDS!"), false);
			}
			if (world instanceof Level _level) {
				// The side check picks one of two sound calls, each using the same sound, volume 1
				// and pitch 1 at the entity's coordinates.
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							SoundEvents.f_12512_, SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12512_,
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Each burst has 200 particles, spread 3 on every axis, at speed 0.5.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, (entity.m_20185_()),
						(entity.m_20186_()), (entity.m_20189_()),
						200, 3, 3, 3, 0.5);
			// Same burst raised by 2, e.g. centred at y 66 for an entity at y 64.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, (entity.m_20185_()),
						(entity.m_20186_() + 2), (entity.m_20189_()),
						200, 3, 3, 3, 0.5);
		}
	}
}
