/*
 * A tamable combat mob that guards its owner with timed ability sequences and regenerates health
 * out of combat. Each server tick in m_8119_ does four things in order: it updates the combat and
 * regeneration counters, counts down the ability cooldowns, advances any running ability sequence,
 * and arms new sequences when a cached target is in range. The ability helpers spawn arrows,
 * homing fireballs, thrown potions and lightning bolts. Each of these projectiles and area effects
 * uses the m_7307_ override to spare allies. The m_6469_ override filters and scales incoming
 * damage, and a successful hit resets the regeneration counters that m_8119_ advances.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The cooldown and sequence fields below are plain instance fields with no save or load override
 * here. They are shared between m_8119_, which arms and advances them, and the ability helpers,
 * which read the cached target.
 */
public class RiaderausStage2FriendlyEntity extends TamableAnimal {

    // Ability cooldowns in ticks (20 ticks = 1 second)
    private int arrowBarrageCooldown = 0;
    private int arrowRainCooldown = 0;
    private int fireballCooldown = 0;
    private int potionBarrageCooldown = 0;
    private int thunderStrikeCooldown = 0;

    // Ability timers for sequences
    private int thunderStrikeTick = 0;
    private boolean isThunderStrikeActive = false;
    /**
     * Latches the low-health buff so it fires once per drop. It is cleared only above 50% health,
     * so hovering between 25% and 50% cannot re-trigger it.
     */
    private boolean isLowHealthAbilityTriggered = false;
    private int arrowBarrageTick = 0;
    private boolean isBarrageActive = false;
    private int fireballSequenceTick = 0;
    private boolean isFireballSequenceActive = false;
    private int potionBarrageTick = 0;
    private boolean isPotionBarrageActive = false;

    // Cache for the target to avoid repeated getTarget() calls
    private LivingEntity cachedTarget = null;
    /**
     * Counts calls to getCachedTarget rather than ticks, because every call decrements it,
     * including the calls made from the ability helpers.
     */
    private int targetCacheTimer = 0;

    // Regeneration variables
    private int regenTimer = 0;
    /**
     * Counts consecutive ticks with neither m_5448_ nor m_21188_ set. Regeneration starts only
     * once it exceeds COMBAT_TIMEOUT, so after the 101st quiet tick.
     */
    private int lastCombatTime = 0;
    private static final int COMBAT_TIMEOUT = 100; // 5 seconds to trigger regen
    private static final int REGEN_INTERVAL = 20; // Regen every 1 second
    private static final float REGEN_AMOUNT = 3.0F; // 1.5 hearts per second

