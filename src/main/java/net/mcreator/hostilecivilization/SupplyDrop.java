/*
 * Runs timed loot drops in the overworld: on a tick counter it may place a tagged chest at a
 * random surface spot offset from a position the level provides, fill it from a weighted loot
 * pool, surround it with seven skeletons and announce its coordinates to every player. Each
 * tracked drop lives in two static maps keyed by BlockPos, one holding its spawn tick and one its
 * boss bar, and every removal path (despawn, level unload, breaking, opening) drops the entry from
 * both and detaches all players from the bar. The level tick handler drives both spawning and the
 * periodic update that refreshes the countdown bar and removes drops after DESPAWN_TICKS. The
 * SUPPLY_DROP_TAG flag in the chest's persistent data is what the unload, despawn, break and open
 * paths check to recognise a drop.
 */
package net.mcreator.hostilecivilization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.mcreator.hostilecivilization.init.HostileCivilizationModBlocks;
import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Supply drop system: overworld only, with a live boss bar countdown.
 */
@Mod.EventBusSubscriber
public class SupplyDrop {

    // ======================
    // === Core Settings ===
    // ======================
    private static final int TICKS_PER_SPAWN_CHECK = 1100;
    /**
     * Both counters advance once per overworld END tick: every 1100th tick attempts a spawn and
     * every 20th tick refreshes drops, so the countdown bar moves in 20-tick steps and a despawn
     * can land up to 19 ticks after DESPAWN_TICKS has elapsed.
     */
    private static final int TICKS_PER_UPDATE_CHECK = 20;
    /**
     * Lifetime in level ticks, measured from the m_46467_ value stored at spawn; it is also the
     * denominator of the boss bar progress.
     */
    private static final int DESPAWN_TICKS = 12000; // 10 minutes

    /**
     * Per-level tick counters; only the overworld ever gets an entry, since onLevelTick returns
     * before counting for other levels.
     */
    private static final Map<ServerLevel, Integer> tickCountersSpawn = new HashMap<>();
    private static final Map<ServerLevel, Integer> tickCountersUpdate = new HashMap<>();

    /**
     * Drop position to the m_46467_ value at placement. Keyed by position alone, with no level, so
     * the code here treats all drops as overworld drops; each entry is added and removed together
     * with its bar in supplyDropBossBars.
     */
    private static final Map<BlockPos, Long> activeSupplyDrops = new HashMap<>();
    /**
     * Boss bar per drop position; removing a bar from this map alone would leave players attached,
     * so every removal path also calls m_6539_ for each of its players.
     */
    private static final Map<BlockPos, ServerBossEvent> supplyDropBossBars = new HashMap<>();

    /**
     * Boolean key in the chest's persistent data marking a live drop; the break and open handlers
     * act only on chests carrying it, and both clear it. Timing here reads the spawn tick from
     * activeSupplyDrops, not from SPAWN_TICK_TAG.
     */
    private static final String SUPPLY_DROP_TAG = "SupplyDropChest";
    private static final String SPAWN_TICK_TAG = "SupplyDropSpawnTick";

    /**
     * Radius in blocks for seeing a drop's bar; it is squared to 4,000,000 before comparison with
     * m_20275_, so that call's result is treated as a squared distance.
     */
    private static final int BOSSBAR_RADIUS = 2000;

    // =================
    // === Loot Entry ===
    // =================
    private record LootEntry(ItemStack stack, int weight) {}

    // ======================
    // === Server Lifecycle ===
    // ======================
    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {
        // Starting a server empties all static state, so drops tracked earlier are no longer timed
        // or shown with bars.
        activeSupplyDrops.clear();
        supplyDropBossBars.clear();
        tickCountersSpawn.clear();
        tickCountersUpdate.clear();

        for (ServerLevel level : event.getServer().m_129785_()) {
            var dropIterator = activeSupplyDrops.entrySet().iterator();
            while (dropIterator.hasNext()) {
                var entry = dropIterator.next();
                BlockPos pos = entry.getKey();
                if (level.m_7702_(pos) == null) {
                    dropIterator.remove();
                    supplyDropBossBars.remove(pos);
                }
            }
        }
    }

