/*
 * Announces and marks the spawn of an atomic bomb entity; other entity types are ignored. On a
 * ServerLevel it sends a framed chat warning and emits two particle bursts. On any Level it plays
 * a built-in sound and, when the registry lookup yields one, the custom
 * hostile_civilization:nuclears1 sound, picking the call by which side the level is on.
 */
package net.mcreator.hostilecivilization.procedures;

import net.mcreator.hostilecivilization.entity.AtomicBombEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AtomicBombOnInitialEntitySpawnProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		if (entity instanceof AtomicBombEntity) {
			if (world instanceof ServerLevel _level) {
				MinecraftServer server = _level.m_7654_();
				if (server != null) {
					// The warning is built by appending styled pieces, with explicit newline
					// pieces separating the two rule lines from the two message lines.
					Component message = Component.m_237113_(" ")
							.m_7220_(Component.m_237113_("------------------------------------------").m_130940_(ChatFormatting.DARK_RED))
							.m_7220_(Component.m_237113_("\n"))
							.m_7220_(Component.m_237113_("  WARNING! AN ATOMIC BOMB HAS BEEN PLANTED!")
									.m_130944_(ChatFormatting.RED, ChatFormatting.BOLD))
							.m_7220_(Component.m_237113_("\n"))
							.m_7220_(Component.m_237113_("  DETONATION IN 15 SECONDS! GET OUT OF THE AREA!")
									.m_130944_(ChatFormatting.YELLOW, ChatFormatting.ITALIC))
							.m_7220_(Component.m_237113_("\n"))
							.m_7220_(Component.m_237113_("------------------------------------------").m_130940_(ChatFormatting.DARK_RED));

					server.m_6846_().m_240416_(message, false);
				}
			}

			if (world instanceof Level _level) {
				// On the server the sound calls pass a null player. The client branch uses the
				// local call with false as its last argument, so each side plays the same two
				// sounds.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							SoundEvents.f_12512_, SoundSource.NEUTRAL, 1, 1);

					SoundEvent customSound = BuiltInRegistries.f_256894_.m_7745_(
							ResourceLocation.fromNamespaceAndPath("hostile_civilization", "nuclears1"));
					if (customSound != null) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), customSound, SoundSource.NEUTRAL, 1, 1);
					}
				} else {
					_level.m_7785_(x, y, z, SoundEvents.f_12512_, SoundSource.NEUTRAL,
							1, 1, false);

					SoundEvent customSound = BuiltInRegistries.f_256894_.m_7745_(
							ResourceLocation.fromNamespaceAndPath("hostile_civilization", "nuclears1"));
					if (customSound != null) {
						_level.m_7785_(x, y, z, customSound, SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}

			if (world instanceof ServerLevel _level) {
				// Two bursts of 200 particles each, one at the spawn point and one two blocks
				// higher, both spread by 3 on every axis with speed 0.5.
				_level.m_8767_(ParticleTypes.f_123755_, x, y, z,
						200, 3.0, 3.0, 3.0, 0.5);
				_level.m_8767_(ParticleTypes.f_123755_, x, y + 2, z,
						200, 3.0, 3.0, 3.0, 0.5);
			}
		}
	}
}
