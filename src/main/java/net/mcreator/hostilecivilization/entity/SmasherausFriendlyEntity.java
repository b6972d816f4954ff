/*
 * A tamable companion mob that fights with extra ranged abilities. On the server, each tick counts
 * how long it has been out of combat, restores m_21223_ toward m_21233_ after a quiet spell, and,
 * while its target is visible and in reach, fires a damaging particle beam and a pulling chain,
 * each on its own cooldown. m_7307_ decides who counts as an ally: the owner, plus other
 * Smasheraus or Raideraus entities with the same m_21805_ owner. The beam, the chains and incoming
 * damage in m_6469_ all consult it, and m_6469_ also rejects damage from any player. Targets are
 * picked by matching entity type strings against three words. Spawning from an egg hands ownership
 * to the nearest player within 32 blocks.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class SmasherausFriendlyEntity extends TamableAnimal {
    /**
     * Ticks left before the beam may fire again. It drops every server tick even with no target,
     * so it goes negative while idle and the beam fires on the first tick a valid target appears.
     */
    private int laserCooldown = 0;
    /**
     * Same scheme as laserCooldown but for the chains, reset to 200 after each use.
     */
    private int chainCooldown = 0;
    /**
     * Ticks counted toward the next heal. It is zeroed whenever combat is detected or damage
     * lands, so any partial progress toward a heal is lost.
     */
    private int regenTimer = 0;
    /**
     * Counts ticks since combat last ended, not a timestamp. It is zeroed while a target or
     * attacker exists and when hurt, and grows by one per quiet tick.
     */
    private int lastCombatTime = 0;
    private static final int COMBAT_TIMEOUT = 100; // 5 seconds in game ticks (20 ticks per second)
    private static final int REGEN_INTERVAL = 20; // Regenerate every second (20 ticks)
    private static final float REGEN_AMOUNT = 2.0f; // Health restored per interval

    /**
     * Network spawn path: builds the entity from the registered SMASHERAUS_FRIENDLY type, exactly
     * as the main constructor would.
     */
    public SmasherausFriendlyEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(HostileCivilizationModEntities.SMASHERAUS_FRIENDLY.get(), world);
    }

    public SmasherausFriendlyEntity(EntityType<SmasherausFriendlyEntity> type, Level world) {
        super(type, world);
        this.m_274367_(0.6f);
        this.f_21364_ = 45;
        this.m_21557_(false);
        this.m_6593_(Component.m_237113_("SMASHERAUS Friendly"));
        this.m_20340_(true);
        this.m_21530_();
    }

    @Override
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
        return null; // Cannot be bred
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Returns true for the owner (when m_21824_ and m_21830_ agree), and for Smasheraus, Stage2 or
     * Raideraus entities whose m_21805_ equals this one's. The non-null owner check means two
     * ownerless entities never count as allies through these branches. Anything else falls through
     * to super.
     */
    @Override
    public boolean m_7307_(Entity entity) {
        if (entity instanceof LivingEntity livingEntity) {
            if (this.m_21824_() && this.m_21830_(livingEntity))
                return true;
        }
        // Don't attack other Smashers that share the same owner
        if (entity instanceof SmasherausFriendlyEntity || entity instanceof SmasherausStage2FriendlyEntity) {
            TamableAnimal otherSmasheraus = (TamableAnimal)entity;
            if (this.m_21824_() && otherSmasheraus.m_21824_() &&
                this.m_21805_() != null && this.m_21805_().equals(otherSmasheraus.m_21805_())) {
                return true;
            }
        }
        // Don't attack Raiderausses that share the same owner
        if (entity instanceof RaiderausFriendlyEntity raideraus) {
            if (this.m_21824_() && raideraus.m_21824_() &&
                this.m_21805_() != null && this.m_21805_().equals(raideraus.m_21805_())) {
                return true;
            }
        }
        return super.m_7307_(entity);
    }

    /**
     * Lower numbers win when goals compete. Sitting on command (0) overrides attacking (1), which
     * overrides following the owner (2) and idle wandering. Target goals react first to attackers,
     * then to whatever hurt the owner, and only then to the name-based hostile search.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
            @Override
            protected double m_6639_(LivingEntity target) {
                // Attack reach is this mob's m_20205_ squared plus the target's m_20205_, not
                // squared. For widths 2.0 and 0.6 it is 4.0 + 0.6 = 4.6.
                return (double)(this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + target.m_20205_());
            }
        });
        this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1.0, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21345_.m_25352_(7, new FloatGoal(this));
        // Add target selector to attack specific hostile entities
        Predicate<LivingEntity> hostilePredicate = entity -> {
            // Matches on the lowercased string form of m_6095_(). It is a plain substring test, so
            // any type whose string contains one of the three words qualifies.
            String entityType = entity.m_6095_().toString().toLowerCase();
            return entityType.contains("castaway") || 
                   entityType.contains("masked") || 
                   entityType.contains("burrower");
        };
        
        // Searches every LivingEntity but keeps only those passing hostilePredicate; 10 and true
        // are the goal's interval and sight-requirement arguments.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, hostilePredicate));
    }
    
    // Helper method to check if an entity is a target for this entity to attack
    private boolean isHostileTarget(Entity entity) {
        String entityTypeName = entity.m_6095_().toString().toLowerCase();
        // Check by entity type name
        if (entityTypeName.contains("castaway") || 
            entityTypeName.contains("masked") || 
            entityTypeName.contains("burrower")) {
            return true;
        }
        // Check by custom name if it exists
        if (entity.m_8077_() && entity.m_7770_() != null) {
            String customName = entity.m_7770_().getString().toLowerCase();
            if (customName.contains("castaway") || 
                customName.contains("masked") || 
                customName.contains("burrower")) {
                return true;
            }
        }
        // Check by class name as a fallback
        String className = entity.getClass().getSimpleName().toLowerCase();
        if (className.contains("castaway") || 
            className.contains("masked") || 
            className.contains("burrower")) {
            return true;
        }
        return false;
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    @Override
    public boolean m_6573_(Player player) {
        return true;
    }

    @Override
    public boolean m_21824_() {
        return super.m_21824_();
    }

    /**
     * Only stores the player's m_20148_ through m_21816_. It does not call m_7105_, so m_6518_
     * calls both to fully tame.
     */
    public void setOwner(Player player) {
        this.m_21816_(player.m_20148_());
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        // Toggle stay/follow behavior when right-clicked with empty hand by owner
        if (this.m_21824_() && this.m_21830_(player) && itemstack.m_41619_()) {
            // The toggle and chat message run only on the server, but SUCCESS is returned on both
            // sides so the click is consumed everywhere.
            if (!this.m_9236_().m_5776_()) {
                this.m_21839_(!this.m_21827_());
                // Reads m_21827_ after the flip, so the message describes the new state: true
                // gives the "stay" line.
                String message = this.m_21827_() ? "Smasheraus: I stay where I am, master." : "Smasheraus: I'm following you, master. Adventure awaits!";
                player.m_5661_(Component.m_237113_(message), true);
            }
            return InteractionResult.SUCCESS;
        }

        return super.m_6071_(player, hand);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, @Nullable DifficultyInstance difficulty, MobSpawnType reason,
            @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
        
        // Only egg spawns on a non-client world are auto-tamed. Natural or command spawns keep
        // whatever super produced.
        if (reason == MobSpawnType.SPAWN_EGG && !world.m_5776_()) {
            // This is a spawn egg spawn - automatically tame it to the nearest player
            Player nearestPlayer = world.m_45930_(this, 32.0);
            if (nearestPlayer != null) {
                // Tame the Smasheraus to the player
                this.setOwner(nearestPlayer);
                this.m_7105_(true); // Mark as tamed
                
                // Show heart particles for successful taming
                this.m_9236_().m_7605_(this, (byte)7);
                if (this.m_9236_() instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ParticleTypes.f_123750_, this.m_20185_(), this.m_20227_(1.0), this.m_20189_(), 5, 0.5, 0.5, 0.5, 0.1);
                }
            }
        }
        
        return retval;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // All combat, regen and ability logic runs server-side only. Clients just receive the
        // results.
        if (!this.m_9236_().f_46443_) {
            // Track combat state
            if (this.m_5448_() != null || this.m_21188_() != null) {
                // In combat - reset combat timer
                this.lastCombatTime = 0;
                this.regenTimer = 0;
            } else {
                // Not in combat - increment timer
                this.lastCombatTime++;
            }
            // Health regeneration (when not in combat)
            if (this.lastCombatTime > COMBAT_TIMEOUT && this.m_21223_() < this.m_21233_()) {
                this.regenTimer++;
                if (this.regenTimer >= REGEN_INTERVAL) {
                    // Regenerate 2 health (3 if below 25% health)
                    float currentRegenAmount = (this.m_21223_() < this.m_21233_() * 0.25f) ? 3.0f : REGEN_AMOUNT;
                    // Clamped to the cap, so 299 + 2 becomes 300, not 301.
                    float newHealth = Math.min(this.m_21223_() + currentRegenAmount, this.m_21233_());
                    this.m_21153_(newHealth);
                    this.regenTimer = 0;
                    // Healing particles
                    if (this.m_9236_() instanceof ServerLevel serverLevel) {
                        serverLevel.m_8767_(ParticleTypes.f_123748_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 2, 0.5, 0.5, 0.5, 0.1);
                    }
                }
            }
            // Laser and chain logic - only in combat
            laserCooldown--;
            chainCooldown--;
            LivingEntity target = this.m_5448_();
            // Both abilities need a target, a clear block ray and either distance under 16 or the
            // target's m_21188_ being this mob's m_269323_(). That last case lets it answer an
            // attacker even from beyond 16 blocks.
            if (target != null && hasLineOfSight(target) && (this.m_20270_(target) < 16.0f || (target.m_21188_() != null && target.m_21188_() == this.m_269323_()))) {
                if (laserCooldown <= 0) {
                    fireLaserAt(target);
                    // Each cooldown resets only when its ability actually fires. The beam and
                    // chains are gated independently and may fire on the same tick.
                    laserCooldown = 100; // 5 seconds
                }
                if (chainCooldown <= 0) {
                    useHellbindChains(target);
                    chainCooldown = 200; // 10 seconds
                }
            }
        }
    }

    /**
     * Ally targets get no beam at all. For other targets the particles and sound always play, but
     * the 14 damage lands only if isHostileTarget matches.
     */
    private void fireLaserAt(LivingEntity target) {
        // Don't damage allies
        if (this.m_7307_(target))
            return;
        // Don't attack Raiderausses that share the same owner
        if (target instanceof RaiderausFriendlyEntity raideraus) {
            if (this.m_21824_() && raideraus.m_21824_() &&
                this.m_21805_() != null && this.m_21805_().equals(raideraus.m_21805_())) {
                return;
            }
        }
        // Only damage hostile entities
        if (isHostileTarget(target)) {
            // Deal laser damage directly to target
            target.m_6469_(target.m_269291_().m_269104_(this, this), 14.0f);
        }
        // Calculate direction to target
        double dx = target.m_20185_() - this.m_20185_();
        // Aims from the height fraction 1.0 of this mob to 0.5 of the target, so the beam slopes
        // from the top of this mob toward the target's middle.
        double dy = target.m_20227_(0.5) - this.m_20227_(1.0); // Aim for the middle of the target
        double dz = target.m_20189_() - this.m_20189_();
        // Also shoot particles in a visible beam (for effect)
        int steps = 24;
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            for (int i = 0; i < steps; i++) {
                // i runs 0..23, so points start at this mob and stop one step short of the target.
                // For dx = 12 the spacing is 0.5 and the last point sits at 11.5.
                double px = this.m_20185_() + (dx * i / steps);
                double py = this.m_20227_(1.0) + (dy * i / steps);
                double pz = this.m_20189_() + (dz * i / steps);
                serverLevel.m_8767_(
                    ParticleTypes.f_123797_,
                    px, py, pz,
                    1,
                    0, 0, 0,
                    0.0
                );
                serverLevel.m_8767_(
                    ParticleTypes.f_123762_,
                    px, py, pz,
                    1,
                    0, 0, 0,
                    0.0
                );
                serverLevel.m_8767_(
                    ParticleTypes.f_123744_,
                    px, py, pz,
                    1,
                    0, 0, 0,
                    0.0
                );
            }
            // Add a burst at the target location
            serverLevel.m_8767_(
                ParticleTypes.f_123813_,
                target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(),
                1,
                0, 0, 0,
                0.0
            );
        }
        // Passing null as the player plays the sound to everyone nearby. It is looked up by name
        // in the Forge sound registry each time.
        this.m_9236_().m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.shoot")), this.m_5720_(), 1.5f, 1.0f);
    }

    /**
     * Everything, including the ally check, sits inside the ServerLevel test, so on any other
     * level type the chains do nothing. Beam particles come first, then the target's motion is
     * replaced, not added to.
     */
    private void useHellbindChains(LivingEntity target) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // Don't use chains on allies
            if (this.m_7307_(target))
                return;
            double dx = target.m_20185_() - this.m_20185_();
            double dy = target.m_20227_(0.5) - this.m_20227_(1.0);
            double dz = target.m_20189_() - this.m_20189_();
            int steps = 16;
            for (int i = 0; i < steps; i++) {
                double px = this.m_20185_() + (dx * i / steps);
                double py = this.m_20227_(1.0) + (dy * i / steps);
                double pz = this.m_20189_() + (dz * i / steps);
                serverLevel.m_8767_(
                    ParticleTypes.f_175831_,
                    px, py, pz,
                    1,
                    0, 0, 0,
                    0.0
                );
                serverLevel.m_8767_(
                    ParticleTypes.f_123762_,
                    px, py, pz,
                    1,
                    0, 0, 0,
                    0.0
                );
            }
            // Chain effect: pull and slow the target
            double pullStrength = 1.2;
            // Distance is floored at 1 to avoid dividing by zero. Horizontal pull is the offset
            // over the 3D distance times 1.2, so a target 6 blocks east on level ground gets
            // motionX = -6 / 6 * 1.2 = -1.2. Vertical pull is just 0.1 of the height gap: 3 blocks
            // lower gives 0.3.
            double pullDistance = Math.max(this.m_20270_(target), 1.0);
            double motionX = (this.m_20185_() - target.m_20185_()) / pullDistance * pullStrength;
            double motionY = (this.m_20186_() - target.m_20186_()) * 0.1;
            double motionZ = (this.m_20189_() - target.m_20189_()) / pullDistance * pullStrength;
            target.m_20334_(motionX, motionY, motionZ);
            target.f_19864_ = true;
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 4)); // Slowness for 2 seconds
            this.m_9236_().m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), this.m_5720_(), 1.0f, 0.5f);
        }
    }
    /**
     * Casts a ray between the two m_146892_ points against visual block shapes, ignoring fluids.
     * Sight counts as clear only if the ray hits nothing (MISS), so water never blocks it.
     */
    private boolean hasLineOfSight(LivingEntity target) {
        return this.m_9236_().m_45547_(new ClipContext(this.m_146892_(), target.m_146892_(), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    protected SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step"));
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.death"));
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockstate) {
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step")), 1, 1);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (source.m_276093_(DamageTypes.f_268671_)) return false;
        // Players and allies cannot hurt it
        if (source.m_7639_() instanceof Player || source.m_7639_() instanceof ServerPlayer) return false;
        if (source.m_7639_() != null && m_7307_(source.m_7639_())) return false;
        
        boolean wasHurt = super.m_6469_(source, amount);
        // Timers reset only when super reports the hit landed, so blocked or invulnerable-frame
        // hits do not interrupt regeneration.
        if (wasHurt) {
            // Reset combat timer and regeneration timer when hit
            this.lastCombatTime = 0;
            this.regenTimer = 0;
        }
        return wasHurt;
    }

    /**
     * Returns false unconditionally.
     */
    public boolean m_6094_() {
        return false;
    }

    @Override
    protected void m_7324_(Entity entity) {
    }

    @Override
    protected void m_6138_() {
    }

    public static void init() {
    }

    /**
     * Starts from Mob.m_21552_() defaults and overrides seven attributes with fixed values. The
     * returned builder is meant for attribute registration, where m_21233_ and the other values
     * are read from.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.35);
        builder = builder.m_22268_(Attributes.f_22276_, 300.0);
        builder = builder.m_22268_(Attributes.f_22284_, 15.0);
        builder = builder.m_22268_(Attributes.f_22281_, 11.0);
        builder = builder.m_22268_(Attributes.f_22277_, 64.0);
        builder = builder.m_22268_(Attributes.f_22278_, 10.0);
        builder = builder.m_22268_(Attributes.f_22282_, 8.0);
        return builder;
    }
}
