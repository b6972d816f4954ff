/*
 * Runs a server-side raid of the four Masked entity types around a village, driven by the server
 * tick. About every two minutes with no raid running, checkAndStartRandomRaid may pick a player
 * near enough villagers and call startCustomRaid, which fills the static raid fields. Each tick,
 * onServerTick recounts living Masked near raidCenter. When none are left and enough time has
 * passed, it spawns the next wave through spawnRaidWave. After the last wave it gives a reward. If
 * the tracked player dies, the raid fails. Both outcomes end in resetRaid, which starts a global
 * cooldown; all state is static, so only one raid exists at a time.
 */
package net.mcreator.hostilecivilization;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.mcreator.hostilecivilization.entity.KidnappedVillagerEntity;
import net.mcreator.hostilecivilization.entity.Masked1Entity;
import net.mcreator.hostilecivilization.entity.Masked2Entity;
import net.mcreator.hostilecivilization.entity.Masked3Entity;
import net.mcreator.hostilecivilization.entity.Masked4Entity;
import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RaidSimple {
   /**
    * raidActive, raidLevel and raidCenter together gate both the tick and death handlers;
    * startCustomRaid sets all three and resetRaid clears all three.
    */
   private static boolean raidActive = false;
   private static ServerLevel raidLevel;
   private static BlockPos raidCenter;
   /**
    * 0 while waiting for the first wave, 1 to 5 while waves run; reaching 6 in onServerTick ends
    * the raid as a success.
    */
   private static int raidWave = 0;
   /**
    * Overwritten every tick by updateRaidMobsRemaining, so the value set at the end of
    * spawnRaidWave only lasts until the next recount.
    */
   private static int raidMobsRemaining = 0;
   /**
    * Wall-clock milliseconds from System.currentTimeMillis, not game ticks; startCustomRaid sets
    * it so the delay before wave 1 counts from the raid start.
    */
   private static long lastWaveSpawnTime = 0L;
   /**
    * Only this player's death fails the raid, and giveRaidReward looks this player up first.
    */
   private static UUID raidPlayerUUID = null;
   private static final long TIME_BETWEEN_WAVES = 1200L;
   private static final long TIME_BEFORE_FIRST_WAVE_IN_SECONDS = 20L;
   private static final long RAID_CHECK_INTERVAL = 2400L;
   /**
    * Milliseconds of the last random-raid attempt; it is updated whether or not a raid starts.
    */
   private static long lastRaidCheckTime = 0L;
   /**
    * Compared with random.nextInt(100), so values 0 to 19 pass: 20 of 100 outcomes.
    */
   private static final int RAID_CHANCE_PERCENT = 20;
   /**
    * Half-width of the villager search box, so the box spans 80 blocks on each axis around the
    * player.
    */
   private static final int RAID_PLAYER_SEARCH_RADIUS = 40;
   /**
    * With 2 villagers in the box no raid starts at that check; 3 or more allow one.
    */
   private static final int REQUIRED_VILLAGERS = 3;
   private static final int RAID_SPAWN_RADIUS = 20;
   /**
    * Each mob's X and Z offset from raidCenter falls in [-35, 35).
    */
   private static final int RAID_SPAWN_SPREAD_RADIUS = 35;
   /**
    * findGround scans at most this many blocks below and above the center's height.
    */
   private static final int MAX_Y_SPAWN_DIFFERENCE = 5;
   /**
    * Set by resetRaid to now plus 40 minutes in milliseconds; checkAndStartRandomRaid does nothing
    * until the clock passes it.
    */
   private static long raidGlobalCooldownEndTime = 0L;
   private static final long RAID_GLOBAL_COOLDOWN_MINUTES = 40L;
   private static final long RAID_GLOBAL_COOLDOWN_TICKS = 48000L;

   @SubscribeEvent
   public static void init(FMLCommonSetupEvent event) {
   }

   @Mod.EventBusSubscriber(
      bus = Mod.EventBusSubscriber.Bus.FORGE
   )
   private static class RaidSimpleForgeBusEvents {
      /**
       * Resets the raid fields when a server starts, because static fields keep their values
       * between server starts in the same JVM; the cooldown end time and last check time are not
       * touched here.
       */
      @SubscribeEvent
      public static void serverLoad(ServerStartingEvent event) {
         RaidSimple.raidActive = false;
         RaidSimple.raidLevel = null;
         RaidSimple.raidCenter = null;
         RaidSimple.raidWave = 0;
         RaidSimple.raidMobsRemaining = 0;
         RaidSimple.lastWaveSpawnTime = 0L;
         RaidSimple.raidPlayerUUID = null;
      }

      @OnlyIn(Dist.CLIENT)
      @SubscribeEvent
      public static void clientLoad(FMLClientSetupEvent event) {
      }

      @SubscribeEvent
      public static void onServerTick(TickEvent.ServerTickEvent event) {
         // Only the END phase is handled, so each server tick runs this logic once.
         if (event.phase == TickEvent.Phase.END) {
            if (RaidSimple.raidActive && RaidSimple.raidLevel != null && RaidSimple.raidCenter != null) {
               RaidSimple.updateRaidMobsRemaining();
               // A new wave is considered only once the recount finds no living Masked near the
               // center.
               if (RaidSimple.raidMobsRemaining <= 0) {
                  // 20 s before the first wave, 60 s between later waves
                  long requiredTime = RaidSimple.raidWave == 0 ? 20000L : 60000L;
                  // Time is measured from the last wave's spawn, not from when it was cleared. For
                  // example, a wave spawned at t and cleared at t+45 s brings the next wave at
                  // t+60 s; if it is cleared at t+90 s, the next wave comes on the following tick.
                  if (System.currentTimeMillis() - RaidSimple.lastWaveSpawnTime >= requiredTime) {
                     RaidSimple.raidWave++;
                     // getMaxRaidWaves returns 5, so waves 1 to 5 spawn; the increment to 6 after
                     // wave 5 is cleared leads to the success branch.
                     if (RaidSimple.raidWave <= RaidSimple.getMaxRaidWaves()) {
                        RaidSimple.spawnRaidWave(RaidSimple.raidWave);
                        RaidSimple.lastWaveSpawnTime = System.currentTimeMillis();
                     } else {
                        RaidSimple.raidLevel
                           .m_7654_()
                           .m_6846_()
                           .m_240416_(
                              Component.m_237113_(" ")
                                 .m_7220_(Component.m_237113_("------------------------------------------").m_130940_(ChatFormatting.DARK_GREEN))
                                 .m_7220_(Component.m_237113_("\n"))
                                 .m_7220_(
                                    Component.m_237113_("The Masked retreated! The village is safe... for now.")
                                       .m_130944_(new ChatFormatting[]{ChatFormatting.GREEN, ChatFormatting.BOLD, ChatFormatting.ITALIC})
                                 )
                                 .m_7220_(Component.m_237113_("\n"))
                                 .m_7220_(Component.m_237113_("------------------------------------------").m_130940_(ChatFormatting.DARK_GREEN)),
                              false
                           );
                        // giveRaidReward reads raidLevel, raidPlayerUUID and raidCenter, so it
                        // must run before resetRaid clears them.
                        RaidSimple.giveRaidReward();
                        RaidSimple.resetRaid();
                     }
                  }
               }
            } else if (System.currentTimeMillis() - RaidSimple.lastRaidCheckTime >= 120000L) {
               RaidSimple.lastRaidCheckTime = System.currentTimeMillis();
               // lastRaidCheckTime is stamped before the attempt, so a failed attempt (cooldown,
               // lost roll, too few villagers) still waits the full interval.
               RaidSimple.checkAndStartRandomRaid(event.getServer().m_129785_());
            }
         }
      }

      @SubscribeEvent
      public static void onLivingDeath(LivingDeathEvent event) {
         if (RaidSimple.raidActive && RaidSimple.raidLevel != null && RaidSimple.raidCenter != null) {
            // Only the death of the player stored at raid start ends the raid as a failure; other
            // players' deaths are ignored here. resetRaid then starts the 40-minute cooldown, just
            // as a win does.
            if (event.getEntity() instanceof Player && RaidSimple.raidPlayerUUID != null && event.getEntity().m_20148_().equals(RaidSimple.raidPlayerUUID)) {
               RaidSimple.raidLevel
                  .m_7654_()
                  .m_6846_()
                  .m_240416_(
                     Component.m_237113_(" ")
                        .m_7220_(Component.m_237113_("------------------------------------------").m_130940_(ChatFormatting.DARK_RED))
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(
                           Component.m_237113_("The village has fallen!")
                              .m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.BOLD, ChatFormatting.ITALIC})
                        )
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(Component.m_237113_("You failed to defend the villagers!").m_130940_(ChatFormatting.RED))
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(Component.m_237113_("------------------------------------------").m_130940_(ChatFormatting.DARK_RED)),
                     false
                  );
               RaidSimple.resetRaid();
            } else if (!(event.getEntity() instanceof Masked1Entity)
               && !(event.getEntity() instanceof Masked2Entity)
               && !(event.getEntity() instanceof Masked3Entity)
               && event.getEntity() instanceof Masked4Entity) {
            }
         }
      }
   }

   /**
    * Counts living Masked in a box reaching 200 blocks each way from raidCenter. The count decides
    * when the next wave may come. A mob that walks out of this box no longer counts toward the
    * wave.
    */
   private static void updateRaidMobsRemaining() {
      if (raidActive && raidLevel != null && raidCenter != null) {
         AABB searchBox = new AABB(
            raidCenter.m_123341_() - 200,
            raidCenter.m_123342_() - 200,
            raidCenter.m_123343_() - 200,
            raidCenter.m_123341_() + 200,
            raidCenter.m_123342_() + 200,
            raidCenter.m_123343_() + 200
         );
         List<LivingEntity> currentRaidMobs = raidLevel.m_6443_(
            LivingEntity.class,
            searchBox,
            entity -> (entity instanceof Masked1Entity || entity instanceof Masked2Entity || entity instanceof Masked3Entity || entity instanceof Masked4Entity)
               && entity.m_6084_()
         );
         // Since this runs every tick during a raid, the message below is rebuilt and sent on
         // every tick.
         raidMobsRemaining = currentRaidMobs.size();
         // With raidWave 0, the wait before the first wave, neither message is sent.
         if (raidMobsRemaining > 0 && raidWave > 0) {
            raidLevel
               .m_7654_()
               .m_6846_()
               .m_240416_(
                  Component.m_237113_("Remaining Masked in current wave: ")
                     .m_130940_(ChatFormatting.GOLD)
                     .m_7220_(Component.m_237113_(String.valueOf(raidMobsRemaining)).m_130940_(ChatFormatting.YELLOW)),
                  true
               );
         } else if (raidMobsRemaining == 0 && raidWave > 0) {
            raidLevel
               .m_7654_()
               .m_6846_()
               .m_240416_(
                  Component.m_237113_("All Masked from current wave defeated! Waiting for next wave...")
                     .m_130944_(new ChatFormatting[]{ChatFormatting.AQUA, ChatFormatting.ITALIC}),
                  true
               );
         }
      }
   }

   /**
    * Each call first needs the cooldown to be over and a roll of 20 out of 100. It then scans only
    * the levels whose m_46472_() equals Level.f_46428_. In each such level it takes the player
    * closest to the level's m_220360_ position. A raid starts around one of that player's nearby
    * villagers, and at most one raid per call.
    */
   private static void checkAndStartRandomRaid(Iterable<ServerLevel> levels) {
      if (System.currentTimeMillis() >= raidGlobalCooldownEndTime) {
         Random random = new Random();
         if (random.nextInt(100) < RAID_CHANCE_PERCENT) {
            for (ServerLevel level : levels) {
               if (level.m_46472_() == Level.f_46428_) {
                  // Only one player per level is considered; if that player fails a check, other
                  // players in the same level are not tried.
                  Player targetPlayer = level.m_6907_()
                     .stream()
                     .min((p1, p2) -> Double.compare(p1.m_20238_(Vec3.m_82512_(level.m_220360_())), p2.m_20238_(Vec3.m_82512_(level.m_220360_()))))
                     .orElse(null);
                  if (targetPlayer != null) {
                     if (targetPlayer instanceof ServerPlayer serverPlayer) {
                        Advancement advancement = serverPlayer.m_20194_()
                           .m_129889_()
                           .m_136041_(new ResourceLocation("hostile_civilization", "stop_masked_raid_village"));
                        // A ServerPlayer whose progress for the stop_masked_raid_village
                        // advancement passes m_8193_ is skipped, and the loop moves on to the next
                        // level.
                        if (advancement != null && serverPlayer.m_8960_().m_135996_(advancement).m_8193_()) {
                           continue;
                        }
                     }

                     BlockPos playerPos = targetPlayer.m_20183_();
                     AABB searchBox = new AABB(
                        playerPos.m_123341_() - RAID_PLAYER_SEARCH_RADIUS,
                        playerPos.m_123342_() - RAID_PLAYER_SEARCH_RADIUS,
                        playerPos.m_123343_() - RAID_PLAYER_SEARCH_RADIUS,
                        playerPos.m_123341_() + RAID_PLAYER_SEARCH_RADIUS,
                        playerPos.m_123342_() + RAID_PLAYER_SEARCH_RADIUS,
                        playerPos.m_123343_() + RAID_PLAYER_SEARCH_RADIUS
                     );
                     // Counts entities of type EntityType.f_20492_ in the box, leaving out
                     // KidnappedVillagerEntity instances.
                     List<LivingEntity> villagers = level.m_6443_(
                        LivingEntity.class, searchBox, entity -> entity.m_6095_() == EntityType.f_20492_ && !(entity instanceof KidnappedVillagerEntity)
                     );
                     if (villagers.size() >= REQUIRED_VILLAGERS) {
                        // The raid center is a randomly chosen villager's position, not the
                        // player's, so waves spread around that villager.
                        BlockPos raidSpawnPoint = villagers.get(random.nextInt(villagers.size())).m_20183_();
                        startCustomRaid(level, raidSpawnPoint, targetPlayer.m_20148_());
                        // Stops after one raid; startCustomRaid would refuse a second one anyway
                        // while raidActive is set.
                        break;
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Public entry point that skips the cooldown and chance checks of checkAndStartRandomRaid. If a
    * raid is already active, it only sends a refusal and keeps the running raid unchanged.
    */
   public static void startCustomRaid(ServerLevel level, BlockPos center, UUID playerUUID) {
      if (raidActive) {
         level.m_7654_().m_6846_().m_240416_(Component.m_237113_("Raid is already active!").m_130940_(ChatFormatting.RED), false);
      } else {
         raidActive = true;
         raidLevel = level;
         raidCenter = center;
         raidWave = 0;
         raidMobsRemaining = 0;
         raidPlayerUUID = playerUUID;
         // Starts the 20000 ms countdown that onServerTick checks while raidWave is 0.
         lastWaveSpawnTime = System.currentTimeMillis();
         raidLevel
            .m_7654_()
            .m_6846_()
            .m_240416_(
               Component.m_237113_(" ")
                  .m_7220_(Component.m_237113_("------------------------------------------").m_130940_(ChatFormatting.DARK_RED))
                  .m_7220_(Component.m_237113_("\n"))
                  .m_7220_(Component.m_237113_("A shadow falls over the village!").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.BOLD}))
                  .m_7220_(Component.m_237113_("\n"))
                  .m_7220_(Component.m_237113_("Masked forces are approaching!").m_130944_(new ChatFormatting[]{ChatFormatting.DARK_RED, ChatFormatting.ITALIC}))
                  .m_7220_(Component.m_237113_("\n"))
                  .m_7220_(Component.m_237113_("Defend the villagers!").m_130944_(new ChatFormatting[]{ChatFormatting.YELLOW, ChatFormatting.BOLD}))
                  .m_7220_(Component.m_237113_("\n"))
                  .m_7220_(Component.m_237113_("Location: ").m_130940_(ChatFormatting.GRAY))
                  .m_7220_(Component.m_237113_(center.m_123344_()).m_130940_(ChatFormatting.WHITE))
                  .m_7220_(Component.m_237113_("\n"))
                  .m_7220_(Component.m_237113_("------------------------------------------").m_130940_(ChatFormatting.DARK_RED)),
               false
            );
      }
   }

   /**
    * Picks mobsInWave types with equal 1 in 4 odds, sends a wave banner, then spawns each mob at a
    * random spot within the spread radius at a height from findGround. Each mob is given an effect
    * and new targets so that it goes for villagers before players.
    */
   private static void spawnRaidWave(int wave) {
      List<EntityType<? extends PathfinderMob>> mobsToSpawn = new ArrayList<>();
      Random random = new Random();
      // Waves 1 to 5 give 8, 12, 15, 18 and 22 mobs.
      int mobsInWave = getMobsForWave(wave);

      for (int i = 0; i < mobsInWave; i++) {
         int mobType = random.nextInt(4);
         switch (mobType) {
            case 0:
               mobsToSpawn.add((EntityType<? extends PathfinderMob>)HostileCivilizationModEntities.MASKED_1.get());
               break;
            case 1:
               mobsToSpawn.add((EntityType<? extends PathfinderMob>)HostileCivilizationModEntities.MASKED_2.get());
               break;
            case 2:
               mobsToSpawn.add((EntityType<? extends PathfinderMob>)HostileCivilizationModEntities.MASKED_3.get());
               break;
            case 3:
               mobsToSpawn.add((EntityType<? extends PathfinderMob>)HostileCivilizationModEntities.MASKED_4.get());
               break;
            default:
               break;
         }
      }

      raidLevel
         .m_7654_()
         .m_6846_()
         .m_240416_(
            Component.m_237113_(" ")
               .m_7220_(Component.m_237113_("------------------------------------------").m_130940_(ChatFormatting.GOLD))
               .m_7220_(Component.m_237113_("\n"))
               .m_7220_(Component.m_237113_("Masked Raid: Wave ").m_130944_(new ChatFormatting[]{ChatFormatting.GOLD, ChatFormatting.BOLD}))
               .m_7220_(Component.m_237113_(String.valueOf(wave)).m_130944_(new ChatFormatting[]{ChatFormatting.YELLOW, ChatFormatting.BOLD}))
               .m_7220_(Component.m_237113_(" started! ").m_130944_(new ChatFormatting[]{ChatFormatting.GOLD, ChatFormatting.BOLD}))
               .m_7220_(Component.m_237113_("(" + mobsInWave + " Masked incoming!)").m_130944_(new ChatFormatting[]{ChatFormatting.GRAY, ChatFormatting.ITALIC}))
               .m_7220_(Component.m_237113_("\n"))
               .m_7220_(Component.m_237113_("------------------------------------------").m_130940_(ChatFormatting.GOLD)),
            false
         );

      for (EntityType<? extends PathfinderMob> mobType : mobsToSpawn) {
         // (nextDouble - 0.5) * 35 * 2 maps [0, 1) onto [-35, 35); for example, 0.9 gives 0.4 * 70
         // = 28 blocks east of the center.
         double spawnX = raidCenter.m_123341_() + (random.nextDouble() - 0.5) * RAID_SPAWN_SPREAD_RADIUS * 2.0;
         double spawnZ = raidCenter.m_123343_() + (random.nextDouble() - 0.5) * RAID_SPAWN_SPREAD_RADIUS * 2.0;
         // The (int) cast truncates toward zero, so an X of -9.7 becomes -9, not -10.
         BlockPos spawnPos = findGround(raidLevel, new BlockPos((int)spawnX, raidCenter.m_123342_(), (int)spawnZ), MAX_Y_SPAWN_DIFFERENCE);
         if (spawnPos != null) {
            PathfinderMob mob = (PathfinderMob)mobType.m_20615_(raidLevel);
            if (mob != null) {
               // Adding 0.5 puts the mob in the middle of the chosen block on X and Z.
               mob.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
               mob.m_6518_(raidLevel, raidLevel.m_6436_(spawnPos), MobSpawnType.EVENT, null, null);
               // Duration 8400 ticks, about 7 minutes at 20 ticks per second, with amplifier 0;
               // the last two flags follow the MobEffectInstance (ambient, visible) order.
               mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 8400, 0, true, false));
               // m_262460_ is given a predicate that matches every goal. The two
               // NearestAttackableTargetGoal entries below then follow it. Lower priority numbers
               // win, so non-kidnapped villagers are chosen ahead of players.
               mob.f_21346_.m_262460_(goal -> true);
               mob.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(mob, Villager.class, true, entity -> !(entity instanceof KidnappedVillagerEntity)));
               mob.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(mob, Player.class, true));
               raidLevel.m_7967_(mob);
            }
         }
      }

      // Holds the planned count only until the next tick's recount.
      raidMobsRemaining = mobsToSpawn.size();
   }

   /**
    * Shared end of both success and failure; the cooldown it sets is 2400000 ms, 40 minutes.
    */
   private static void resetRaid() {
      raidActive = false;
      raidLevel = null;
      raidCenter = null;
      raidWave = 0;
      raidMobsRemaining = 0;
      lastWaveSpawnTime = 0L;
      raidPlayerUUID = null;
      raidGlobalCooldownEndTime = System.currentTimeMillis() + 2400000L;
   }

   /**
    * Does nothing when raidLevel holds no players. The raid's player is looked up by UUID through
    * the server's player list first. If not found, the player nearest raidCenter in raidLevel gets
    * the reward. One of five stacks is picked with 1 in 5 odds each and dropped half a block above
    * the player.
    */
   private static void giveRaidReward() {
      if (raidLevel != null && !raidLevel.m_6907_().isEmpty()) {
         Player rewardPlayer = raidPlayerUUID != null ? raidLevel.m_7654_().m_6846_().m_11259_(raidPlayerUUID) : null;
         if (rewardPlayer == null) {
            rewardPlayer = raidLevel.m_6907_()
               .stream()
               .min((p1, p2) -> Double.compare(p1.m_20238_(Vec3.m_82512_(raidCenter)), p2.m_20238_(Vec3.m_82512_(raidCenter))))
               .orElse(null);
         }

         if (rewardPlayer == null) {
            return;
         }

         List<ItemStack> potentialRewards = new ArrayList<>();
         potentialRewards.add(new ItemStack(Items.f_42747_, 2));
         ItemStack enchantedGoldenApple = new ItemStack(Items.f_42437_, 3);
         potentialRewards.add(enchantedGoldenApple);
         potentialRewards.add(new ItemStack(HostileCivilizationModItems.COIN.get(), 48));
         potentialRewards.add(new ItemStack(Items.f_42418_, 10));
         potentialRewards.add(new ItemStack(Items.f_42616_, 64));
         Random random = new Random();
         ItemStack chosenReward = potentialRewards.get(random.nextInt(potentialRewards.size()));
         ItemEntity itemEntity = new ItemEntity(raidLevel, rewardPlayer.m_20185_(), rewardPlayer.m_20186_() + 0.5, rewardPlayer.m_20189_(), chosenReward);
         raidLevel.m_7967_(itemEntity);
         rewardPlayer.m_213846_(
            Component.m_237113_("For defending the village, you received: ")
               .m_130944_(new ChatFormatting[]{ChatFormatting.GOLD, ChatFormatting.BOLD})
               .m_7220_(Component.m_237113_(chosenReward.m_41613_() + " ").m_7220_(chosenReward.m_41611_()).m_130940_(ChatFormatting.YELLOW))
         );
      }
   }

   /**
    * Cases 1 to 5 are set by hand; other waves use 8 + 3 * wave, for example wave 6 gives 26.
    */
   private static int getMobsForWave(int wave) {
      switch (wave) {
         case 1:
            return 8;
         case 2:
            return 12;
         case 3:
            return 15;
         case 4:
            return 18;
         case 5:
            return 22;
         default:
            return 8 + wave * 3;
      }
   }

   private static int getMaxRaidWaves() {
      return 5;
   }

   /**
    * Searches the column at pos for a block that passes m_60804_ with a position passing m_46859_
    * at checkPos.m_7494_(), and returns that second position. Offsets 0 to maxYDifference below
    * the center's height are tried first, then 1 to maxYDifference above. So a match level with or
    * under the center wins over one higher up. Heights come from raidCenter, not pos.
    */
   private static BlockPos findGround(Level level, BlockPos pos, int maxYDifference) {
      int initialY = raidCenter.m_123342_();

      for (int yOffset = 0; yOffset <= maxYDifference; yOffset++) {
         BlockPos checkPos = new BlockPos(pos.m_123341_(), initialY - yOffset, pos.m_123343_());
         if (level.m_8055_(checkPos).m_60804_(level, checkPos) && level.m_46859_(checkPos.m_7494_())) {
            return checkPos.m_7494_();
         }
      }

      for (int yOffset = 1; yOffset <= maxYDifference; yOffset++) {
         BlockPos checkPos = new BlockPos(pos.m_123341_(), initialY + yOffset, pos.m_123343_());
         if (level.m_8055_(checkPos).m_60804_(level, checkPos) && level.m_46859_(checkPos.m_7494_())) {
            return checkPos.m_7494_();
         }
      }

      // If no height in the range passes, the mob is placed at the center's height in that column.
      return new BlockPos(pos.m_123341_(), raidCenter.m_123342_(), pos.m_123343_());
   }
}
