/*
 * Runs an occasional night-time ambush against players who carry the HAUNTED_LVL_2 effect while
 * standing in a biome tagged minecraft:is_overworld. Every living-entity tick enters execute,
 * which drops non-players and then walks an if/else chain. The earlier branches of that chain
 * (three hostile_civilization ids on the player, peaceful difficulty, the Level's m_46461_ flag)
 * stop it. Only the last branch can pass the random gate and queue a timed sequence through
 * HostileCivilizationMod.queueServerWork: two blocks above the player, a wave of ten
 * CASTAWAYLVL_2MODEL_7 spawns high and off to one side, the same two blocks set again, and finally
 * five more spawns beside the player. The class keeps no fields; each queued step reads the world
 * and player it captured at the moment it runs.
 */
package net.mcreator.hostilecivilization.procedures;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.init.HostileCivilizationModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class Castawayattackre2Procedure {
	/**
	 * Called for every living entity on every tick; the world is taken from the entity's m_9236_
	 * at that moment, and all player filtering happens inside execute.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for other code that wants the same checks without an event; it forwards null as
	 * the event and runs the identical chain.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * The chain is ordered so the first matching condition wins: a player whose easy_click id
	 * passes never reaches the difficulty, time or effect checks. Its only effects are the
	 * empty-stack gifts and the queued tasks.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Guards the instanceof and position calls below, so a null entity passed through the
		// public overload returns quietly.
		if (entity == null)
			return;
		// Non-players, and players standing in a biome outside the minecraft:is_overworld tag,
		// leave here with no effect; the biome is sampled at the block position built from the
		// player's coordinates.
		if (entity instanceof Player && world.m_204166_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
				.m_203656_(TagKey.m_203882_(Registries.f_256952_, ResourceLocation.parse("minecraft:is_overworld")))) {
			// The branches below hand out an empty stack, so they effectively do nothing
			if (entity instanceof ServerPlayer _plr5
					&& _plr5.m_9236_() instanceof ServerLevel
					&& _plr5.m_8960_().m_135996_(_plr5.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:easy_click"))).m_8193_()) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50012_).m_41777_();
					_setstack.m_41764_(0);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (entity instanceof ServerPlayer _plr7
					&& _plr7.m_9236_() instanceof ServerLevel
					&& _plr7.m_8960_().m_135996_(_plr7.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:stop_attack"))).m_8193_()) {
				// Checked only after easy_click fails, so a player with both ids takes the first
				// branch; the outcome is the same either way.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50012_).m_41777_();
					_setstack.m_41764_(0);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (entity instanceof ServerPlayer _plr9
					&& _plr9.m_9236_() instanceof ServerLevel
					&& _plr9.m_8960_().m_135996_(_plr9.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:lite_version"))).m_8193_()) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50012_).m_41777_();
					_setstack.m_41764_(0);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (world.m_46791_() == Difficulty.PEACEFUL) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50012_).m_41777_();
					_setstack.m_41764_(0);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if ((world instanceof Level _lvl13 && _lvl13.m_46461_())) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50012_).m_41777_();
					_setstack.m_41764_(0);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if ((world instanceof Level _lvl15 && _lvl15.m_46461_()) == false) {
				// The effect check comes first, so players without HAUNTED_LVL_2 draw no random
				// numbers. All eight draws must pass: 0.5 × 0.3 × 0.1 × 0.15 × 0.5 × 0.3 × 0.7 ×
				// 0.6 ≈ 0.00014175, about one success per 7,055 eligible ticks. Nothing marks a
				// sequence as running, so a later success can queue a second one while the first
				// is still pending.
				if (entity instanceof LivingEntity _livEnt16 && (_livEnt16.m_21023_(HostileCivilizationModMobEffects.HAUNTED_LVL_2.get()) && Math.random() < 0.5 && Math.random() < 0.3
						&& Math.random() < 0.1 && Math.random() < 0.15 && Math.random() < 0.5 && Math.random() < 0.3 && Math.random() < 0.7 && Math.random() < 0.6)) {
					// Everything after the roll runs later through the mod's work queue with a
					// delay of 40. The lambda captures world and entity rather than coordinates,
					// so positions are read again when the task runs and follow wherever the
					// player has moved.
					HostileCivilizationMod.queueServerWork(40, () -> {
						// This is the first of two separate draws. 60% take the +30/+20 side;
						// otherwise a fresh draw sends 0.4 × 0.6 = 24% to the -30/-20 side, and
						// the remaining 0.4 × 0.4 = 16% queue nothing more.
						if (Math.random() < 0.6) {
							// Blocks placed above the player, then a wave spawned high up to the side
							world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 26, entity.m_20189_()), Blocks.f_50330_.m_49966_(), 3);
							world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 25, entity.m_20189_()), Blocks.f_50077_.m_49966_(), 3);
							// Each of the ten identical blocks spawns one CASTAWAYLVL_2MODEL_7 at
							// x+30, y+100, z+20, which is (130, 164, 220) for the same player.
							// This ServerLevel check guards only the spawns, not the block
							// placements above.
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + 30, entity.m_20186_() + 100, entity.m_20189_() + 20), MobSpawnType.MOB_SUMMONED);
								// The spawn result is checked for null, and only a non-null entity
								// receives m_20334_(0, 0, 0); a failed spawn just leaves the wave
								// one short.
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + 30, entity.m_20186_() + 100, entity.m_20189_() + 20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + 30, entity.m_20186_() + 100, entity.m_20189_() + 20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + 30, entity.m_20186_() + 100, entity.m_20189_() + 20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + 30, entity.m_20186_() + 100, entity.m_20189_() + 20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + 30, entity.m_20186_() + 100, entity.m_20189_() + 20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + 30, entity.m_20186_() + 100, entity.m_20189_() + 20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + 30, entity.m_20186_() + 100, entity.m_20189_() + 20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + 30, entity.m_20186_() + 100, entity.m_20189_() + 20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + 30, entity.m_20186_() + 100, entity.m_20189_() + 20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							// Queued from inside the first task, so this delay of 60 counts from
							// when that task runs, 100 after the roll in total. It sets the same
							// two positions again, this time y+25 first, at wherever the player
							// now stands.
							HostileCivilizationMod.queueServerWork(60, () -> {
								world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 25, entity.m_20189_()), Blocks.f_50077_.m_49966_(), 3);
								world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 26, entity.m_20189_()), Blocks.f_50330_.m_49966_(), 3);
								// This nested delay of 100 brings the total to 200 after the roll.
								// The five summons go to x+1, y+25, z, next to the block at y+25:
								// (101, 89, 200) for a player still at (100, 64, 200).
								HostileCivilizationMod.queueServerWork(100, () -> {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_5.get().m_262496_(_level,
												BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 25, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_20334_(0, 0, 0);
										}
									}
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_5.get().m_262496_(_level,
												BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 25, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_20334_(0, 0, 0);
										}
									}
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_5.get().m_262496_(_level,
												BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 25, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_20334_(0, 0, 0);
										}
									}
									// The last two of the five use CASTAWAYLVL_2MODEL_4 instead of
									// MODEL_5, giving three MODEL_5 and two MODEL_4 per sequence.
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_4.get().m_262496_(_level,
												BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 25, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_20334_(0, 0, 0);
										}
									}
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_4.get().m_262496_(_level,
												BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 25, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_20334_(0, 0, 0);
										}
									}
								});
							});
						} else if (Math.random() < 0.6) {
							// Mirrors the first branch: the same two blocks are placed above the
							// player, but the wave goes to the opposite side.
							world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 26, entity.m_20189_()), Blocks.f_50330_.m_49966_(), 3);
							world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 25, entity.m_20189_()), Blocks.f_50077_.m_49966_(), 3);
							// Ten CASTAWAYLVL_2MODEL_7 spawn at x-30, y+100, z-20; for a player at
							// (100, 64, 200) that is (70, 164, 180).
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + -30, entity.m_20186_() + 100, entity.m_20189_() + -20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + -30, entity.m_20186_() + 100, entity.m_20189_() + -20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + -30, entity.m_20186_() + 100, entity.m_20189_() + -20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + -30, entity.m_20186_() + 100, entity.m_20189_() + -20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + -30, entity.m_20186_() + 100, entity.m_20189_() + -20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + -30, entity.m_20186_() + 100, entity.m_20189_() + -20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + -30, entity.m_20186_() + 100, entity.m_20189_() + -20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + -30, entity.m_20186_() + 100, entity.m_20189_() + -20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + -30, entity.m_20186_() + 100, entity.m_20189_() + -20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7.get().m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_() + -30, entity.m_20186_() + 100, entity.m_20189_() + -20), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							// The follow-up matches the first branch, with the same delays of 60
							// and then 100: the blocks are set again, then the close group
							// appears. Only the position of the high wave differs between
							// branches.
							HostileCivilizationMod.queueServerWork(60, () -> {
								world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 25, entity.m_20189_()), Blocks.f_50077_.m_49966_(), 3);
								world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 26, entity.m_20189_()), Blocks.f_50330_.m_49966_(), 3);
								HostileCivilizationMod.queueServerWork(100, () -> {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_5.get().m_262496_(_level,
												BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 25, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_20334_(0, 0, 0);
										}
									}
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_5.get().m_262496_(_level,
												BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 25, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_20334_(0, 0, 0);
										}
									}
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_5.get().m_262496_(_level,
												BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 25, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_20334_(0, 0, 0);
										}
									}
									// As in the first branch, two MODEL_4 spawns complete the
									// group of five at x+1, y+25, z.
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_4.get().m_262496_(_level,
												BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 25, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_20334_(0, 0, 0);
										}
									}
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_4.get().m_262496_(_level,
												BlockPos.m_274561_(entity.m_20185_() + 1, entity.m_20186_() + 25, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_20334_(0, 0, 0);
										}
									}
								});
							});
						}
					});
				}
			}
		}
	}
}