    /**
     * When a server level unloads, its counters are dropped and every entry in activeSupplyDrops
     * is removed, whichever level it came from; the chest is emptied with m_6211_ and its block
     * reset through m_7731_ only if the unloading level still holds a ChestBlockEntity carrying
     * SUPPLY_DROP_TAG at that position.
     */
    @SubscribeEvent
    public static void onLevelUnload(LevelEvent.Unload event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        tickCountersSpawn.remove(level);
        tickCountersUpdate.remove(level);

        var it = activeSupplyDrops.entrySet().iterator();
        while (it.hasNext()) {
            var entry = it.next();
            BlockPos pos = entry.getKey();
            var be = level.m_7702_(pos);
            if (be instanceof ChestBlockEntity chest && chest.getPersistentData().m_128471_(SUPPLY_DROP_TAG)) {
                chest.m_6211_();
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            }
            ServerBossEvent bossEvent = supplyDropBossBars.remove(pos);
            if (bossEvent != null) {
                // Players are removed from a snapshot copied into an ArrayList, so m_6539_ never
                // runs while iterating the bar's own player collection.
                for (ServerPlayer sp : new ArrayList<>(bossEvent.m_8324_())) bossEvent.m_6539_(sp);
            }
            it.remove();
        }
    }

    // =======================
    // === Main Tick Handler ===
    // =======================
    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Work happens once per tick, only in the END phase and only on the server; the instanceof
        // binding also supplies the ServerLevel used as the counter map key.
        if (event.level.f_46443_ || !(event.level instanceof ServerLevel level) || event.phase != TickEvent.Phase.END) return;
        if (level.m_46472_() != Level.f_46428_) return; // overworld only

        // Example: with 1099 stored, spawnTick becomes 1100, the counter resets to 0 and one spawn
        // attempt runs; any smaller value is simply stored back.
        int spawnTick = tickCountersSpawn.getOrDefault(level, 0) + 1;
        if (spawnTick >= TICKS_PER_SPAWN_CHECK) {
            tickCountersSpawn.put(level, 0);
            trySpawnSupplyDrop(level);
        } else tickCountersSpawn.put(level, spawnTick);

