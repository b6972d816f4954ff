/*
 * Limits how many of this mod's structure-spawned mobs can build up in one area. onMobSpawn writes
 * a flag into each joining Castaway, Masked or Burrower mob's persistent data, marking it either
 * as structure-spawned or as having joined near a player. While limiting is enabled, onServerTick
 * triggers a scan every 600 counted ticks. In each level, scanLevelForHostileMobs gathers the
 * structure-flagged mobs and createClusters groups them around seed mobs. limitCluster then trims
 * each family in each cluster to its MobConfigHandler maximum. The static tickCounter is the only
 * shared state, and the flags written at join time decide which mobs a later scan may remove.
 */
package net.mcreator.hostilecivilization.config;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.hostilecivilization.entity.Burrower1Entity;
import net.mcreator.hostilecivilization.entity.Burrower2Entity;
import net.mcreator.hostilecivilization.entity.Burrower3Entity;
import net.mcreator.hostilecivilization.entity.Burrower4Entity;
import net.mcreator.hostilecivilization.entity.Burrower5Entity;
import net.mcreator.hostilecivilization.entity.Burrower6Entity;
import net.mcreator.hostilecivilization.entity.Castaway10Entity;
import net.mcreator.hostilecivilization.entity.Castaway11Entity;
import net.mcreator.hostilecivilization.entity.Castaway12Entity;
import net.mcreator.hostilecivilization.entity.Castaway1Entity;
import net.mcreator.hostilecivilization.entity.Castaway2Entity;
import net.mcreator.hostilecivilization.entity.Castaway3Entity;
import net.mcreator.hostilecivilization.entity.Castaway4Entity;
import net.mcreator.hostilecivilization.entity.Castaway5Entity;
import net.mcreator.hostilecivilization.entity.Castaway6Entity;
import net.mcreator.hostilecivilization.entity.Castaway7Entity;
import net.mcreator.hostilecivilization.entity.Castaway8Entity;
import net.mcreator.hostilecivilization.entity.Castaway9Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model10Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model11Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model12Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model2Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model3Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model4Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model5Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model6Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model7Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model8Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model9Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3Model6Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model1Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model2Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model3Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model4Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model5Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model7Entity;
import net.mcreator.hostilecivilization.entity.Masked1Entity;
import net.mcreator.hostilecivilization.entity.Masked2Entity;
import net.mcreator.hostilecivilization.entity.Masked3Entity;
import net.mcreator.hostilecivilization.entity.Masked4Entity;
import net.mcreator.hostilecivilization.entity.Masked6Entity;
import net.mcreator.hostilecivilization.entity.Masked7Entity;
import net.mcreator.hostilecivilization.entity.Masked8Entity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hostile_civilization", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class StructureMobLimiter {
    /**
     * Counts only server ticks that pass while limiting is enabled. At the standard 20 ticks per
     * second, 600 ticks means a scan about every 30 seconds.
     */
    private static final int CHECK_INTERVAL_TICKS = 600;
    private static final int STRUCTURE_RADIUS = 50;
    /**
     * These are boolean flags in each mob's persistent data. A mob can be removed only when
     * FromStructure is true and PlayerSpawned is not; see isFromStructure.
     */
    private static final String STRUCTURE_MOB_TAG = "FromStructure";
    private static final String PLAYER_SPAWNED_TAG = "PlayerSpawned";
    /**
     * Shared by all levels and never reset. It advances only on END-phase ticks while limiting is
     * enabled, so time spent disabled does not count toward the next scan.
     */
    private static int tickCounter = 0;

    /**
     * Picks the flag for each basic structure mob as it joins. A mob that joins while limiting is
     * disabled and with no player in range gets no flag, so scans skip it until it joins a level
     * again with limiting enabled.
     */
    @SubscribeEvent
    public static void onMobSpawn(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Mob mob) {
            if (isBasicStructureMob(mob)) {
                CompoundTag data = mob.getPersistentData();

                // An existing StructureSpawned key takes precedence. The player-distance test is
                // skipped, and the method returns whether or not the FromStructure flag was
                // written.
                if (data.m_128441_("StructureSpawned")) {
                    if (MobConfigHandler.isStructureLimitingEnabled()) {
                        data.m_128379_(STRUCTURE_MOB_TAG, true);
                    }
                    return;
                }

                // Every player in the mob's level is tested. The test needs m_20270_ to return
                // strictly less than 8, so a player at 7.9 marks the mob PlayerSpawned and a
                // player at exactly 8.0 does not.
                boolean playerNearby = mob.m_9236_().m_6907_().stream()
                    .anyMatch(player -> player.m_20270_(mob) < 8);

                // PlayerSpawned is written whatever the config says. isFromStructure rejects any
                // mob that has it, so a mob that once joined near a player stays exempt even if a
                // later join adds FromStructure.
                if (playerNearby) {
                    data.m_128379_(PLAYER_SPAWNED_TAG, true);
                } else if (MobConfigHandler.isStructureLimitingEnabled()) {
                    data.m_128379_(STRUCTURE_MOB_TAG, true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // The event is posted for both the START and the END phase of each tick. Acting only on
        // END keeps the counter at one step per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (!MobConfigHandler.isStructureLimitingEnabled()) return;

        tickCounter++;
        // With this check, scans run when the counter reaches 600, 1200, 1800 and so on.
        if (tickCounter % CHECK_INTERVAL_TICKS != 0) return;

        for (ServerLevel level : event.getServer().m_129785_()) {
            scanLevelForHostileMobs(level);
        }
    }

    /**
     * Queries each level with a box from -30,000,000 to 30,000,000 on both horizontal axes and
     * from -64 to 320 vertically. It keeps only basic structure mobs that pass isFromStructure,
     * and mobs outside that vertical band are never returned.
     */
    private static void scanLevelForHostileMobs(ServerLevel level) {
        List<LivingEntity> allHostileMobs = new ArrayList<>();

        for (Mob mob : level.m_45976_(Mob.class,
                new AABB(-30000000, -64, -30000000, 30000000, 320, 30000000))) {

            if (isBasicStructureMob(mob) && isFromStructure(mob)) {
                allHostileMobs.add(mob);
            }
        }

        if (allHostileMobs.isEmpty()) return;

        List<MobCluster> clusters = createClusters(allHostileMobs);

        for (MobCluster cluster : clusters) {
            limitCluster(cluster);
        }
    }

    private static boolean isFromStructure(Mob mob) {
        CompoundTag data = mob.getPersistentData();
        return data.m_128471_(STRUCTURE_MOB_TAG) && !data.m_128471_(PLAYER_SPAWNED_TAG);
    }

    /**
     * Groups mobs greedily in one pass. Each unassigned mob seeds a cluster at its own block
     * position and claims every still-unassigned mob within 100 of the seed, measured from the
     * seed and not from other members. Membership is therefore not transitive and depends on list
     * order. With mobs at 0, 90 and 180 on one axis, the first takes the second, and the third,
     * 180 from the seed, starts its own cluster. Each mob lands in exactly one cluster, and the
     * work grows quadratically with the number of mobs.
     */
    private static List<MobCluster> createClusters(List<LivingEntity> allMobs) {
        List<MobCluster> clusters = new ArrayList<>();
        Set<LivingEntity> processed = new HashSet<>();

        for (LivingEntity mob : allMobs) {
            if (processed.contains(mob)) continue;

            MobCluster cluster = new MobCluster(mob.m_20183_());
            cluster.mobs.add(mob);
            processed.add(mob);

            for (LivingEntity otherMob : allMobs) {
                if (processed.contains(otherMob)) continue;

                double distance = mob.m_20270_(otherMob);
                if (distance <= 100) {
                    cluster.mobs.add(otherMob);
                    processed.add(otherMob);
                }
            }

            clusters.add(cluster);
        }

        return clusters;
    }

    /**
     * Sorts members into families with an else-if chain, so a mob goes to the first family it
     * matches. Each non-empty family is then trimmed against its own configured maximum, and
     * families never share an allowance.
     */
    private static void limitCluster(MobCluster cluster) {
        List<LivingEntity> castaways = new ArrayList<>();
        List<LivingEntity> masked = new ArrayList<>();
        List<LivingEntity> burrowers = new ArrayList<>();

        for (LivingEntity mob : cluster.mobs) {
            if (isBasicCastawayMob(mob)) {
                castaways.add(mob);
            } else if (isMaskedMob(mob)) {
                masked.add(mob);
            } else if (isBurrowerMob(mob)) {
                burrowers.add(mob);
            }
        }

        if (!castaways.isEmpty()) {
            limitMobList(castaways, MobConfigHandler.getMaxCastawayPerStructure(),
                        cluster.center, "Castaway");
        }

        if (!masked.isEmpty()) {
            limitMobList(masked, MobConfigHandler.getMaxMaskedPerStructure(),
                        cluster.center, "Masked");
        }

        if (!burrowers.isEmpty()) {
            limitMobList(burrowers, MobConfigHandler.getMaxBurrowerPerStructure(),
                        cluster.center, "Burrower");
        }
    }

    /**
     * Returns at once when the list is within maxCount. Otherwise it sorts the list in place by
     * ascending m_20275_ to the centre's coordinates and calls m_146870_ on every mob from index
     * maxCount on. For example, with maxCount 5 and 8 castaways, the five nearest stay and indices
     * 5, 6 and 7 are handled; with maxCount 0, every mob is handled.
     */
    private static void limitMobList(List<LivingEntity> mobs, int maxCount,
                                    BlockPos clusterCenter, String mobType) {
        if (mobs.size() <= maxCount) return;

        // Keep the mobs closest to the cluster center, remove the rest
        mobs.sort(Comparator.comparingDouble(mob ->
            mob.m_20275_(clusterCenter.m_123341_(), clusterCenter.m_123342_(), clusterCenter.m_123343_())));

        int removed = 0;
        for (int i = maxCount; i < mobs.size(); i++) {
            mobs.get(i).m_146870_();
            removed++;
        }

    }

    /**
     * center is set to the seed mob's block position and is not recomputed as members join, so
     * trimming measures distance from the seed rather than from the group's middle.
     */
    private static class MobCluster {
        BlockPos center;
        List<LivingEntity> mobs;

        MobCluster(BlockPos center) {
            this.mobs = new ArrayList<>();
            this.center = center;
        }
    }

    /**
     * Used both at join time and during scans. It excludes Smasheraus, Raideraus, Gunneraus and
     * the leader types that MobPersistenceHandler includes, so those types are never flagged or
     * trimmed here.
     */
    private static boolean isBasicStructureMob(LivingEntity entity) {
        return isBasicCastawayMob(entity) || isMaskedMob(entity) || isBurrowerMob(entity);
    }

    /**
     * The 31 numbered Castaway, lvl2 and lvl3 variants. Because limitCluster tests this family
     * first, a type added to more than one list would be counted as a castaway.
     */
    private static boolean isBasicCastawayMob(LivingEntity entity) {
        return entity instanceof Castaway1Entity ||
               entity instanceof Castaway2Entity ||
               entity instanceof Castaway3Entity ||
               entity instanceof Castaway4Entity ||
               entity instanceof Castaway5Entity ||
               entity instanceof Castaway6Entity ||
               entity instanceof Castaway7Entity ||
               entity instanceof Castaway8Entity ||
               entity instanceof Castaway9Entity ||
               entity instanceof Castaway10Entity ||
               entity instanceof Castaway11Entity ||
               entity instanceof Castaway12Entity ||
               entity instanceof Castawaylvl2Entity ||
               entity instanceof Castawaylvl2model2Entity ||
               entity instanceof Castawaylvl2model3Entity ||
               entity instanceof Castawaylvl2model4Entity ||
               entity instanceof Castawaylvl2model5Entity ||
               entity instanceof Castawaylvl2model6Entity ||
               entity instanceof Castawaylvl2model7Entity ||
               entity instanceof Castawaylvl2model8Entity ||
               entity instanceof Castawaylvl2model9Entity ||
               entity instanceof Castawaylvl2model10Entity ||
               entity instanceof Castawaylvl2model11Entity ||
               entity instanceof Castawaylvl2model12Entity ||
               entity instanceof Castawaylvl3model1Entity ||
               entity instanceof Castawaylvl3model2Entity ||
               entity instanceof Castawaylvl3model3Entity ||
               entity instanceof Castawaylvl3model4Entity ||
               entity instanceof Castawaylvl3model5Entity ||
               entity instanceof Castawaylvl3Model6Entity ||
               entity instanceof Castawaylvl3model7Entity;
    }

    /**
     * The same seven Masked types that MobPersistenceHandler matches.
     */
    private static boolean isMaskedMob(LivingEntity entity) {
        return entity instanceof Masked1Entity ||
               entity instanceof Masked2Entity ||
               entity instanceof Masked3Entity ||
               entity instanceof Masked4Entity ||
               entity instanceof Masked6Entity ||
               entity instanceof Masked7Entity ||
               entity instanceof Masked8Entity;
    }

    /**
     * Burrower1 through Burrower6. instanceof also matches their subclasses.
     */
    private static boolean isBurrowerMob(LivingEntity entity) {
        return entity instanceof Burrower1Entity ||
               entity instanceof Burrower2Entity ||
               entity instanceof Burrower3Entity ||
               entity instanceof Burrower4Entity ||
               entity instanceof Burrower5Entity ||
               entity instanceof Burrower6Entity;
    }
}
