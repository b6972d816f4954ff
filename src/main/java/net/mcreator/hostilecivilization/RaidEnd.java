/*
 * Runs a one-time, server-wide fight. Picking up one specific item above y 50 in one specific
 * dimension springs a trap, moves the player onto ground chosen near the item, and steps the raid
 * through wave numbers 1 to 5, with TNT and lightning along the way. All live state sits in static
 * fields shared by the handlers in the nested Forge-bus class; only the flag saying a raid has
 * finished is saved, through RaidStatusData. The pickup handler queues startEndRaid, and
 * startEndRaid queues wave 1. From then on onServerTick drives each step: recounting Masked mobs,
 * checking the player's dimension, the wave-3 TNT, the wave-4 countdown and storm, the wave-5
 * bursts and the victory. Victory, the player's death or leaving the dimension each save the flag
 * and then call resetEndRaid.
 */
package net.mcreator.hostilecivilization;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.mcreator.hostilecivilization.entity.Masked1Entity;
import net.mcreator.hostilecivilization.entity.Masked2Entity;
import net.mcreator.hostilecivilization.entity.Masked3Entity;
import net.mcreator.hostilecivilization.entity.Masked4Entity;
import net.mcreator.hostilecivilization.entity.Masked6Entity;
import net.mcreator.hostilecivilization.entity.Masked7Entity;
import net.mcreator.hostilecivilization.entity.Masked8Entity;
import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.world.inventory.FlashbangguiMenu;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the mod bus, so only lifecycle events such as FMLCommonSetupEvent reach the outer
 * class; game events go to the nested class below.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RaidEnd {

    /**
     * Master switch, checked first by the tick, death and explosion handlers. Because every field
     * is static, only one raid can run at a time on the whole server, and none of this state
     * outlasts the running server.
     */
    private static boolean endRaidActive = false;
    /**
     * Level the raid runs in. The tick handler stops early while this or endRaidCenter is null,
     * which is how resetEndRaid halts everything.
     */
    private static ServerLevel endRaidLevel;
    /**
     * Ground position chosen by findSafeLandForArena. The mob-count box, the TNT drops and the
     * offline-player spawn point are all measured from it.
     */
    private static BlockPos endRaidCenter;
    /**
     * Stays 0 until the delayed wave-1 start, then runs 1 to 5. It reaches 6 only for the single
     * tick in which victory is declared and the reset follows.
     */
    private static int endRaidWave = 0;
    /**
     * Overwritten every tick by updateEndRaidMobsRemaining, so the value set right after a spawn
     * lasts only until the next recount.
     */
    private static int endRaidMobsRemaining = 0;
    /**
     * The only player the raid follows. Messages, the teleport, spawn rings, death and dimension
     * checks and the reward all look this player up by UUID, and skip their player-specific part
     * when the lookup finds no one.
     */
    private static UUID endRaidPlayerUUID = null;
    /**
     * Wall-clock milliseconds, not ticks. The 30000 ms gap before the next wave is measured from
     * it, so a server running behind still waits 30 real seconds.
     */
    private static long lastWaveSpawnTime = 0;
    private static final long TIME_BETWEEN_WAVES = 30 * 20;
    private static final int MAX_WAVES = 5;
    /**
     * Used only to size the TNT scatter. Times 1.5 it gives a square 75 blocks wide for the small
     * drops; times 2.0 it gives a 100-block square for the big one.
     */
    private static final int ARENA_RADIUS = 50;

    /**
     * Millisecond time of the last small wave-3 TNT drop. It is set at raid start and not by the
     * big drop, so the first small drop can follow the big one on the very next tick.
     */
    private static long lastTNTSpawnTime = 0;
    private static final long TNT_SPAWN_INTERVAL = 60;
    /**
     * Makes the 200-TNT drop happen once per raid, on the first tick of wave 3.
     */
    private static boolean tntApocalypseTriggered = false;

    private static Map<UUID, BlockPos> elytraPickupLocations = new HashMap<>();
    private static boolean elytraWasDestroyed = false;

    private static boolean flashbangThrown = false;
    /**
     * Stays false during the delay between start and wave 1. This keeps the wave-advance and
     * wave-3 logic from acting on the initial zero mob count.
     */
    private static boolean firstWaveSpawned = false;

    /**
     * Set on the first tick of the wave-4 stage so the storm warning is sent once; cleared again
     * when the storm fires.
     */
    private static boolean wave4CountdownStarted = false;
    /**
     * Server ticks since the countdown began. With an announcement every 20 ticks, it reaches 200
     * after ten announcements.
     */
    private static int wave4CountdownTicks = 0;
    /**
     * Stops the wave-4 stage from running again once the storm has been launched, including during
     * the delay before wave 5.
     */
    private static boolean wave4LightningStruck = false;
    /**
     * Millisecond time of the last lightning-and-TNT burst. It is set when the storm fires, so the
     * first burst comes at least 4000 ms later.
     */
    private static long lastLightningSpawnTime = 0;
    private static final long LIGHTNING_SPAWN_INTERVAL = 80;
    /**
     * Turns on the repeating lightning-and-TNT bursts. They also need endRaidWave to be at least
     * 5, so they begin only after the delayed wave-5 spawn.
     */
    private static boolean lightningApocalypseTriggered = false;

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
    }

    /**
     * Forge-bus subscriber for server and game events; every entry into the raid logic comes
     * through these handlers.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
    private static class RaidEndForgeBusEvents {

        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
            // Clears raid state left in the static fields by an earlier server run in the same
            // process, so a new server never starts mid-raid.
            resetEndRaid();
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {
        }

        @SubscribeEvent
        public static void onItemPickup(EntityItemPickupEvent event) {
            // Non-player entities are ignored; only a ServerPlayer can spring the trap.
            if (!(event.getEntity() instanceof ServerPlayer player)) return;

            // The stack read from the item entity here is the same one changed further down, after
            // the pickup is cancelled.
            ItemStack pickedItem = event.getItem().m_32055_();

            // Only one item type springs the trap; every other pickup passes through untouched.
            if (pickedItem.m_41720_() == Items.f_42741_) {
                if (!(player.m_9236_() instanceof ServerLevel level)) return;

                // Only this one dimension key arms the trap.
                if (level.m_46472_() == Level.f_46430_) {
                    BlockPos itemPos = event.getItem().m_20183_();
                    // The test is strict: an item lying at exactly y 50 is picked up as usual,
                    // while one at y 51 springs the trap.
                    if (itemPos.m_123342_() > 50) {
                        // Once a raid has ended in this world the trap never fires again, and the
                        // pickup goes ahead normally.
                        if (hasRaidOccurred(level)) {
                            return;
                        }

                        // Cancelling stops the normal pickup, so the item is not handed to the
                        // player by this event.
                        event.setCanceled(true);
                        event.getItem().m_32055_().m_41774_(1);

                        // The sound, effect and screen happen at once; the raid itself waits for
                        // the delayed task below.
                        triggerFlashbangEffect(level, player, itemPos);

                        // Taken now so that later lookups go by UUID rather than through this
                        // player object.
                        UUID playerUUID = player.m_20148_();

                        // After a delay of 100 passed to queueServerWork, m_6915_ is called on the
                        // player and the raid starts at the item's position. If several trap
                        // pickups queue starts, the endRaidActive check in startEndRaid lets only
                        // the first one run.
                        HostileCivilizationMod.queueServerWork(100, () -> {
                            player.m_6915_();
                            startEndRaid(level, itemPos, playerUUID);
                        });
                    }
                }
            }
        }

        @SubscribeEvent
        public static void onServerTick(TickEvent.ServerTickEvent event) {
            // Acts once per server tick, in the END phase only, and does nothing while no raid is
            // active. resetEndRaid nulls the level and center, so those checks also stop it.
            if (event.phase != TickEvent.Phase.END || !endRaidActive || endRaidLevel == null || endRaidCenter == null) return;

            // The recount comes first, so every test below works on the live number of Masked mobs
            // rather than the size of the last spawn list.
            updateEndRaidMobsRemaining();
            // If this ends the raid, the reset sets endRaidWave, the count and the flags to zero
            // and false. Every branch below then fails, and the tick ends without touching the
            // nulled level.
            checkPlayerDimension();

            // Wave-4 stage: it begins once no Masked mobs are counted while the wave number is 4,
            // runs a ten-second countdown, then the storm. Advancing to 4 below spawns nothing, so
            // in practice the countdown starts on the tick after the number becomes 4.
            if (endRaidWave == 4 && endRaidMobsRemaining <= 0 && firstWaveSpawned && !wave4LightningStruck) {
                // The warning goes out only once, on the first tick of the stage.
                if (!wave4CountdownStarted) {
                    wave4CountdownStarted = true;
                    wave4CountdownTicks = 0;

                    ServerPlayer player = endRaidLevel.m_7654_().m_6846_().m_11259_(endRaidPlayerUUID);
                    if (player != null) {
                        player.m_213846_(Component.m_237113_(" ")
                                .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD))
                                .m_7220_(Component.m_237113_("\n"))
                                .m_7220_(Component.m_237113_("⚡ WARNING! STORM INCOMING! ⚡").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD, ChatFormatting.UNDERLINE))
                                .m_7220_(Component.m_237113_("\n"))
                                .m_7220_(Component.m_237113_("Find shelter! Lightning in 10 seconds!").m_130944_(ChatFormatting.YELLOW, ChatFormatting.ITALIC))
                                .m_7220_(Component.m_237113_("\n"))
                                .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD)));
                    }
                }

                // Counting starts at 1 on the first tick, so announcements fall on ticks 20, 40
                // and so on up to 200.
                wave4CountdownTicks++;

                if (wave4CountdownTicks % 20 == 0) {
                    // secondsLeft runs 9, 8 and so on down to 1 on ticks 20 to 180, then 0 on tick
                    // 200. For example, tick 60 gives 10 - 3 = 7. Negative values cannot appear
                    // because the stage ends at tick 200.
                    int secondsLeft = 10 - (wave4CountdownTicks / 20);
                    if (secondsLeft > 0) {
                        ServerPlayer player = endRaidLevel.m_7654_().m_6846_().m_11259_(endRaidPlayerUUID);
                        if (player != null) {
                            player.m_240418_(Component.m_237113_("⚡ LIGHTNING IN: " + secondsLeft + " ⚡")
                                    .m_130944_(ChatFormatting.RED, ChatFormatting.BOLD), false);
                        }
                    } else if (secondsLeft == 0) {
                        ServerPlayer player = endRaidLevel.m_7654_().m_6846_().m_11259_(endRaidPlayerUUID);
                        if (player != null) {
                            player.m_240418_(Component.m_237113_("⚡⚡⚡ NOW! ⚡⚡⚡")
                                    .m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD), false);
                        }
                    }
                }

                // On tick 200 the NOW line and the storm come in the same tick, since this test
                // follows the announcement.
                if (wave4CountdownTicks >= 200) {
                    spawnLightningStorm();
                    wave4LightningStruck = true;
                    wave4CountdownStarted = false;

                    lightningApocalypseTriggered = true;
                    // Starting the burst timer here puts the first lightning-and-TNT burst at
                    // least 4000 ms after the storm.
                    lastLightningSpawnTime = System.currentTimeMillis();

                    // Wave 5 waits for a delay of 60 passed to queueServerWork. endRaidActive is
                    // checked again because the player may die or leave in between. While waiting,
                    // endRaidWave stays 4 and wave4LightningStruck is true, so no branch in this
                    // handler acts.
                    HostileCivilizationMod.queueServerWork(60, () -> {
                        if (endRaidActive) {
                            endRaidWave = 5;
                            spawnEndRaidWave(5);
                            lastWaveSpawnTime = System.currentTimeMillis();
                        }
                    });
                }
            }

            // Repeating bursts during wave 5: one spawnRandomLightningWithTNT call every 4000 ms
            // or more, until the raid ends.
            if (lightningApocalypseTriggered && endRaidWave >= 5) {
                if (System.currentTimeMillis() - lastLightningSpawnTime >= 4000) {
                    spawnRandomLightningWithTNT();
                    lastLightningSpawnTime = System.currentTimeMillis();
                }
            }

            // Wave-3 TNT: the first tick of wave 3 drops 200 TNT at once. After that a smaller
            // batch falls every 3000 ms or more for as long as the number stays 3, including the
            // wait after the last mob dies.
            if (endRaidWave == 3 && firstWaveSpawned) {
                if (!tntApocalypseTriggered) {
                    spawnTNTApocalypse();
                    tntApocalypseTriggered = true;
                } else if (System.currentTimeMillis() - lastTNTSpawnTime >= 3000) {
                    spawnFallingTNT();
                    lastTNTSpawnTime = System.currentTimeMillis();
                }
            }

            // Wave advance. It needs no Masked mobs counted, wave 1 already spawned, and a wave
            // number other than 4, whose stage is handled above.
            if (endRaidMobsRemaining <= 0 && firstWaveSpawned && endRaidWave != 4) {
                // The 30000 ms are measured from the last spawn, not from the last kill. A wave
                // cleared after 40 seconds advances at once; one cleared after 10 seconds waits 20
                // more.
                if (System.currentTimeMillis() - lastWaveSpawnTime >= 30000L) {
                    // From 1 this gives 2 and from 2 gives 3, both spawned below. From 3 it gives
                    // 4, which spawns nothing here. From 5 it gives 6, which means victory. The
                    // value 5 itself is reached only through the delayed task after the storm.
                    endRaidWave++;

                    if (endRaidWave <= MAX_WAVES && endRaidWave != 4) {
                        if (endRaidWave != 5) {
                            spawnEndRaidWave(endRaidWave);
                            lastWaveSpawnTime = System.currentTimeMillis();
                        }
                    } else if (endRaidWave > MAX_WAVES) {
                        endRaidLevel.m_7654_().m_6846_().m_240416_(
                                Component.m_237113_(" ")
                                        .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD))
                                        .m_7220_(Component.m_237113_("\n"))
                                        .m_7220_(Component.m_237113_("VICTORY!").m_130944_(ChatFormatting.YELLOW, ChatFormatting.BOLD))
                                        .m_7220_(Component.m_237113_("\n"))
                                        .m_7220_(Component.m_237113_("The Masked have been defeated!").m_130944_(ChatFormatting.GREEN, ChatFormatting.ITALIC))
                                        .m_7220_(Component.m_237113_("\n"))
                                        .m_7220_(Component.m_237113_("The Elytra is yours!").m_130944_(ChatFormatting.AQUA, ChatFormatting.BOLD))
                                        .m_7220_(Component.m_237113_("\n"))
                                        .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD)),
                                false
                        );

                        // Order matters: the completion flag is saved first, giveElytraReward
                        // reads endRaidLevel and endRaidPlayerUUID, and only then does
                        // resetEndRaid clear them.
                        markRaidAsCompleted(endRaidLevel);
                        giveElytraReward();
                        resetEndRaid();
                    }
                }
            }
        }

        @SubscribeEvent
        public static void onLivingDeath(LivingDeathEvent event) {
            // Every living entity's death reaches this handler, but nothing happens unless a raid
            // is running.
            if (!endRaidActive || endRaidLevel == null) return;

            // Only the tracked player's death counts here; deaths of Masked mobs show up in the
            // next tick's recount instead.
            if (event.getEntity() instanceof Player && endRaidPlayerUUID != null &&
                    event.getEntity().m_20148_().equals(endRaidPlayerUUID)) {

                endRaidLevel.m_7654_().m_6846_().m_240416_(
                        Component.m_237113_(" ")
                                .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD))
                                .m_7220_(Component.m_237113_("\n"))
                                .m_7220_(Component.m_237113_("DEFEAT").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD))
                                .m_7220_(Component.m_237113_("\n"))
                                .m_7220_(Component.m_237113_("The Masked have taken control!").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.ITALIC))
                                .m_7220_(Component.m_237113_("\n"))
                                .m_7220_(Component.m_237113_("Elytra has been taken by the Masked!").m_130940_(ChatFormatting.GRAY))
                                .m_7220_(Component.m_237113_("\n"))
                                .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD)),
                        false
                );

                // A death marks the raid completed, so the trap never fires again in this world,
                // and sets elytraWasDestroyed. resetEndRaid leaves that flag as it is;
                // startEndRaid clears it.
                markRaidAsCompleted(endRaidLevel);
                elytraWasDestroyed = true;
                resetEndRaid();
            }
        }

        // Masked mobs are immune to explosions while the raid is running
        @SubscribeEvent
        public static void onExplosion(ExplosionEvent.Detonate event) {
            // While a raid runs, in any level, every instance of the seven listed Masked classes
            // is removed from the explosion's affected list, so explosions do not affect them.
            // Other entities, the player included, are still hit.
            if (endRaidActive && endRaidLevel != null) {
                event.getAffectedEntities().removeIf(entity ->
                        entity instanceof Masked1Entity ||
                                entity instanceof Masked2Entity ||
                                entity instanceof Masked3Entity ||
                                entity instanceof Masked4Entity ||
                                entity instanceof Masked6Entity ||
                                entity instanceof Masked7Entity ||
                                entity instanceof Masked8Entity
                );
            }
        }
    }

    // The raid status is kept in the overworld's data storage
    private static boolean hasRaidOccurred(ServerLevel level) {
        // The key string and both factories must match those in markRaidAsCompleted, so that both
        // methods reach the same stored record.
        DimensionDataStorage dimensionDataStorage = level.m_7654_().m_129783_().m_8895_();
        // The two factories passed here are the two ways a RaidStatusData comes into being: read
        // by load from stored data, or built fresh with raidOccurred false.
        RaidStatusData data = dimensionDataStorage.m_164861_(
                RaidStatusData::load,
                RaidStatusData::new,
                "hostile_civilization_raid_status"
        );
        return data.hasRaidOccurred();
    }

    /**
     * Sets the persisted flag. Every ending path (victory, death and leaving the dimension) calls
     * this before resetEndRaid.
     */
    private static void markRaidAsCompleted(ServerLevel level) {
        DimensionDataStorage dimensionDataStorage = level.m_7654_().m_129783_().m_8895_();
        RaidStatusData data = dimensionDataStorage.m_164861_(
                RaidStatusData::load,
                RaidStatusData::new,
                "hostile_civilization_raid_status"
        );
        // setRaidOccurred already calls m_77762_ itself; the next line calls it once more on the
        // same object.
        data.setRaidOccurred(true);
        data.m_77762_();
    }

    /**
     * Stored record holding one boolean; it is the only raid state that outlasts the static
     * fields.
     */
    public static class RaidStatusData extends SavedData {

        private boolean raidOccurred = false;

        /**
         * Reads the boolean under "RaidOccurred", the same key m_7176_ writes. Renaming one
         * without the other would lose the flag.
         */
        public static RaidStatusData load(CompoundTag nbt) {
            RaidStatusData data = new RaidStatusData();
            data.raidOccurred = nbt.m_128471_("RaidOccurred");
            return data;
        }

        @Override
        public CompoundTag m_7176_(CompoundTag nbt) {
            nbt.m_128379_("RaidOccurred", raidOccurred);
            return nbt;
        }

        public boolean hasRaidOccurred() {
            return raidOccurred;
        }

        /**
         * Calls m_77762_ after every change, so callers need not call it themselves.
         */
        public void setRaidOccurred(boolean occurred) {
            this.raidOccurred = occurred;
            m_77762_();
        }
    }

    /**
     * Starts a raid for one player: it checks the guards, finds ground, sets every field,
     * teleports and warns the player, then queues wave 1.
     */
    private static void startEndRaid(ServerLevel level, BlockPos center, UUID playerUUID) {
        // A second start while one runs is dropped. This matters because every trap pickup during
        // the pickup handler's delay queues its own start.
        if (endRaidActive) return;

        // Checked again because the stored flag could have been set during the delay since the
        // pickup.
        if (hasRaidOccurred(level)) {
            return;
        }

        // The flag is set before the ground search. If the search fails it is cleared again below,
        // and the level stays set until the next reset; the tick handler ignores it while
        // endRaidActive is false.
        endRaidActive = true;
        endRaidLevel = level;

        BlockPos groundCenter = findSafeLandForArena(level, center);
        if (groundCenter == null) {
            endRaidActive = false;
            ServerPlayer player = level.m_7654_().m_6846_().m_11259_(playerUUID);
            if (player != null) {
                player.m_213846_(Component.m_237113_("No safe place found for arena!").m_130940_(ChatFormatting.RED));
            }
            return;
        }

        // From here the raid is committed. Every field of raid state is set here, including
        // elytraWasDestroyed, which resetEndRaid leaves alone.
        endRaidCenter = groundCenter;
        endRaidWave = 0;
        endRaidMobsRemaining = 0;
        endRaidPlayerUUID = playerUUID;
        // All three timers start now. The TNT timer in particular is not touched again until wave
        // 3's small drops begin.
        lastWaveSpawnTime = System.currentTimeMillis();
        lastTNTSpawnTime = System.currentTimeMillis();
        lastLightningSpawnTime = System.currentTimeMillis();
        elytraWasDestroyed = false;
        tntApocalypseTriggered = false;
        lightningApocalypseTriggered = false;
        firstWaveSpawned = false;
        wave4CountdownStarted = false;
        wave4CountdownTicks = 0;
        wave4LightningStruck = false;

        ServerPlayer player = level.m_7654_().m_6846_().m_11259_(playerUUID);
        if (player != null) {
            // The player lands on the middle of the block one above the chosen ground position.
            // With a center of (10, 60, -4), that is (10.5, 61, -3.5).
            player.m_6021_(endRaidCenter.m_123341_() + 0.5, endRaidCenter.m_123342_() + 1, endRaidCenter.m_123343_() + 0.5);
            player.m_213846_(Component.m_237113_("You have been summoned to the arena!").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
        }

        level.m_7654_().m_6846_().m_240416_(
                Component.m_237113_(" ")
                        .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD))
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(Component.m_237113_("WARNING!").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD, ChatFormatting.UNDERLINE))
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(Component.m_237113_("Masked have taken over the elytra!").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.ITALIC))
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(Component.m_237113_("THE MASKED ARMY IS COMING!").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD))
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(Component.m_237113_("Fight for the Elytra or die trying!").m_130944_(ChatFormatting.YELLOW, ChatFormatting.BOLD))
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(Component.m_237113_("Death = lose Elytra FOREVER!").m_130940_(ChatFormatting.GRAY))
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD)),
                false
        );

        // Wave 1 comes after a delay of 60 passed to queueServerWork, and the endRaidActive check
        // skips it if the raid ended meanwhile. This task is the only place firstWaveSpawned is
        // set to true.
        HostileCivilizationMod.queueServerWork(60, () -> {
            if (endRaidActive) {
                endRaidWave = 1;
                spawnEndRaidWave(1);
                firstWaveSpawned = true;
                lastWaveSpawnTime = System.currentTimeMillis();
            }
        });
    }

    /**
     * Builds the full list of mob types for the wave and announces it. For wave 5 it also spawns
     * three Drommers. It then places every listed mob near the player.
     */
    private static void spawnEndRaidWave(int wave) {
        List<EntityType<? extends PathfinderMob>> mobsToSpawn = new ArrayList<>();
        Random random = new Random();

        // Sizes come from getMobsForWave: 20, 40, 60, 95 and 110 for waves 1 to 5.
        int mobCount = getMobsForWave(wave);

        // Per-call counters that cap or front-load special types within this wave only.
        int masked7Count = 0;
        int masked8Count = 0;

        for (int i = 0; i < mobCount; i++) {
            // Wave 1: four types, each chosen with equal chance, 20 mobs in all.
            if (wave == 1) {
                int mobType = random.nextInt(4);
                switch (mobType) {
                    case 0: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_1.get()); break;
                    case 1: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_2.get()); break;
                    case 2: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_3.get()); break;
                    case 3: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_4.get()); break;
                }
            } else if (wave == 2) {
                // Wave 2 has six choices, and roll 5 gives MASKED_7. Once two MASKED_7 have been
                // added, a 5 is rerolled among the first five, so the wave has at most two. Each
                // rerolled pick then has a one-in-five chance for each other type.
                int mobType = random.nextInt(6);
                if (mobType == 5 && masked7Count >= 2) {
                    mobType = random.nextInt(5);
                }
                switch (mobType) {
                    case 0: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_1.get()); break;
                    case 1: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_2.get()); break;
                    case 2: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_3.get()); break;
                    case 3: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_4.get()); break;
                    case 4: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_6.get()); break;
                    case 5:
                        mobsToSpawn.add(HostileCivilizationModEntities.MASKED_7.get());
                        masked7Count++;
                        break;
                }
            } else if (wave == 3) {
                // Wave 3: the first 20 picks are all MASKED_8. The remaining 40 follow the wave-2
                // rules, again with at most two MASKED_7.
                if (masked8Count < 20) {
                    mobsToSpawn.add(HostileCivilizationModEntities.MASKED_8.get());
                    masked8Count++;
                } else {
                    int mobType = random.nextInt(6);
                    if (mobType == 5 && masked7Count >= 2) {
                        mobType = random.nextInt(5);
                    }
                    switch (mobType) {
                        case 0: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_1.get()); break;
                        case 1: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_2.get()); break;
                        case 2: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_3.get()); break;
                        case 3: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_4.get()); break;
                        case 4: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_6.get()); break;
                        case 5:
                            mobsToSpawn.add(HostileCivilizationModEntities.MASKED_7.get());
                            masked7Count++;
                            break;
                    }
                }
            } else if (wave == 4) {
                // Wave 4: the first 35 picks are MASKED_8, and the other 60 are random with at
                // most three MASKED_7.
                if (masked8Count < 35) {
                    mobsToSpawn.add(HostileCivilizationModEntities.MASKED_8.get());
                    masked8Count++;
                } else {
                    int mobType = random.nextInt(6);
                    if (mobType == 5 && masked7Count >= 3) {
                        mobType = random.nextInt(5);
                    }
                    switch (mobType) {
                        case 0: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_1.get()); break;
                        case 1: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_2.get()); break;
                        case 2: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_3.get()); break;
                        case 3: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_4.get()); break;
                        case 4: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_6.get()); break;
                        case 5:
                            mobsToSpawn.add(HostileCivilizationModEntities.MASKED_7.get());
                            masked7Count++;
                            break;
                    }
                }
            } else if (wave == 5) {
                // Wave 5: the first two picks are MASKED_7. The other 108 roll six types where
                // roll 5 means MASKED_8, so no further MASKED_7 appear.
                if (masked7Count < 2) {
                    mobsToSpawn.add(HostileCivilizationModEntities.MASKED_7.get());
                    masked7Count++;
                } else {
                    int mobType = random.nextInt(6);
                    switch (mobType) {
                        case 0: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_1.get()); break;
                        case 1: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_2.get()); break;
                        case 2: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_3.get()); break;
                        case 3: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_4.get()); break;
                        case 4: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_6.get()); break;
                        case 5: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_8.get()); break;
                    }
                }
            }
        }

        // Wave 5 gets its own banner and three Drommers. The Drommers are not in mobsToSpawn, so
        // neither the banner's count nor endRaidMobsRemaining includes them.
        if (wave == 5) {
            endRaidLevel.m_7654_().m_6846_().m_240416_(
                    Component.m_237113_(" ")
                            .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD))
                            .m_7220_(Component.m_237113_("\n"))
                            .m_7220_(Component.m_237113_("FINAL WAVE!").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD, ChatFormatting.UNDERLINE))
                            .m_7220_(Component.m_237113_("\n"))
                            .m_7220_(Component.m_237113_("DROMMER IS COMING!").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.ITALIC))
                            .m_7220_(Component.m_237113_("\n"))
                            .m_7220_(Component.m_237113_(mobCount + " enemies to defeat!").m_130944_(ChatFormatting.YELLOW, ChatFormatting.BOLD))
                            .m_7220_(Component.m_237113_("\n"))
                            .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD)),
                    false
            );

            ServerPlayer player = endRaidLevel.m_7654_().m_6846_().m_11259_(endRaidPlayerUUID);
            // Spawns are centered on the player's current position, falling back to endRaidCenter
            // when the player is offline.
            BlockPos playerPos = player != null ? player.m_20183_() : endRaidCenter;

            // Three Drommers spaced 120 degrees apart around the player
            for (int d = 0; d < 3; d++) {
                // Angles of 0, 120 and 240 degrees at 25 blocks. For a player at x 0, z 0, the
                // second Drommer aims at cos 120° × 25 = -12.5 and sin 120° × 25 ≈ 21.65. Both are
                // truncated toward zero, giving (-12, 21).
                double angle = d * 120 * Math.PI / 180;
                double distance = 25.0;
                double spawnX = playerPos.m_123341_() + Math.cos(angle) * distance;
                double spawnZ = playerPos.m_123343_() + Math.sin(angle) * distance;

                BlockPos drommerSpawnPos = findEndStoneSpawnPosNearPlayer(endRaidLevel, new BlockPos((int)spawnX, playerPos.m_123342_(), (int)spawnZ), playerPos);
                if (drommerSpawnPos == null) {
                    // When the search finds nothing, the Drommer goes 15 blocks out on the same
                    // angle at the player's height. For the second Drommer that is an offset of
                    // (-7, 0, 12).
                    drommerSpawnPos = playerPos.m_7918_((int)(Math.cos(angle) * 15), 0, (int)(Math.sin(angle) * 15));
                }

                PathfinderMob drommer = HostileCivilizationModEntities.DROMMER.get().m_20615_(endRaidLevel);
                if (drommer != null) {
                    drommer.m_6034_(drommerSpawnPos.m_123341_() + 0.5, drommerSpawnPos.m_123342_(), drommerSpawnPos.m_123343_() + 0.5);
                    drommer.m_6518_(endRaidLevel, endRaidLevel.m_6436_(drommerSpawnPos),
                            MobSpawnType.EVENT, null, null);

                    // The three effects last 999999 ticks each, and the middle one's amplifier is
                    // wave - 1, which is 4 here. The trailing true and false are the ambient and
                    // visible flags.
                    drommer.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 999999, 0, true, false));
                    drommer.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 999999, wave - 1, true, false));
                    drommer.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 999999, 0, true, false));

                    // m_262460_ on f_21346_ gets a predicate that matches every goal, before a
                    // NearestAttackableTargetGoal for Player is added at priority 1. The wave mobs
                    // below get the same two steps.
                    drommer.f_21346_.m_262460_(goal -> true);
                    drommer.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(drommer, Player.class, true));

                    endRaidLevel.m_7967_(drommer);
                }
            }
        } else {
            endRaidLevel.m_7654_().m_6846_().m_240416_(
                    Component.m_237113_(" ")
                            .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD))
                            .m_7220_(Component.m_237113_("\n"))
                            .m_7220_(Component.m_237113_("WAVE ").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD))
                            .m_7220_(Component.m_237113_(String.valueOf(wave)).m_130944_(ChatFormatting.YELLOW, ChatFormatting.BOLD))
                            .m_7220_(Component.m_237113_("\n"))
                            .m_7220_(Component.m_237113_(mobCount + " Masked incoming!").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.ITALIC))
                            .m_7220_(Component.m_237113_("\n"))
                            .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD)),
                    false
            );
        }

        // Each listed mob gets up to 30 tries at a random spot, each checked by
        // findEndStoneSpawnPosNearPlayer.
        for (EntityType<? extends PathfinderMob> mobType : mobsToSpawn) {
            BlockPos spawnPos = null;

            int attempts = 0;
            int maxAttempts = 30;

            // The player is looked up again for every mob, with the same fallback to endRaidCenter
            // when offline.
            ServerPlayer player = endRaidLevel.m_7654_().m_6846_().m_11259_(endRaidPlayerUUID);
            BlockPos playerPos = player != null ? player.m_20183_() : endRaidCenter;

            while (spawnPos == null && attempts < maxAttempts) {
                double angle = random.nextDouble() * Math.PI * 2;
                // nextDouble is in [0, 1), so the distance falls in [15, 35). For example, 0.5
                // gives 25 blocks.
                double distance = 15.0 + random.nextDouble() * 20.0;
                double spawnX = playerPos.m_123341_() + Math.cos(angle) * distance;
                double spawnZ = playerPos.m_123343_() + Math.sin(angle) * distance;

                BlockPos testPos = findEndStoneSpawnPosNearPlayer(endRaidLevel,
                        new BlockPos((int)spawnX, playerPos.m_123342_(), (int)spawnZ), playerPos);

                if (testPos != null) {
                    spawnPos = testPos;
                } else {
                    attempts++;
                }
            }

            // After 30 failed tries the mob goes beside the player at their height. x and z are
            // each shifted by -5 to 4, since nextInt(10) - 5 never reaches 5.
            if (spawnPos == null) {
                spawnPos = playerPos.m_7918_(random.nextInt(10) - 5, 0, random.nextInt(10) - 5);
            }

            PathfinderMob mob = mobType.m_20615_(endRaidLevel);
            if (mob != null) {
                mob.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
                mob.m_6518_(endRaidLevel, endRaidLevel.m_6436_(spawnPos),
                        MobSpawnType.EVENT, null, null);

                mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 999999, 0, true, false));
                // The amplifier grows with the wave: 0 in wave 1, up to 4 in wave 5.
                mob.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 999999, wave - 1, true, false));
                mob.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 999999, 0, true, false));

                mob.f_21346_.m_262460_(goal -> true);
                mob.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(mob, Player.class, true));

                endRaidLevel.m_7967_(mob);
            }
        }

        // Provisional count equal to the list size; the next tick's recount replaces it with the
        // living Masked mobs in the search box.
        endRaidMobsRemaining = mobsToSpawn.size();
    }

    /**
     * Recounts the Masked mobs around the arena each tick and broadcasts how many remain.
     */
    private static void updateEndRaidMobsRemaining() {
        if (!endRaidActive || endRaidLevel == null || endRaidCenter == null) return;

        // The box reaches 100 blocks each way horizontally and 50 vertically from endRaidCenter,
        // 200 × 100 × 200 in all. Mobs are placed around the player rather than the center, so a
        // player far from the center can have mobs spawn outside the box, and those never count.
        AABB searchBox = new AABB(
                endRaidCenter.m_123341_() - 100, endRaidCenter.m_123342_() - 50, endRaidCenter.m_123343_() - 100,
                endRaidCenter.m_123341_() + 100, endRaidCenter.m_123342_() + 50, endRaidCenter.m_123343_() + 100
        );

        // Only instances of the seven Masked classes that pass m_6084_ are counted. Masked mobs
        // inside the box that the raid did not spawn count as well.
        List<LivingEntity> currentMobs = endRaidLevel.m_6443_(LivingEntity.class, searchBox,
                entity -> (entity instanceof Masked1Entity ||
                        entity instanceof Masked2Entity ||
                        entity instanceof Masked3Entity ||
                        entity instanceof Masked4Entity ||
                        entity instanceof Masked6Entity ||
                        entity instanceof Masked7Entity ||
                        entity instanceof Masked8Entity) && entity.m_6084_());

        endRaidMobsRemaining = currentMobs.size();

        // Sent every tick while enemies remain and a wave has begun, so the number keeps up as
        // mobs die.
        if (endRaidMobsRemaining > 0 && endRaidWave > 0) {
            endRaidLevel.m_7654_().m_6846_().m_240416_(
                    Component.m_237113_("Enemies remaining: ").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD)
                            .m_7220_(Component.m_237113_(String.valueOf(endRaidMobsRemaining)).m_130944_(ChatFormatting.YELLOW, ChatFormatting.BOLD)),
                    true
            );
        }
    }

    /**
     * Ends the raid as an escape when the tracked player is found outside the raid's dimension.
     */
    private static void checkPlayerDimension() {
        if (!endRaidActive || endRaidLevel == null || endRaidPlayerUUID == null) return;

        ServerPlayer player = endRaidLevel.m_7654_().m_6846_().m_11259_(endRaidPlayerUUID);
        // An offline player does not end the raid. The rest of the tick logic keeps running, and
        // spawns fall back to endRaidCenter.
        if (player == null) return;

        // Being in any other dimension counts as escape: the raid is marked completed, the reward
        // flag is set to lost, and the state is reset.
        if (!(player.m_9236_().m_46472_() == Level.f_46430_)) {
            endRaidLevel.m_7654_().m_6846_().m_240416_(
                    Component.m_237113_(" ")
                            .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD))
                            .m_7220_(Component.m_237113_("\n"))
                            .m_7220_(Component.m_237113_("DEFEAT - ESCAPE!").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD))
                            .m_7220_(Component.m_237113_("\n"))
                            .m_7220_(Component.m_237113_("You left the battlefield!").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.ITALIC))
                            .m_7220_(Component.m_237113_("\n"))
                            .m_7220_(Component.m_237113_("The Masked have taken the Elytra!").m_130940_(ChatFormatting.GRAY))
                            .m_7220_(Component.m_237113_("\n"))
                            .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD)),
                    false
            );

            markRaidAsCompleted(endRaidLevel);
            elytraWasDestroyed = true;
            resetEndRaid();
        }
    }

    /**
     * Drops one small batch of TNT above the arena.
     */
    private static void spawnFallingTNT() {
        if (endRaidLevel == null || endRaidCenter == null) return;

        Random random = new Random();
        ServerPlayer targetPlayer = endRaidLevel.m_7654_().m_6846_().m_11259_(endRaidPlayerUUID);

        // Nothing falls while the player is offline.
        if (targetPlayer != null) {
            // 3 to 6 TNT per batch, since nextInt(4) gives 0 to 3.
            int tntCount = 3 + random.nextInt(4);

            for (int i = 0; i < tntCount; i++) {
                // Offsets span about ±37.5 blocks around the arena center, 40 blocks above it. For
                // example, a roll of 0.9 gives (0.9 - 0.5) × 50 × 1.5 = 30.
                double offsetX = (random.nextDouble() - 0.5) * ARENA_RADIUS * 1.5;
                double offsetZ = (random.nextDouble() - 0.5) * ARENA_RADIUS * 1.5;

                BlockPos tntPos = new BlockPos(
                        (int)(endRaidCenter.m_123341_() + offsetX),
                        endRaidCenter.m_123342_() + 40,
                        (int)(endRaidCenter.m_123343_() + offsetZ)
                );

                PrimedTnt tnt = new PrimedTnt(endRaidLevel, tntPos.m_123341_(), tntPos.m_123342_(), tntPos.m_123343_(), null);
                tnt.m_32085_(80);

                endRaidLevel.m_7967_(tnt);
            }

            targetPlayer.m_213846_(Component.m_237113_("💣 TNT FALLING FROM THE SKY!")
                    .m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
        }
    }

    /**
     * Drops the one-time 200-TNT barrage with a server-wide banner.
     */
    private static void spawnTNTApocalypse() {
        if (endRaidLevel == null || endRaidCenter == null) return;

        Random random = new Random();
        ServerPlayer targetPlayer = endRaidLevel.m_7654_().m_6846_().m_11259_(endRaidPlayerUUID);

        // The banner states 200, matching the loop count below; change both together.
        endRaidLevel.m_7654_().m_6846_().m_240416_(
                Component.m_237113_(" ")
                        .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD))
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(Component.m_237113_("💣 TNT RAIN!").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD, ChatFormatting.UNDERLINE))
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(Component.m_237113_("200 TNT FALLING FROM THE SKY!").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.ITALIC))
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD)),
                false
        );

        for (int i = 0; i < 200; i++) {
            // Wider spread than the small drops: ±50 blocks, the full ARENA_RADIUS, at 50 to 69
            // blocks above the center.
            double offsetX = (random.nextDouble() - 0.5) * ARENA_RADIUS * 2.0;
            double offsetZ = (random.nextDouble() - 0.5) * ARENA_RADIUS * 2.0;

            BlockPos tntPos = new BlockPos(
                    (int)(endRaidCenter.m_123341_() + offsetX),
                    endRaidCenter.m_123342_() + 50 + random.nextInt(20),
                    (int)(endRaidCenter.m_123343_() + offsetZ)
            );

            PrimedTnt tnt = new PrimedTnt(endRaidLevel, tntPos.m_123341_(), tntPos.m_123342_(), tntPos.m_123343_(), null);
            // Values of 60 to 99 passed to m_32085_ vary from TNT to TNT instead of being one
            // value for all.
            tnt.m_32085_(60 + random.nextInt(40));

            endRaidLevel.m_7967_(tnt);
        }
    }

    private static void spawnWave3Mobs() {
        List<EntityType<? extends PathfinderMob>> mobsToSpawn = new ArrayList<>();
        Random random = new Random();

        int mobCount = 60;

        int masked7Count = 0;
        int masked8Count = 0;

        for (int i = 0; i < mobCount; i++) {
            if (masked8Count < 20) {
                mobsToSpawn.add(HostileCivilizationModEntities.MASKED_8.get());
                masked8Count++;
            } else {
                int mobType = random.nextInt(6);
                if (mobType == 5 && masked7Count >= 2) {
                    mobType = random.nextInt(5);
                }

                switch (mobType) {
                    case 0: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_1.get()); break;
                    case 1: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_2.get()); break;
                    case 2: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_3.get()); break;
                    case 3: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_4.get()); break;
                    case 4: mobsToSpawn.add(HostileCivilizationModEntities.MASKED_6.get()); break;
                    case 5:
                        mobsToSpawn.add(HostileCivilizationModEntities.MASKED_7.get());
                        masked7Count++;
                        break;
                }
            }
        }

        ServerPlayer player = endRaidLevel.m_7654_().m_6846_().m_11259_(endRaidPlayerUUID);
        if (player == null) return;
        BlockPos playerPos = player.m_20183_();

        for (EntityType<? extends PathfinderMob> mobType : mobsToSpawn) {
            BlockPos spawnPos = null;

            int attempts = 0;
            int maxAttempts = 30;

            while (spawnPos == null && attempts < maxAttempts) {
                double angle = random.nextDouble() * Math.PI * 2;
                double distance = 15.0 + random.nextDouble() * 20.0;
                double spawnX = playerPos.m_123341_() + Math.cos(angle) * distance;
                double spawnZ = playerPos.m_123343_() + Math.sin(angle) * distance;

                BlockPos testPos = findEndStoneSpawnPosNearPlayer(endRaidLevel,
                        new BlockPos((int)spawnX, playerPos.m_123342_(), (int)spawnZ), playerPos);

                if (testPos != null) {
                    spawnPos = testPos;
                } else {
                    attempts++;
                }
            }

            if (spawnPos == null) {
                spawnPos = playerPos.m_7918_(random.nextInt(10) - 5, 0, random.nextInt(10) - 5);
            }

            PathfinderMob mob = mobType.m_20615_(endRaidLevel);
            if (mob != null) {
                mob.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
                mob.m_6518_(endRaidLevel, endRaidLevel.m_6436_(spawnPos),
                        MobSpawnType.EVENT, null, null);

                mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 999999, 0, true, false));
                mob.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 999999, 2, true, false));
                mob.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 999999, 0, true, false));

                mob.f_21346_.m_262460_(goal -> true);
                mob.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(mob, Player.class, true));

                endRaidLevel.m_7967_(mob);
            }
        }

        endRaidMobsRemaining += mobsToSpawn.size();
    }

    /**
     * Launches the 300-strike storm that closes the wave-4 stage.
     */
    private static void spawnLightningStorm() {
        if (endRaidLevel == null || endRaidCenter == null || endRaidPlayerUUID == null) return;

        ServerPlayer player = endRaidLevel.m_7654_().m_6846_().m_11259_(endRaidPlayerUUID);
        // With the player offline nothing happens, yet the caller still marks the storm as done
        // and moves on to wave 5.
        if (player == null) return;

        endRaidLevel.m_7654_().m_6846_().m_240416_(
                Component.m_237113_(" ")
                        .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD))
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(Component.m_237113_("⚡⚡⚡ LIGHTNING STORM! ⚡⚡⚡").m_130944_(ChatFormatting.YELLOW, ChatFormatting.BOLD, ChatFormatting.UNDERLINE))
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(Component.m_237113_("300 LIGHTNING STRIKES!").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC))
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(Component.m_237113_("\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550").m_130944_(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD)),
                false
        );

        BlockPos playerPos = player.m_20183_();
        Random random = new Random();

        // The 300 bolts are spread around where the player stands now. Each position is fixed at
        // this call, so a player who moves during the delays leaves the target area. The banner's
        // 300 matches this count.
        for (int i = 0; i < 300; i++) {
            // Gaussian distance with mean 5 and spread 10, so about two thirds fall between -5 and
            // 15. A negative value puts the bolt on the opposite side, and the int casts truncate
            // toward zero.
            double distance = random.nextGaussian() * 10 + 5;
            double angle = random.nextDouble() * Math.PI * 2;

            int offsetX = (int)(Math.cos(angle) * distance);
            int offsetZ = (int)(Math.sin(angle) * distance);

            BlockPos lightningPos = playerPos.m_7918_(offsetX, 0, offsetZ);

            // Delays of 0 to 59 are passed to queueServerWork, spreading the strikes out instead
            // of landing all 300 at once.
            int delay = random.nextInt(60);

            HostileCivilizationMod.queueServerWork(delay, () -> {
                // Each delayed strike checks the raid again, so strikes still queued when the raid
                // ends are dropped.
                if (endRaidActive && endRaidLevel != null) {
                    LightningBolt lightning = EntityType.f_20465_.m_20615_(endRaidLevel);
                    if (lightning != null) {
                        lightning.m_20219_(Vec3.m_82539_(lightningPos));
                        lightning.m_20874_(false);
                        endRaidLevel.m_7967_(lightning);
                    }
                }
            });
        }
    }

    /**
     * One wave-5 burst of lightning and TNT, run every 4000 ms or more by the tick handler.
     */
    private static void spawnRandomLightningWithTNT() {
        if (endRaidLevel == null || endRaidCenter == null || endRaidPlayerUUID == null) return;

        ServerPlayer player = endRaidLevel.m_7654_().m_6846_().m_11259_(endRaidPlayerUUID);
        if (player == null) return;

        BlockPos playerPos = player.m_20183_();
        Random random = new Random();

        // 3 to 7 bolts per burst, all at once, at a Gaussian distance with mean 10 and spread 15
        // from the player.
        int lightningCount = 3 + random.nextInt(5);

        for (int i = 0; i < lightningCount; i++) {
            double distance = random.nextGaussian() * 15 + 10;
            double angle = random.nextDouble() * Math.PI * 2;

            int offsetX = (int)(Math.cos(angle) * distance);
            int offsetZ = (int)(Math.sin(angle) * distance);

            BlockPos lightningPos = playerPos.m_7918_(offsetX, 0, offsetZ);

            LightningBolt lightning = EntityType.f_20465_.m_20615_(endRaidLevel);
            if (lightning != null) {
                lightning.m_20219_(Vec3.m_82539_(lightningPos));
                lightning.m_20874_(false);
                endRaidLevel.m_7967_(lightning);
            }
        }

        // Then 3 to 6 TNT in the same pattern as spawnFallingTNT: ±37.5 blocks around
        // endRaidCenter, 40 blocks above it, with 80 given to m_32085_.
        int tntCount = 3 + random.nextInt(4);

        for (int i = 0; i < tntCount; i++) {
            double offsetX = (random.nextDouble() - 0.5) * ARENA_RADIUS * 1.5;
            double offsetZ = (random.nextDouble() - 0.5) * ARENA_RADIUS * 1.5;

            BlockPos tntPos = new BlockPos(
                    (int)(endRaidCenter.m_123341_() + offsetX),
                    endRaidCenter.m_123342_() + 40,
                    (int)(endRaidCenter.m_123343_() + offsetZ)
            );

            PrimedTnt tnt = new PrimedTnt(endRaidLevel, tntPos.m_123341_(), tntPos.m_123342_(), tntPos.m_123343_(), null);
            tnt.m_32085_(80);

            endRaidLevel.m_7967_(tnt);
        }

        player.m_213846_(Component.m_237113_("⚡💣 LIGHTNING & TNT CHAOS! ⚡💣")
                .m_130944_(ChatFormatting.YELLOW, ChatFormatting.BOLD));
    }

    private static void spawnRandomLightning() {
        if (endRaidLevel == null || endRaidCenter == null || endRaidPlayerUUID == null) return;

        ServerPlayer player = endRaidLevel.m_7654_().m_6846_().m_11259_(endRaidPlayerUUID);
        if (player == null) return;

        BlockPos playerPos = player.m_20183_();
        Random random = new Random();

        int lightningCount = 3 + random.nextInt(5);

        for (int i = 0; i < lightningCount; i++) {
            double distance = random.nextGaussian() * 15 + 10;
            double angle = random.nextDouble() * Math.PI * 2;

            int offsetX = (int)(Math.cos(angle) * distance);
            int offsetZ = (int)(Math.sin(angle) * distance);

            BlockPos lightningPos = playerPos.m_7918_(offsetX, 0, offsetZ);

            LightningBolt lightning = EntityType.f_20465_.m_20615_(endRaidLevel);
            if (lightning != null) {
                lightning.m_20219_(Vec3.m_82539_(lightningPos));
                lightning.m_20874_(false);
                endRaidLevel.m_7967_(lightning);
            }
        }

        player.m_213846_(Component.m_237113_("⚡ LIGHTNING STRIKES!")
                .m_130944_(ChatFormatting.YELLOW, ChatFormatting.BOLD));
    }

    /**
     * Hands out the victory stacks; called only from the victory path, before the reset.
     */
    private static void giveElytraReward() {
        if (endRaidLevel == null || endRaidPlayerUUID == null) return;

        ServerPlayer player = endRaidLevel.m_7654_().m_6846_().m_11259_(endRaidPlayerUUID);
        // An offline winner gets nothing. The raid is still marked completed and reset, so the
        // reward cannot be claimed later.
        if (player == null) return;

        // Only death and escape set elytraWasDestroyed, and both reset the raid without reaching
        // this call. On the victory path it is therefore false, as startEndRaid left it.
        if (!elytraWasDestroyed) {
            ItemStack elytra = new ItemStack(Items.f_42741_);
            player.m_36356_(elytra);

            // Three stacks in all: one item, then ten of a second, then one of a third.
            player.m_36356_(new ItemStack(Items.f_42418_, 10));
            player.m_36356_(new ItemStack(Items.f_42747_, 1));
        }
    }

    /**
     * Returns every field to its idle value except elytraWasDestroyed. The stored completion flag
     * is untouched, so once markRaidAsCompleted has run, a reset alone does not allow another
     * raid.
     */
    private static void resetEndRaid() {
        endRaidActive = false;
        endRaidLevel = null;
        endRaidCenter = null;
        endRaidWave = 0;
        endRaidMobsRemaining = 0;
        endRaidPlayerUUID = null;
        lastWaveSpawnTime = 0;
        lastTNTSpawnTime = 0;
        lastLightningSpawnTime = 0;
        tntApocalypseTriggered = false;
        lightningApocalypseTriggered = false;
        firstWaveSpawned = false;
        wave4CountdownStarted = false;
        wave4CountdownTicks = 0;
        wave4LightningStruck = false;
    }

    /**
     * Any wave number other than 1 to 5 falls back to 20.
     */
    private static int getMobsForWave(int wave) {
        switch (wave) {
            case 1: return 20;
            case 2: return 40;
            case 3: return 60;
            case 4: return 95;
            case 5: return 110;
            default: return 20;
        }
    }

    private static BlockPos findEndStoneSpawnPos(ServerLevel level, BlockPos startPos) {
        for (int yOffset = -10; yOffset <= 10; yOffset++) {
            for (int xOffset = -5; xOffset <= 5; xOffset++) {
                for (int zOffset = -5; zOffset <= 5; zOffset++) {
                    BlockPos checkPos = startPos.m_7918_(xOffset, yOffset, zOffset);
                    BlockState blockBelow = level.m_8055_(checkPos);
                    if (blockBelow.m_60734_() == Blocks.f_50259_ || blockBelow.m_60734_() == Blocks.f_50080_) {
                        BlockPos spawnPos = checkPos.m_7494_();
                        if (level.m_46859_(spawnPos) && level.m_46859_(spawnPos.m_7494_())) {
                            return spawnPos;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Scans an 11 × 7 × 11 box around startPos for a block of either of two types whose cell above
     * and the cell above that pass m_46859_. It returns the first such cell above the block, or
     * null.
     */
    private static BlockPos findEndStoneSpawnPosNearPlayer(ServerLevel level, BlockPos startPos, BlockPos playerPos) {
        // The bottom layer is scanned first, so when several heights qualify, the lowest match
        // wins.
        for (int yOffset = -3; yOffset <= 3; yOffset++) {
            for (int xOffset = -5; xOffset <= 5; xOffset++) {
                for (int zOffset = -5; zOffset <= 5; zOffset++) {
                    BlockPos checkPos = startPos.m_7918_(xOffset, yOffset, zOffset);

                    // The candidate block must be within 3 of the player's y.
                    if (Math.abs(checkPos.m_123342_() - playerPos.m_123342_()) <= 3) {
                        BlockState blockBelow = level.m_8055_(checkPos);
                        if (blockBelow.m_60734_() == Blocks.f_50259_ || blockBelow.m_60734_() == Blocks.f_50080_) {
                            BlockPos spawnPos = checkPos.m_7494_();
                            if (level.m_46859_(spawnPos) && level.m_46859_(spawnPos.m_7494_())) {
                                return spawnPos;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Looks for ground near shipPos that passes isPlatformSafe, searching ring by ring. It returns
     * null only when both the rings and the fallback column fail.
     */
    private static BlockPos findSafeLandForArena(ServerLevel level, BlockPos shipPos) {
        int searchRadius = 100;
        int minYSearch = 40;
        int maxYSearch = 80;

        Random random = new Random();
        List<BlockPos> validPositions = new ArrayList<>();

        // Search outward in rings; the first solid block from the top in each column is checked
        for (int radius = 0; radius <= searchRadius; radius += 10) {
            // 24 samples per ring, one every 15 degrees; at radius 0 they all hit the same column.
            for (int angle = 0; angle < 360; angle += 15) {
                double rad = Math.toRadians(angle);
                int searchX = (int)(shipPos.m_123341_() + Math.cos(rad) * radius);
                int searchZ = (int)(shipPos.m_123343_() + Math.sin(rad) * radius);

                // Scans each column from y 80 down to 40.
                for (int y = maxYSearch; y >= minYSearch; y--) {
                    BlockPos checkPos = new BlockPos(searchX, y, searchZ);

                    // The first block passing m_60804_ ends the column's scan, pass or fail, so
                    // lower ground in that column is never tried.
                    if (level.m_8055_(checkPos).m_60804_(level, checkPos)) {
                        BlockPos spawnPos = checkPos.m_7494_();

                        if (isPlatformSafe(level, spawnPos, 3)) {
                            validPositions.add(spawnPos);
                            // The first match on rings 0, 10 or 20 is returned at once, in scan
                            // order rather than by distance.
                            if (radius < 30) {
                                return spawnPos;
                            }
                        }
                        break;
                    }
                }
            }

            // From radius 30 on, the whole ring is scanned and the match nearest shipPos by
            // m_123331_ is returned.
            if (!validPositions.isEmpty()) {
                return validPositions.stream()
                        .min((p1, p2) -> Double.compare(p1.m_123331_(shipPos), p2.m_123331_(shipPos)))
                        .orElse(null);
            }
        }

        // Fallback column at x 0, z 0, scanned from 80 down to 40. Unlike the rings, it keeps
        // going past blocks that fail, and it asks for a platform radius of 5 instead of 3.
        BlockPos endSpawn = new BlockPos(0, 64, 0);
        for (int y = 80; y >= 40; y--) {
            BlockPos checkPos = new BlockPos(endSpawn.m_123341_(), y, endSpawn.m_123343_());
            if (level.m_8055_(checkPos).m_60804_(level, checkPos)) {
                BlockPos spawnPos = checkPos.m_7494_();
                if (isPlatformSafe(level, spawnPos, 5)) {
                    return spawnPos;
                }
            }
        }

        return null;
    }

    /**
     * Tests whether ground can hold the arena: at least half the square beneath centerPos must
     * pass m_60804_, and the two cells at centerPos must be open.
     */
    private static boolean isPlatformSafe(ServerLevel level, BlockPos centerPos, int radius) {
        int solidBlockCount = 0;
        // Half the square, rounded down. Radius 3 gives 7 × 7 = 49 cells, needing 24; radius 5
        // gives 121 cells, needing 60.
        int requiredBlocks = (radius * 2 + 1) * (radius * 2 + 1) / 2;

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // Only the layer directly beneath centerPos is checked.
                BlockPos checkPos = centerPos.m_7918_(x, -1, z);

                if (level.m_8055_(checkPos).m_60804_(level, checkPos)) {
                    solidBlockCount++;
                }
            }
        }

        // centerPos and the cell above it must also pass m_46859_.
        boolean hasSpace = level.m_46859_(centerPos) && level.m_46859_(centerPos.m_7494_());

        return solidBlockCount >= requiredBlocks && hasSpace;
    }

    /**
     * Sprung-trap effects: a sound, an effect on the player, a screen and a chat line.
     */
    private static void triggerFlashbangEffect(ServerLevel level, ServerPlayer player, BlockPos pos) {
        // The sound is played only when m_5776_ is false. It is looked up in the Forge sound
        // registry by the resource location given.
        if (!level.m_5776_()) {
            level.m_5594_(null, pos, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:flashbangsound")),
                    SoundSource.NEUTRAL, 1.0f, 1.0f);
        }

        // Lasts 180 ticks at amplifier 2, with the ambient and visible flags both false.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 180, 2, false, false));

        // NetworkHooks.openScreen sends pos along to the client. The server-side menu gets its own
        // buffer, with pos passed to m_130064_, so both sides build FlashbangguiMenu from the same
        // position.
        NetworkHooks.openScreen(player, new MenuProvider() {
            @Override
            public Component m_5446_() {
                return Component.m_237113_("Flashbanggui");
            }

            @Override
            public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player p) {
                return new FlashbangguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
            }
        }, pos);

        player.m_213846_(Component.m_237113_("TRAP! FLASHBANG!").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD, ChatFormatting.UNDERLINE));
    }
}