        int updateTick = tickCountersUpdate.getOrDefault(level, 0) + 1;
        if (updateTick >= TICKS_PER_UPDATE_CHECK) {
            tickCountersUpdate.put(level, 0);
            // The update pass is skipped while nothing is tracked, but its counter keeps cycling
            // regardless.
            if (!activeSupplyDrops.isEmpty()) updateSupplyDrops(level);
        } else tickCountersUpdate.put(level, updateTick);
    }

    // ====================
    // === Spawn Logic ===
    // ====================
    private static void trySpawnSupplyDrop(ServerLevel level) {
        // Repeats the level check from onLevelTick, then returns unless level.m_46462_() is true,
        // and continues only when m_188501_() is at most 0.20.
        if (level.m_46472_() != Level.f_46428_) return;
        if (!level.m_46462_()) return;

        RandomSource random = level.m_213780_();
        if (random.m_188501_() > 0.20F) return;

        BlockPos dropPos = null;
        // Up to 20 tries offset x and z from level.m_220360_() by m_188503_(300) - 150 (a draw of
        // 0 gives -150, 299 gives +149), take the m_5452_ heightmap position for that column, and
        // accept it when the m_60819_().m_76178_() test on the block below passes; if no try
        // passes, nothing is placed and no skeletons appear.
        for (int i = 0; i < 20; i++) {
            BlockPos test = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    BlockPos.m_274561_(level.m_220360_().m_123341_() + random.m_188503_(300) - 150, 0,
                            level.m_220360_().m_123343_() + random.m_188503_(300) - 150));
            BlockPos below = test.m_7495_();
            if (level.m_8055_(below).m_60819_().m_76178_()) {
                dropPos = test;
                break;
            }
        }
        if (dropPos == null) return;

        // Place + configure chest
        level.m_7731_(dropPos, Blocks.f_50087_.m_49966_(), 3);
        // The tag, spawn tick, map entry, boss bar and loot all depend on a ChestBlockEntity being
        // found at dropPos; the skeletons and the chat announcement after this block run either
        // way.
        if (level.m_7702_(dropPos) instanceof ChestBlockEntity chest) {

        chest.getPersistentData().m_128379_(SUPPLY_DROP_TAG, true);
        // The same m_46467_ value goes into the chest data and the map, so both record one spawn
        // tick.
        chest.getPersistentData().m_128356_(SPAWN_TICK_TAG, level.m_46467_());
        activeSupplyDrops.put(dropPos, level.m_46467_());

        // === Boss Bar creation ===
        ServerBossEvent bossEvent = new ServerBossEvent(
                net.minecraft.network.chat.Component.m_237113_("\u23f3 Supply Drop Timer"),
                BossEvent.BossBarColor.GREEN,
                BossEvent.BossBarOverlay.PROGRESS
        );
        // Players are attached here once by distance; updateSupplyDrops later adds or removes them
        // as they cross the radius.
        supplyDropBossBars.put(dropPos, bossEvent);

        for (ServerPlayer player : level.m_6907_()) {
            double dist = player.m_20275_(dropPos.m_123341_() + 0.5, dropPos.m_123342_() + 0.5, dropPos.m_123343_() + 0.5);
            if (dist < (BOSSBAR_RADIUS * BOSSBAR_RADIUS)) {
                bossEvent.m_6543_(player);
            }
        }

        // === Loot System ===
        List<LootEntry> pool = new ArrayList<>();
// Core currency
pool.add(new LootEntry(new ItemStack(HostileCivilizationModItems.COIN.get(), 3 + random.m_188503_(5)), 10));

// Each entry's stack size is rolled once while the pool is built, e.g. 3 + m_188503_(3) with a
// draw of 2 gives 5, so repeated picks of the same entry in one chest share that count.
pool.add(new LootEntry(new ItemStack(Items.f_42406_, 3 + random.m_188503_(3)), 25));
pool.add(new LootEntry(new ItemStack(Items.f_42580_, 4 + random.m_188503_(4)), 20));
pool.add(new LootEntry(new ItemStack(Items.f_42619_, 4 + random.m_188503_(5)), 20));
pool.add(new LootEntry(new ItemStack(Items.f_42410_, 2 + random.m_188503_(3)), 20));
pool.add(new LootEntry(new ItemStack(Items.f_42413_, 4 + random.m_188503_(5)), 18));
pool.add(new LootEntry(new ItemStack(Items.f_42749_, 5 + random.m_188503_(10)), 18));
pool.add(new LootEntry(new ItemStack(Items.f_42454_, 3 + random.m_188503_(4)), 20));
pool.add(new LootEntry(new ItemStack(Items.f_42401_, 3 + random.m_188503_(4)), 20));
pool.add(new LootEntry(new ItemStack(Items.f_42398_, 5 + random.m_188503_(5)), 25));
pool.add(new LootEntry(new ItemStack(Items.f_42412_, 6 + random.m_188503_(6)), 20));
pool.add(new LootEntry(new ItemStack(Items.f_42404_, 5 + random.m_188503_(5)), 22));
pool.add(new LootEntry(new ItemStack(Items.f_42402_, 3 + random.m_188503_(4)), 18));
pool.add(new LootEntry(new ItemStack(Items.f_42501_, 2 + random.m_188503_(3)), 18));
pool.add(new LootEntry(new ItemStack(Items.f_42417_, 3 + random.m_188503_(5)), 15));

// Weights only matter relative to the pool total: weightedRandomItem maps a draw below that total
// onto cumulative weight ranges, so a weight-10 entry covers ten draw values and a weight-1 entry
// covers one.
pool.add(new LootEntry(new ItemStack(Items.f_42415_), 10));
pool.add(new LootEntry(new ItemStack(Items.f_42584_), 10));
pool.add(new LootEntry(new ItemStack(Items.f_42612_, 6 + random.m_188503_(5)), 10));
pool.add(new LootEntry(new ItemStack(Items.f_42450_), 5));
pool.add(new LootEntry(new ItemStack(Items.f_42656_), 5));
pool.add(new LootEntry(new ItemStack(Items.f_42613_, 2 + random.m_188503_(3)), 8));
pool.add(new LootEntry(new ItemStack(Items.f_42518_, 2 + random.m_188503_(3)), 8));
pool.add(new LootEntry(new ItemStack(Items.f_42416_, 2 + random.m_188503_(4)), 12));
pool.add(new LootEntry(new ItemStack(Items.f_42534_, 4 + random.m_188503_(6)), 12));
pool.add(new LootEntry(new ItemStack(Items.f_42451_, 6 + random.m_188503_(6)), 12));
pool.add(new LootEntry(new ItemStack(Items.f_42525_, 4 + random.m_188503_(5)), 12));

// === Enchanted Books ===
pool.add(new LootEntry(createEnchantedBook("protection", 1), 3));
// Books are built once per spawn from plain names, which the single-argument ResourceLocation
// places in the minecraft namespace.
pool.add(new LootEntry(createEnchantedBook("sharpness", 1), 3));
pool.add(new LootEntry(createEnchantedBook("power", 2), 2));
pool.add(new LootEntry(createEnchantedBook("unbreaking", 2), 2));
pool.add(new LootEntry(createEnchantedBook("efficiency", 1), 2));

pool.add(new LootEntry(new ItemStack(Items.f_42436_), 7));
pool.add(new LootEntry(new ItemStack(Items.f_42696_, 2 + random.m_188503_(3)), 5));
pool.add(new LootEntry(new ItemStack(Items.f_42542_, 2 + random.m_188503_(2)), 5));
pool.add(new LootEntry(new ItemStack(Items.f_42714_), 5));
pool.add(new LootEntry(new ItemStack(Items.f_42716_), 2));

pool.add(new LootEntry(createEnchantedBook("looting", 1), 1));
pool.add(new LootEntry(createEnchantedBook("fortune", 1), 1));
pool.add(new LootEntry(new ItemStack(Items.f_42747_), 1));
pool.add(new LootEntry(new ItemStack(Items.f_42686_), 1));
pool.add(new LootEntry(new ItemStack(Items.f_42419_), 1));

pool.add(new LootEntry(new ItemStack(Items.f_42484_, 3 + random.m_188503_(5)), 18));
pool.add(new LootEntry(new ItemStack(Items.f_42500_, 4 + random.m_188503_(4)), 20));
pool.add(new LootEntry(new ItemStack(Items.f_42591_, 2 + random.m_188503_(3)), 15));
pool.add(new LootEntry(new ItemStack(Items.f_42403_, 3 + random.m_188503_(4)), 18));
pool.add(new LootEntry(new ItemStack(Items.f_42695_, 3 + random.m_188503_(3)), 10));
pool.add(new LootEntry(new ItemStack(Items.f_42251_), 1));
pool.add(new LootEntry(new ItemStack(Items.f_42715_), 1));
pool.add(new LootEntry(new ItemStack(Items.f_42354_), 1));

pool.add(new LootEntry(new ItemStack(Items.f_42582_, 4 + random.m_188503_(4)), 20));
pool.add(new LootEntry(new ItemStack(Items.f_42486_, 4 + random.m_188503_(4)), 20));
pool.add(new LootEntry(new ItemStack(Items.f_42659_, 4 + random.m_188503_(4)), 20));
pool.add(new LootEntry(new ItemStack(Items.f_42530_, 4 + random.m_188503_(4)), 20));
pool.add(new LootEntry(new ItemStack(Items.f_42531_, 4 + random.m_188503_(4)), 20));
pool.add(new LootEntry(new ItemStack(Items.f_42740_), 3));

pool.add(new LootEntry(new ItemStack(Items.f_42411_), 5));
pool.add(new LootEntry(new ItemStack(Items.f_42717_), 5));
pool.add(new LootEntry(new ItemStack(Items.f_42523_), 5));
pool.add(new LootEntry(new ItemStack(Items.f_42383_), 4));
pool.add(new LootEntry(new ItemStack(Items.f_42385_), 4));
pool.add(new LootEntry(new ItemStack(Items.f_42386_), 4));
pool.add(new LootEntry(new ItemStack(Items.f_42384_), 4));

pool.add(new LootEntry(new ItemStack(Items.f_42468_), 3));
pool.add(new LootEntry(new ItemStack(Items.f_42469_), 3));
pool.add(new LootEntry(new ItemStack(Items.f_42470_), 3));
pool.add(new LootEntry(new ItemStack(Items.f_42471_), 3));

pool.add(new LootEntry(new ItemStack(Items.f_42430_), 3));
pool.add(new LootEntry(new ItemStack(Items.f_42432_), 3));
pool.add(new LootEntry(new ItemStack(Items.f_42433_), 3));
pool.add(new LootEntry(new ItemStack(Items.f_42431_), 3));

pool.add(new LootEntry(new ItemStack(Items.f_42388_), 2));
pool.add(new LootEntry(new ItemStack(Items.f_42390_), 2));
pool.add(new LootEntry(new ItemStack(Items.f_42391_), 2));
pool.add(new LootEntry(new ItemStack(Items.f_42389_), 2));

pool.add(new LootEntry(new ItemStack(Items.f_42472_), 2));
pool.add(new LootEntry(new ItemStack(Items.f_42473_), 2));
pool.add(new LootEntry(new ItemStack(Items.f_42474_), 2));
pool.add(new LootEntry(new ItemStack(Items.f_42475_), 2));

pool.add(new LootEntry(new ItemStack(Items.f_42691_), 10));
pool.add(new LootEntry(new ItemStack(Items.f_42098_), 8));
pool.add(new LootEntry(new ItemStack(Items.f_42692_), 12));
pool.add(new LootEntry(new ItemStack(Items.f_41999_), 6));
pool.add(new LootEntry(new ItemStack(Items.f_42461_), 15));

pool.add(new LootEntry(new ItemStack(Items.f_42590_), 10));
pool.add(new LootEntry(new ItemStack(Items.f_42516_), 20));
pool.add(new LootEntry(new ItemStack(Items.f_42517_), 15));
pool.add(new LootEntry(new ItemStack(Items.f_42522_), 5));
pool.add(new LootEntry(new ItemStack(Items.f_42524_), 5));

pool.add(new LootEntry(new ItemStack(Items.f_42409_), 5));
pool.add(new LootEntry(new ItemStack(Items.f_42577_, 5 + random.m_188503_(5)), 15));
pool.add(new LootEntry(new ItemStack(Items.f_42578_, 5 + random.m_188503_(5)), 15));
pool.add(new LootEntry(new ItemStack(Items.f_41996_), 2));

// Custom
pool.add(new LootEntry(new ItemStack(HostileCivilizationModBlocks.BLOCK_REMOVER.get()), 1));
        // Weighted random items placed into distinct random slots
        int itemCount = 4 + random.m_188503_(4);
        // usedSlots keeps picks on distinct slots; because the loop also stops when i reaches
        // m_6643_(), usedSlots holds fewer entries than there are slots whenever a slot is chosen,
        // so the do-while always finds a free one.
        Set<Integer> usedSlots = new HashSet<>();
        for (int i = 0; i < itemCount && i < chest.m_6643_(); i++) {
            ItemStack stack = weightedRandomItem(pool, random);
            // A null pick consumes one of the itemCount iterations without taking a slot, so the
            // chest can end up with fewer items.
            if (stack == null) continue;
            int slot;
            do { slot = random.m_188503_(chest.m_6643_()); } while (usedSlots.contains(slot));
            usedSlots.add(slot);
            chest.m_6836_(slot, stack);
        }
        }

        // Spawn 7 skeletons around the drop
        for (int i = 0; i < 7; i++) {
            // Offsets are m_188503_(9) - 4 per axis (draw 0 gives -4, draw 8 gives +4), and each
            // column is resolved again with m_5452_ so a skeleton stands at its own column's
            // heightmap position rather than the chest's.
            int dx = random.m_188503_(9) - 4;
            int dz = random.m_188503_(9) - 4;
            BlockPos spawn = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    dropPos.m_7918_(dx, 0, dz));
            Skeleton skeleton = EntityType.f_20524_.m_20615_(level);
            // A null from m_20615_ skips only that skeleton; the DifficultyInstance passed to
            // m_6518_ is read for the spawn column, not for the chest.
            if (skeleton != null) {
                skeleton.m_7678_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5, 0, 0);
                DifficultyInstance diff = level.m_6436_(spawn);
                skeleton.m_6518_(level, diff, MobSpawnType.EVENT, null, null);
                skeleton.m_21530_();
                level.m_7967_(skeleton);
            }
        }

        // Every player in the level gets the coordinates, regardless of BOSSBAR_RADIUS.
        for (ServerPlayer player : level.m_6907_()) {
            player.m_213846_(net.minecraft.network.chat.Component.m_237113_(
                    "\ud83d\udce6 Supply drop landed at: X=" + dropPos.m_123341_() + " Y=" + dropPos.m_123342_() + " Z=" + dropPos.m_123343_()));
        }
    }

    // =======================
    // === Update & Despawn ===
    // =======================
    private static void updateSupplyDrops(ServerLevel level) {
        // An explicit Iterator lets expired entries be removed mid-walk without a
        // ConcurrentModificationException; every drop is timed against this level's m_46467_.
        Iterator<Map.Entry<BlockPos, Long>> iterator = activeSupplyDrops.entrySet().iterator();
        while (iterator.hasNext()) {
            var entry = iterator.next();
            BlockPos pos = entry.getKey();
            long spawnTick = entry.getValue();
            long now = level.m_46467_();

            // === Despawn
            if (now - spawnTick >= DESPAWN_TICKS) {
                // Example: a drop stored at tick 5000 expires on the first pass where now is at
                // least 17000. The chest is emptied and its block reset only if a tagged
                // ChestBlockEntity is still there, but the bar and the map entry are dropped in
                // every case.
                BlockEntity be = level.m_7702_(pos);
                if (be instanceof ChestBlockEntity chest && chest.getPersistentData().m_128471_(SUPPLY_DROP_TAG)) {
                    chest.m_6211_();
                    level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                }
                ServerBossEvent bossEvent = supplyDropBossBars.remove(pos);
                if (bossEvent != null) {
                    for (ServerPlayer sp : new ArrayList<>(bossEvent.m_8324_())) bossEvent.m_6539_(sp);
                }
                iterator.remove();
                continue;
            }

            // === Boss bar countdown visuals
            ServerBossEvent bossEvent = supplyDropBossBars.get(pos);
            if (bossEvent != null) {
                // Example: 3000 ticks after spawning, progress is 1 - 3000/12000 = 0.75 and
                // remaining is 9000, giving 450 seconds and a title showing 07:30.
                long elapsed = now - spawnTick;
                long remaining = DESPAWN_TICKS - elapsed;
                float progress = 1.0F - ((float) elapsed / (float) DESPAWN_TICKS);
                bossEvent.m_142711_(progress);

                long seconds = remaining / 20;
                bossEvent.m_6456_(
                        net.minecraft.network.chat.Component.m_237113_(
                                String.format("\u23f3 Supply Drop Timer (%02d:%02d)", seconds / 60, seconds % 60)
                        )
                );

                // === Update player visibility each update cycle
                for (ServerPlayer sp : level.m_6907_()) {
                    double dist = sp.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
                    // A player is added only when inside the radius and not yet listed, and
                    // removed only when outside and still listed, so players already in the right
                    // state are left untouched every 20 ticks.
                    if (dist < (BOSSBAR_RADIUS * BOSSBAR_RADIUS) && !bossEvent.m_8324_().contains(sp))
                        bossEvent.m_6543_(sp);
                    else if (dist >= (BOSSBAR_RADIUS * BOSSBAR_RADIUS) && bossEvent.m_8324_().contains(sp))
                        bossEvent.m_6539_(sp);
                }
            }
        }
    }

    // ========================
    // === Player Interaction ===
    // ========================
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Breaking a tagged chest only stops tracking: the tag is cleared and the entry and bar
        // are removed, while the event is not cancelled, so the break itself goes ahead.
        if (event.getLevel().m_5776_() || !(event.getLevel() instanceof ServerLevel level)) return;
        BlockPos pos = event.getPos();
        if (!(level.m_7702_(pos) instanceof ChestBlockEntity chest)) return;
        if (!chest.getPersistentData().m_128471_(SUPPLY_DROP_TAG)) return;
        chest.getPersistentData().m_128473_(SUPPLY_DROP_TAG);
        activeSupplyDrops.remove(pos);
        ServerBossEvent bossEvent = supplyDropBossBars.remove(pos);
        if (bossEvent != null)
            for (ServerPlayer sp : new ArrayList<>(bossEvent.m_8324_())) bossEvent.m_6539_(sp);
    }

    /**
     * Opening a tagged chest ends the drop: a firework launches one block above it, the block at
     * its position is reset through m_7731_, tracking and the bar are removed, the tag is cleared
     * and the opener gets a chat message. Unlike the despawn and unload paths, no m_6211_ call
     * runs before the reset.
     */
    @SubscribeEvent
    public static void onChestOpened(PlayerContainerEvent.Open event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!(player.f_36096_ instanceof ChestMenu menu)) return;