    /**
     * Ignores the packet and delegates with the registered entity type. This is the counterpart of
     * the NetworkHooks spawning packet returned by m_5654_.
     */
    public RiaderausStage2FriendlyEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(HostileCivilizationModEntities.RIADERAUS_STAGE_2_FRIENDLY.get(), world);
    }

    /**
     * Sets the display name to a fixed literal Component, so a newly built instance shows that
     * name until something renames it.
     */
    public RiaderausStage2FriendlyEntity(EntityType<RiaderausStage2FriendlyEntity> type, Level world) {
        super(type, world);
        m_274367_(0.6F);
        this.f_21364_ = 45;
        this.m_21557_(false);
        this.m_6593_(Component.m_237113_("RAIDERAUS STAGE 2 FRIENDLY"));
        this.m_20340_(true);
        this.m_21530_();
        this.m_6210_();
    }

    /**
     * Returns null on every call, so no AgeableMob is produced through this override.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageable) {
        return null;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Returns true in three cases: m_21824_ is true and m_21830_ accepts the entity; the entity is
     * one of the two Raideraus friendly classes; or it is one of the two Smasheraus friendly
     * classes. In the last two cases both sides must report m_21824_ and share a non-null, equal
     * m_21805_. The null check on this side keeps two entities with no m_21805_ from counting as
     * allies. Anything else falls back to the superclass.
     */
    @Override
    public boolean m_7307_(Entity entity) {
        if (entity instanceof LivingEntity livingEntity && this.m_21824_() && this.m_21830_(livingEntity)) {
            return true;
        }

        if (entity instanceof RaiderausFriendlyEntity || entity instanceof RiaderausStage2FriendlyEntity) {
            TamableAnimal otherRaideraus = (TamableAnimal) entity;
            if (this.m_21824_() && otherRaideraus.m_21824_() && this.m_21805_() != null && this.m_21805_().equals(otherRaideraus.m_21805_())) {
                return true;
            }
        }

        if (entity instanceof SmasherausFriendlyEntity || entity instanceof SmasherausStage2FriendlyEntity) {
            TamableAnimal smasheraus = (TamableAnimal) entity;
            if (this.m_21824_() && smasheraus.m_21824_() && this.m_21805_() != null && this.m_21805_().equals(smasheraus.m_21805_())) {
                return true;
            }
        }

        return super.m_7307_(entity);
    }

    /**
     * Uses two selectors: f_21345_ holds movement and attack goals and f_21346_ holds target
     * goals, each ordered by its priority number. The target goals try retaliation first, then the
     * owner's target, then nearest enemies.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
        // The overridden reach returns the square of this mob's m_20205_ plus the target's
        // unsquared m_20205_. For example, with widths 0.9 and 0.6 this gives 0.81 + 0.6 = 1.41.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
            }
        });
        this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1.0, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21345_.m_25352_(7, new FloatGoal(this));
        // Matches only on the lowercased string form of the entity type. The wider isEnemy check,
        // which also tests custom names and class names, is not used for automatic targeting.
        Predicate<LivingEntity> enemyPredicate = entity -> {
            String entityTypeName = entity.m_6095_().toString().toLowerCase();
            return entityTypeName.contains("castaway") || entityTypeName.contains("masked") || entityTypeName.contains("burrower");
        };
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, LivingEntity.class, 10, true, false, enemyPredicate));
    }

    /**
     * Treats an entity as an enemy if any of three lowercased strings contains castaway, masked or
     * burrower: its type string, its custom name when m_8077_ is true and m_7770_ is non-null, or
     * its class's simple name. ThunderStrike and m_6469_ depend on this result.
     */
    private boolean isEnemy(Entity entity) {
        String entityTypeName = entity.m_6095_().toString().toLowerCase();
        if (entityTypeName.contains("castaway") || entityTypeName.contains("masked") || entityTypeName.contains("burrower")) {
            return true;
        }
        if (entity.m_8077_() && entity.m_7770_() != null) {
            String customName = entity.m_7770_().getString().toLowerCase();
            if (customName.contains("castaway") || customName.contains("masked") || customName.contains("burrower")) {
                return true;
            }
        }
        String className = entity.getClass().getSimpleName().toLowerCase();
        return className.contains("castaway") || className.contains("masked") || className.contains("burrower");
    }

    /**
     * Refreshes from m_5448_ when the counter reaches zero, then decrements on every call. With
     * one call per tick the target is re-read every 10 ticks; extra calls from the ability helpers
     * on the same tick make it refresh sooner.
     */
    private LivingEntity getCachedTarget() {
        if (targetCacheTimer <= 0) {
            cachedTarget = this.m_5448_();
            targetCacheTimer = 10;
        }
        targetCacheTimer--;
        return cachedTarget;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // All of the combat logic below runs only when f_46443_ is false.
        if (!this.m_9236_().f_46443_) {
            // Any current target or m_21188_ value counts as combat and resets both counters.
            // Regeneration therefore pauses immediately rather than finishing its interval.
            if (this.m_5448_() == null && this.m_21188_() == null) {
                lastCombatTime++;
            } else {
                lastCombatTime = 0;
                regenTimer = 0;
            }

            // For example, with an m_21233_ of 800 the faster rate applies below 200 health,
            // adding 6 every 20 quiet ticks. At 500 health it adds 3 per interval, and Math.min
            // stops it at exactly 800.
            if (lastCombatTime > COMBAT_TIMEOUT && this.m_21223_() < this.m_21233_()) {
                regenTimer++;
                if (regenTimer >= REGEN_INTERVAL) {
                    // Apply higher regen (6 HP, which is 3 hearts) if below 25% health
                    float currentRegenAmount = this.m_21223_() < this.m_21233_() * 0.25f ? 6.0f : REGEN_AMOUNT;
                    float newHealth = Math.min(this.m_21223_() + currentRegenAmount, this.m_21233_());
                    this.m_21153_(newHealth);
                    regenTimer = 0;
                    if (this.m_9236_() instanceof ServerLevel serverLevel) {
                        serverLevel.m_8767_(ParticleTypes.f_123748_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 2, 0.5, 0.5, 0.5, 0.1);
                    }
                }
            }

            // These counters decrement every tick with no lower bound. Any value at or below zero
            // means the ability is ready, so they start ready at 0.
            arrowBarrageCooldown--;
            arrowRainCooldown--;
            fireballCooldown--;
            potionBarrageCooldown--;
            thunderStrikeCooldown--;

            // Arming happens later in the same tick, so the first increment comes on the following
            // tick. Volleys then land at 10, 20 and 30 ticks after arming. The 100-tick cooldown
            // outlasts the 30-tick sequence, so two barrages never overlap.
            if (isBarrageActive) {
                arrowBarrageTick++;
                if (arrowBarrageTick == 10 || arrowBarrageTick == 20 || arrowBarrageTick == 30) {
                    shootArrowsAround();
                }
                if (arrowBarrageTick >= 30) {
                    isBarrageActive = false;
                    arrowBarrageTick = 0;
                }
            }

            // Fires one fireball on the first tick after arming and a second on tick 20, then
            // clears the flag. Re-arming resets the tick to 0, and the 80-tick cooldown prevents
            // that while a sequence is running.
            if (isFireballSequenceActive) {
                fireballSequenceTick++;
                if (fireballSequenceTick == 1) {
                    shootSingleFireball();
                } else if (fireballSequenceTick == 20) {
                    shootSingleFireball();
                    isFireballSequenceActive = false;
                    fireballSequenceTick = 0;
                }
            }

            // Throws four potions, at ticks 1, 10, 20 and 30 of the sequence, all within the
            // 200-tick cooldown.
            if (isPotionBarrageActive) {
                potionBarrageTick++;
                if (potionBarrageTick == 1 || potionBarrageTick == 10 || potionBarrageTick == 20 || potionBarrageTick == 30) {
                    PotionBarrage();
                }
                if (potionBarrageTick >= 30) {
                    isPotionBarrageActive = false;
                    potionBarrageTick = 0;
                }
            }

            // The tick counter is 1 after its first increment, so the strike fires on the tick
            // after arming and the flag clears at once.
            if (isThunderStrikeActive) {
                thunderStrikeTick++;
                if (thunderStrikeTick >= 1) {
                    ThunderStrike();
                    isThunderStrikeActive = false;
                    thunderStrikeTick = 0;
                }
            }

            // Low health ability trigger
            if (this.m_21223_() <= this.m_21233_() * 0.25f && !isLowHealthAbilityTriggered) {
                this.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1200, 0));
                this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1200, 0));
                isLowHealthAbilityTriggered = true;
                if (this.m_269323_() instanceof ServerPlayer ownerPlayer) {
                    ownerPlayer.m_213846_(Component.m_237113_("Raideraus STAGE 2 Friendly has lost 25% of his health. Fires up Strength I and Regeneration I for 1 minute").m_130940_(ChatFormatting.RED));
                }
            }
            if (this.m_21223_() > this.m_21233_() * 0.5f && isLowHealthAbilityTriggered) {
                isLowHealthAbilityTriggered = false;
            }

            // Each ability arms independently, so one tick can arm several at once. For example,
            // at distance 8 every ability whose cooldown has expired starts. Distance comes from
            // m_20270_ to the cached target, which may lag the live target by up to 10 calls.
            LivingEntity target = getCachedTarget();
            if (target != null) {
                double distance = this.m_20270_(target);
                if (arrowBarrageCooldown <= 0 && distance < 16.0D) {
                    isBarrageActive = true;
                    arrowBarrageCooldown = 100;
                }
                if (arrowRainCooldown <= 0 && distance < 20.0D) {
                    // Unlike the other abilities, arrow rain has no sequence and spawns its whole
                    // grid immediately.
                    ArrowRain(target);
                    arrowRainCooldown = 150;
                }
                if (fireballCooldown <= 0 && distance < 32.0D) {
                    isFireballSequenceActive = true;
                    fireballSequenceTick = 0;
                    fireballCooldown = 80;
                }
                if (potionBarrageCooldown <= 0 && distance < 16.0D) {
                    isPotionBarrageActive = true;
                    potionBarrageTick = 0;
                    potionBarrageCooldown = 200;
                }
                if (thunderStrikeCooldown <= 0 && distance < 10.0D) {
                    isThunderStrikeActive = true;
                    thunderStrikeCooldown = 250;
                }
            }
        }
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // Returns false before calling the superclass in four cases: one specific damage type; any
        // attacker that is a Player; any attacker this mob counts as an ally; and, through the
        // superclass, anything it rejects. Counters reset only when the superclass reports a hit.
        if (damagesource.m_276093_(DamageTypes.f_268671_)) return false;
        if (damagesource.m_7639_() instanceof Player || damagesource.m_7639_() instanceof ServerPlayer) return false;
        if (damagesource.m_7639_() != null && this.m_7307_(damagesource.m_7639_())) return false;

        // Apply damage reduction for attacks from enemies
        if (damagesource.m_7639_() != null && isEnemy(damagesource.m_7639_())) {
            amount = amount * 0.5F; // Reduce damage by 50%
        }

        boolean wasHurt = super.m_6469_(damagesource, amount);
        if (wasHurt) {
            lastCombatTime = 0;
            regenTimer = 0;
        }
        return wasHurt;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // Only m_21830_ owners with an empty hand toggle m_21839_. The message is chosen after the
        // toggle, so it describes the new state. The client side returns SUCCESS without changing
        // anything, which keeps the other hand from also acting.
        if (this.m_21824_() && this.m_21830_(player) && itemstack.m_41619_()) {
            if (!this.m_9236_().m_5776_()) {
                this.m_21839_(!this.m_21827_());
                String message = this.m_21827_() ?
                        "Raideraus: I stay where I am, master." :
                        "Raideraus: I'm following you, master. Time to crush some heads!";
                player.m_5661_(Component.m_237113_(message), true);
            }
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, @Nullable DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
        // Only a spawn-egg spawn on the server adopts an owner: the nearest player within 32
        // blocks, if there is one. Other spawn reasons, or no player in range, leave the mob with
        // no m_21805_, and the ally checks then fail for its own kind.
        if (reason == MobSpawnType.SPAWN_EGG && !world.m_5776_()) {
            Player nearestPlayer = world.m_45930_(this, 32.0);
            if (nearestPlayer != null) {
                this.m_21816_(nearestPlayer.m_20148_());
                this.m_7105_(true);
                this.m_9236_().m_7605_(this, (byte) 7); // Show hearts
                if (this.m_9236_() instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ParticleTypes.f_123750_, this.m_20185_(), this.m_20227_(1.0), this.m_20189_(), 5, 0.5, 0.5, 0.5, 0.1);
                }
            }
        }
        return retval;
    }

    /**
     * Returns false for the nine listed effects and true for every other effect.
     */
    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        if (effect.m_19544_() == MobEffects.f_19613_ || effect.m_19544_() == MobEffects.f_19597_ ||
                effect.m_19544_() == MobEffects.f_19614_ || effect.m_19544_() == MobEffects.f_19615_ ||
                effect.m_19544_() == MobEffects.f_19612_ || effect.m_19544_() == MobEffects.f_19599_ ||
                effect.m_19544_() == MobEffects.f_19604_ || effect.m_19544_() == MobEffects.f_19610_ ||
                effect.m_19544_() == MobEffects.f_19620_) {
            return false;
        }
        return true;
    }

    /**
     * Spawns 24 arrows evenly around the mob, 15 degrees apart. For example, i = 6 gives 90
     * degrees, so motionX is 1.5 and motionZ is about 0. The target is used only as a gate, so the
     * ring is not aimed at it.
     */
    private void shootArrowsAround() {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            LivingEntity target = getCachedTarget();
            if (target == null) return;

            int numberOfArrows = 24;
            for (int i = 0; i < numberOfArrows; i++) {
                double angle = Math.toRadians(i * (360.0 / numberOfArrows));
                double speed = 1.5;
                double motionX = speed * Math.sin(angle);
                double motionZ = speed * Math.cos(angle);
                Arrow arrow = new Arrow(EntityType.f_20548_, this.m_9236_()) {
                    @Override
                    protected void m_5790_(EntityHitResult result) {
                        Entity hitEntity = result.m_82443_();
                        if (hitEntity instanceof Player || hitEntity instanceof ServerPlayer || RiaderausStage2FriendlyEntity.this.m_7307_(hitEntity)) {
                            this.m_142467_(Entity.RemovalReason.DISCARDED);
                            return;
                        }
                        super.m_5790_(result);
                    }

                    @Override
                    public void m_8119_() {
                        super.m_8119_();
                        // Removes the arrow once f_36704_ reaches 200, so arrows that come to rest
                        // do not linger.
                        if (this.f_36704_ >= 200) {
                            this.m_142467_(Entity.RemovalReason.DISCARDED);
                        }
                    }
                };
                arrow.m_6034_(this.m_20185_(), this.m_20186_() + 1.5, this.m_20189_());
                arrow.m_6686_(motionX, 0.25, motionZ, 1.0F, 1.0F);
                arrow.m_36762_(true);
                arrow.m_5602_(this);
                arrow.m_20049_("raideraus_arrow");
                serverLevel.m_7967_(arrow);
            }
        }
    }

    /**
     * Drops a 15 by 15 grid of 225 arrows from 20 blocks above the target. For example, startX is
     * the target's x minus 7.5, so the columns run from -7.5 to +6.5 around it, each jittered by
     * up to ±0.25.
     */
    private void ArrowRain(LivingEntity target) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            Random random = new Random();
            int gridSize = 15;
            double spacing = 1.0;
            double startX = target.m_20185_() - (gridSize / 2.0) * spacing;
            double startZ = target.m_20189_() - (gridSize / 2.0) * spacing;
            for (int x = 0; x < gridSize; x++) {
                for (int z = 0; z < gridSize; z++) {
                    double randomOffsetX = (random.nextDouble() - 0.5) * 0.5;
                    double randomOffsetZ = (random.nextDouble() - 0.5) * 0.5;
                    double arrowX = startX + (x * spacing) + randomOffsetX;
                    double arrowZ = startZ + (z * spacing) + randomOffsetZ;
                    Arrow arrow = new Arrow(EntityType.f_20548_, this.m_9236_()) {
                        @Override
                        protected void m_5790_(EntityHitResult result) {
                            Entity hitEntity = result.m_82443_();
                            if (hitEntity instanceof Player || hitEntity instanceof ServerPlayer || RiaderausStage2FriendlyEntity.this.m_7307_(hitEntity)) {
                                this.m_142467_(Entity.RemovalReason.DISCARDED);
                                return;
                            }
                            // Non-ally living hits get one of two effects, chosen 50/50, for 300
                            // ticks at amplifier 1. The effect is applied before super, so it
                            // lands even if the arrow's own damage is rejected.
                            if (hitEntity instanceof LivingEntity livingHitEntity) {
                                Random rand = new Random();
                                if (rand.nextBoolean()) {
                                    livingHitEntity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 300, 1)); // 15 seconds
                                } else {
                                    livingHitEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 1)); // 15 seconds
                                }
                            }
                            super.m_5790_(result);
                        }

                        @Override
                        public double m_36789_() {
                            return 10.0;
                        }

                        @Override
                        public void m_8119_() {
                            super.m_8119_();
                            if (this.f_36704_ >= 200) {
                                this.m_142467_(Entity.RemovalReason.DISCARDED);
                            }
                        }
                    };
                    arrow.m_6034_(arrowX, target.m_20186_() + 20.0, arrowZ);
                    arrow.m_6686_(0.0, -1.5, 0.0, 1.5F, 0.0F);
                    arrow.m_36762_(true);
                    arrow.m_5602_(this);
                    arrow.m_20049_("raideraus_arrow");
                    serverLevel.m_7967_(arrow);
                }
            }
        }
    }

    /**
     * The speed value is captured by the anonymous fireball, so both the launch and the per-tick
     * homing use 2.0.
     */
    private void shootSingleFireball() {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            LivingEntity target = getCachedTarget();
            if (target == null) return;

            float speed = 2.0F;
            LargeFireball fireball = new LargeFireball(EntityType.f_20463_, serverLevel) {
                @Override
                protected void m_6532_(HitResult result) {
                    boolean hitEnemy = false;
                    if (result.m_6662_() == HitResult.Type.ENTITY) {
                        Entity hitEntity = ((EntityHitResult) result).m_82443_();
                        if (hitEntity instanceof Player || hitEntity instanceof ServerPlayer || RiaderausStage2FriendlyEntity.this.m_7307_(hitEntity)) {
                            this.m_142467_(Entity.RemovalReason.DISCARDED);
                            return;
                        }
                        hitEnemy = true;
                    }

                    if (hitEnemy) {
                        RiaderausStage2FriendlyEntity.this.customExplode(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F);
                    }
                    this.m_142467_(Entity.RemovalReason.DISCARDED);
                }

                @Override
                public void m_8119_() {
                    super.m_8119_();
                    LivingEntity owner = (LivingEntity) this.m_19749_();
                    LivingEntity currentTarget = RiaderausStage2FriendlyEntity.this.getCachedTarget();
                    if (owner != null && currentTarget != null) {
                        Vec3 currentDirection = currentTarget.m_146892_().m_82546_(this.m_20182_()).m_82541_();
                        this.m_20256_(currentDirection.m_82490_(speed));
                    }
                }
            };
            fireball.m_6034_(this.m_20185_(), this.m_20186_() + 1.5, this.m_20189_());
            Vec3 direction = target.m_146892_().m_82546_(fireball.m_20182_()).m_82541_();
            fireball.m_20256_(direction.m_82490_(speed));
            fireball.m_5602_(this);
            fireball.m_20049_("raideraus_fireball");
            serverLevel.m_7967_(fireball);
        }
    }

    private void PotionBarrage() {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            LivingEntity target = getCachedTarget();
            if (target == null) return;

            // One stack is built per throw. The impact handler reads its effects back through
            // PotionUtils rather than relying on the superclass splash.
            ItemStack potionStack = PotionUtils.m_43549_(new ItemStack(Items.f_42736_), Potions.f_43593_);
            double targetDx = target.m_20185_() - this.m_20185_();
            double targetDy = target.m_20188_() - this.m_20188_();
            double targetDz = target.m_20189_() - this.m_20189_();
            ThrownPotion potionEntity = new ThrownPotion(this.m_9236_(), this.m_20185_(), this.m_20186_() + 1.5, this.m_20189_()) {
                @Override
                protected void m_6532_(HitResult result) {
                    if (!this.m_9236_().f_46443_) {
                        for (MobEffectInstance effect : PotionUtils.m_43547_(potionStack)) {
                            serverLevel.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(4.0), livingEntity -> !RiaderausStage2FriendlyEntity.this.m_7307_(livingEntity) && !livingEntity.m_213877_())
                                    .forEach(livingEntity -> livingEntity.m_7292_(new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), effect.m_19564_(), effect.m_19571_(), effect.m_19572_())));
                        }
                    }
                    this.m_146870_();
                }
            };
            potionEntity.m_37446_(potionStack);
            potionEntity.m_5602_(this);
            // Aims along the raw offset to the target with 1.2 added to the vertical component,
            // giving a lob. Velocity is 1.2 and inaccuracy is 0.5.
            potionEntity.m_6686_(targetDx, targetDy + 1.2, targetDz, 1.2F, 0.5F);
            serverLevel.m_7967_(potionEntity);
        }
    }

    /**
     * Selects living entities within 10 blocks of this mob's box that isEnemy accepts and m_7307_
     * rejects, then adds 1.5 to each one's vertical velocity.
     */
    private void ThunderStrike() {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(10.0), entity -> isEnemy(entity) && !this.m_7307_(entity))
                    .forEach(enemy -> {
                        enemy.m_20256_(enemy.m_20184_().m_82520_(0.0, 1.5, 0.0));
                        // The bolt is deferred to the server executor, so it runs after the
                        // current tick's work. That is why the entity is re-checked with m_6084_
                        // and m_213877_ before m_8038_ is called.
                        serverLevel.m_7654_().execute(() -> {
                            if (enemy.m_6084_() && !enemy.m_213877_()) {
                                Vec3 enemyPos = enemy.m_20182_();
                                LightningBolt bolt = EntityType.f_20465_.m_262496_(serverLevel, BlockPos.m_274446_(enemyPos), MobSpawnType.COMMAND);
                                if (bolt != null) {
                                    bolt.m_20874_(true);
                                    enemy.m_8038_(serverLevel, bolt);
                                }
                            }
                        });
                    });
        }
    }

    /**
     * Calls m_254849_ with power 0 and ExplosionInteraction.NONE, then deals its own falloff
     * damage. For example, power 2 gives radius 4: at distance 0 the damage is 2, and at distance
     * 1 it is (1 - 0.25) × 2 = 1.5. The search box is a cube, so the distance check trims it to a
     * sphere. Allies, checked with m_7307_, take no damage.
     */
    private void customExplode(Level level, double x, double y, double z, float power) {
        if (level.f_46443_) return;
        level.m_254849_(null, x, y, z, 0.0F, Level.ExplosionInteraction.NONE);
        float radius = power * 2.0F;
        level.m_45976_(LivingEntity.class, new AABB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius))
                .forEach(entity -> {
                    double distance = Math.sqrt(entity.m_20275_(x, y, z));
                    if (distance <= radius) {
                        float damage = (1.0F - (float) (distance / radius)) * power;
                        if (!this.m_7307_(entity)) {
                            entity.m_6469_(this.m_269291_().m_269036_(this, this), damage);
                        }
                    }
                });
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    /**
     * Returns false for any distance, ignoring the argument.
     */
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public boolean m_6063_() {
        return true;
    }

    @Override
    public boolean m_6573_(Player player) {
        return true;
    }

    @Override
    protected SoundEvent m_7515_() {
        // Each sound is looked up by a fixed ResourceLocation on every call instead of being
        // cached.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step"));
    }

    @Override
    public SoundEvent m_7975_(DamageSource source) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.death"));
    }

    /**
     * Plays the same step sound at volume 1 and pitch 1, whatever block is underfoot.
     */
    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step")), 1.0f, 1.0f);
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    /**
     * An empty override, so the superclass behaviour for this call does not run.
     */
    @Override
    protected void m_7324_(Entity entityIn) {
    }

    /**
     * Likewise empty, replacing the superclass body with nothing.
     */
    @Override
    protected void m_6138_() {
    }

    /**
     * Scales the superclass dimensions for the given pose by 1.5. For example, a 1.0 by 2.0 box
     * becomes 1.5 by 3.0.
     */
    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return super.m_6972_(pose).m_20388_(1.5f);
    }

    public static void init() {
    }

    /**
     * Starts from Mob.m_21552_ and overrides seven attributes. Each m_22268_ returns the builder,
     * which is reassigned before the next call.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.35);
        builder = builder.m_22268_(Attributes.f_22276_, 800.0);
        builder = builder.m_22268_(Attributes.f_22284_, 25.0);
        builder = builder.m_22268_(Attributes.f_22281_, 20.0);
        builder = builder.m_22268_(Attributes.f_22277_, 64.0);
        builder = builder.m_22268_(Attributes.f_22278_, 10.0);
        builder = builder.m_22268_(Attributes.f_22282_, 8.0);
        return builder;
    }
}