// A position is found only when the menu's container is a ChestBlockEntity; any other ChestMenu
// container leaves pos null and returns.
BlockPos pos = null;
var container = menu.m_39261_();
if (container instanceof ChestBlockEntity chest) pos = chest.m_58899_();
if (pos == null) return;
ServerLevel level = player.m_9236_() instanceof ServerLevel sl ? sl : null;
if (level == null) return;
        // The block entity is fetched again from the level at that position rather than reusing
        // the menu's container, and it must still carry SUPPLY_DROP_TAG.
        if (!(level.m_7702_(pos) instanceof ChestBlockEntity chest)) return;
        if (!chest.getPersistentData().m_128471_(SUPPLY_DROP_TAG)) return;

        ItemStack fw = new ItemStack(Items.f_42688_);
        // The rocket's NBT is built by hand: one explosion compound with Type 0 and Colors and
        // FadeColors int arrays, in an Explosions list inside a Fireworks compound with Flight 1,
        // set on the stack through m_41751_.
        CompoundTag tag = new CompoundTag();
        CompoundTag fwTag = new CompoundTag();
        ListTag explosions = new ListTag();
        CompoundTag explosion = new CompoundTag();
        explosion.m_128344_("Type", (byte) 0);
        int[] colors = {0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0xFF00FF, 0x00FFFF, 0xFFFFFF, 0xFFA500};
        RandomSource rnd = level.m_213780_();
        // 2-3 explosion colors and 1-2 fade colors
        int[] chosenColors = new int[rnd.m_188503_(2) + 2];
        // Each color is an independent draw from the eight-entry palette, so repeats are possible,
        // e.g. both draws of a two-color explosion can pick 0xFF0000.
        for (int i = 0; i < chosenColors.length; i++) chosenColors[i] = colors[rnd.m_188503_(colors.length)];
        explosion.m_128385_("Colors", chosenColors);
        int[] fadeColors = new int[rnd.m_188503_(2) + 1];
        for (int i = 0; i < fadeColors.length; i++) fadeColors[i] = colors[rnd.m_188503_(colors.length)];
        explosion.m_128385_("FadeColors", fadeColors);
        explosions.add(explosion);
        fwTag.m_128365_("Explosions", explosions);
        fwTag.m_128344_("Flight", (byte) 1);
        tag.m_128365_("Fireworks", fwTag);
        fw.m_41751_(tag);
        FireworkRocketEntity rocket = new FireworkRocketEntity(level,
                pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, fw);
        level.m_7967_(rocket);

        // The block is reset before the tag is cleared; the chest reference is still held, so
        // m_128473_ acts on that object's data after the block change.
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        activeSupplyDrops.remove(pos);
        ServerBossEvent bossEvent = supplyDropBossBars.remove(pos);
        if (bossEvent != null)
            for (ServerPlayer sp : new ArrayList<>(bossEvent.m_8324_())) bossEvent.m_6539_(sp);

        chest.getPersistentData().m_128473_(SUPPLY_DROP_TAG);
        player.m_213846_(net.minecraft.network.chat.Component.m_237113_("\ud83c\udf86 Supply drop opened!"));
    }

    // =======================
    // === Helper Methods ===
    // =======================
    private static ItemStack createEnchantedBook(String enchantName, int level) {
        // Returns null when the registry lookup gives null; otherwise the book receives that one
        // enchantment at the given level through m_44865_.
        Enchantment ench = BuiltInRegistries.f_256876_.m_7745_(new ResourceLocation(enchantName));
        if (ench == null) return null;
        ItemStack book = new ItemStack(Items.f_42690_);
        EnchantmentHelper.m_44865_(Map.of(ench, level), book);
        return book;
    }

    /**
     * Sums the weights on every call, then returns the entry whose cumulative range holds r.
     * Example with weights 10, 25, 20: the total is 55; r = 30 passes the first entry (cum 10) and
     * falls below cum 35, picking the second. Returns null for a non-positive total or if the scan
     * ends without a match.
     */
    private static ItemStack weightedRandomItem(List<LootEntry> pool, RandomSource random) {
        int totalWeight = pool.stream().mapToInt(l -> l.weight).sum();
        if (totalWeight <= 0) return null;
        int r = random.m_188503_(totalWeight);
        int cum = 0;
        for (LootEntry e : pool) {
            cum += e.weight;
            if (r < cum) return e.stack.m_41777_();
        }
        return null;
    }
}
