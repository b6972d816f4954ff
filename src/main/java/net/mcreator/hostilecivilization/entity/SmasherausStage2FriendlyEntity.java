/*
 * A tamable companion mob whose server-side tick runs out-of-combat regeneration, cooldown-gated
 * laser, chain and spike abilities, and a two-phase charged beam, on top of goal-driven melee,
 * owner following and targeting. Each ability is gated by an int counter that the tick lowers by
 * one per tick; an ability fires only when its counter is at zero and then resets it. The m_7307_
 * ally override is shared by targeting, the damage filter in m_6469_ and the laser, chain and
 * spike helpers, so the owner and same-owner companions are passed over. A spawn-egg spawn binds
 * the mob to the nearest player within 32 blocks.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class SmasherausStage2FriendlyEntity extends TamableAnimal {

    /**
     * Ability cooldowns in ticks; the tick lowers each by one (never below zero) before any
     * ability check reads them.
     */
    private int laserCooldown = 0;
    private int chainCooldown = 0;
    private int skywardSpikeJumpCooldown = 0;
    private int repairProtocolCooldown = 0;
    /**
     * Set when the upward launch starts and cleared by the tick right after it runs
     * executeSpikeAttack on a tick where m_20096_ reports true.
     */
    private boolean isJumpingForSpikes = false;

    /**
     * Only used as the lower distance bound for starting the beam or the spike jump; the melee
     * goal computes its own reach in m_8099_.
     */
    private static final double MELEE_ATTACK_RANGE = 2.5;
    /**
     * Serves twice: the farthest target distance that starts a spike jump, and the number of
     * one-block steps each spike line runs in each of the four directions.
     */
    private static final int SPIKE_ATTACK_RANGE = 30;
    private static final int SPIKE_COOLDOWN = 300;

    private int hyperBeamCooldown = 0;
    /**
     * 0 means ready, 1 means charging for HYPER_BEAM_CHARGE_TIME ticks, 2 means firing for
     * HYPER_BEAM_DURATION ticks; only the tick and startHyperBeam change it.
     */
    private int hyperBeamState = 0;
    private int hyperBeamTimer = 0;
    private static final int HYPER_BEAM_COOLDOWN = 600;
    private static final int HYPER_BEAM_CHARGE_TIME = 40;
    private static final int HYPER_BEAM_DURATION = 100;
    /**
     * Applied once per firing tick, so a target hit for the whole 100-tick firing phase takes up
     * to 500 in total.
     */
    private static final float HYPER_BEAM_DAMAGE_PER_TICK = 5.0F;

    private int regenTimer = 0;
    /**
     * Counts ticks with neither a target nor an m_21188_ value; healing starts only once it passes
     * COMBAT_TIMEOUT, that is after 101 quiet ticks.
     */
    private int lastCombatTime = 0;
    private static final int COMBAT_TIMEOUT = 100;
    private static final int REGEN_INTERVAL = 20;
    /**
     * Added every REGEN_INTERVAL ticks, raised to 3.0 while health is below a quarter of the
     * maximum.
     */
    private static final float REGEN_AMOUNT = 2.0F;

    /**
     * Constructor used for the client spawn packet; it delegates to the registered entity type.
     */
    public SmasherausStage2FriendlyEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(HostileCivilizationModEntities.SMASHERAUS_STAGE_2_FRIENDLY.get(), world);
    }

    public SmasherausStage2FriendlyEntity(EntityType<SmasherausStage2FriendlyEntity> type, Level world) {
        super(type, world);
        m_274367_(0.6F);
        f_21364_ = 45;
        m_21557_(false);
        m_6593_(Component.m_237113_("Smasheraus STAGE 2 Friendly"));
        m_20340_(true);
        m_21530_();
    }

    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Counts as allied: the owner while tamed; a tamed SmasherausFriendlyEntity or
     * SmasherausStage2FriendlyEntity with the same owner UUID; a tamed RaiderausFriendlyEntity
     * with the same owner. Anything else is decided by the superclass.
     * RiaderausStage2FriendlyEntity is not matched here; fireLaserAt checks it on its own.
     */
    @Override
    public boolean m_7307_(Entity entity) {
        if (entity instanceof LivingEntity livingEntity && this.m_21824_() && this.m_21830_(livingEntity)) {
            return true;
        }
        if (entity instanceof SmasherausFriendlyEntity || entity instanceof SmasherausStage2FriendlyEntity) {
            TamableAnimal otherSmasheraus = (TamableAnimal) entity;
            // This side's owner UUID must be non-null before equals is called; if the other mob
            // has no owner, equals returns false and nothing is allied.
            if (this.m_21824_() && otherSmasheraus.m_21824_() && this.m_21805_() != null && this.m_21805_().equals(otherSmasheraus.m_21805_())) {
                return true;
            }
        }
        if (entity instanceof RaiderausFriendlyEntity raideraus) {
            if (this.m_21824_() && raideraus.m_21824_() && this.m_21805_() != null && this.m_21805_().equals(raideraus.m_21805_())) {
                return true;
            }
        }
        return super.m_7307_(entity);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
        // Melee at priority 1, right after sitting. The reach override returns this mob's width
        // squared plus the target's width, not squared. With widths 2.0 and 0.6 that gives 4.6.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        // Moves toward the owner at speed 1.0 once it is more than 10 blocks away and stops within
        // 2.
        this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new FloatGoal(this));

        // Target priorities: retaliate against attackers, then attack what the owner hurts, then
        // any living entity the predicate accepts.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        // Matching is by substring of the lowercased type's string form, so any entity type whose
        // string contains one of these words is taken as hostile.
        Predicate<LivingEntity> hostilePredicate = (entity) -> {
            String entityType = entity.m_6095_().toString().toLowerCase();
            return entityType.contains("castaway") || entityType.contains("masked") || entityType.contains("burrower");
        };
        // Checks for candidates about once every 10 ticks at random, needs them to be visible, and
        // does not require a path to them.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, hostilePredicate));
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
     * Only stores the player's UUID through m_21816_; m_6518_ calls m_7105_(true) separately right
     * after it.
     */
    public void setOwner(Player player) {
        this.m_21816_(player.m_20148_());
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (this.m_21824_() && this.m_21830_(player) && itemstack.m_41619_()) {
            if (!this.m_9236_().m_5776_()) {
                this.m_21839_(!this.m_21827_());
                String message = this.m_21827_() ? "Smasheraus: I stay where I am, master." : "Smasheraus: I'm following you, master. Adventure awaits!";
                player.m_5661_(Component.m_237113_(message), true);
            }
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, @Nullable DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
        // Binding happens only for spawn-egg spawns on the server; if no player is within 32
        // blocks, the mob stays unowned and untamed.
        if (reason == MobSpawnType.SPAWN_EGG && !world.m_5776_()) {
            Player nearestPlayer = world.m_45930_(this, 32.0D);
            if (nearestPlayer != null) {
                this.setOwner(nearestPlayer);
                this.m_7105_(true);
                this.m_9236_().m_7605_(this, (byte) 7);
                if (this.m_9236_() instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ParticleTypes.f_123750_, this.m_20185_(), this.m_20227_(1.0), this.m_20189_(), 5, 0.5, 0.5, 0.5, 0.1);
                }
            }
        }
        return retval;
    }

    /**
     * All custom logic runs on the server only. The order matters: regen bookkeeping, then
     * cooldown decrements, then spike landing, then the beam state machine, then new abilities,
     * then repair.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!this.m_9236_().f_46443_) {
            // Any target or recent attacker restarts both the quiet-time count and the regen
            // timer, so healing never runs mid-fight.
            if (this.m_5448_() == null && this.m_21188_() == null) {
                lastCombatTime++;
            } else {
                lastCombatTime = 0;
                regenTimer = 0;
            }

            // Example: if the maximum were 400 and health were 90, it is below 100, so every 20
            // quiet ticks add 3 and then cap at the maximum.
            if (lastCombatTime > COMBAT_TIMEOUT && this.m_21223_() < this.m_21233_()) {
                regenTimer++;
                if (regenTimer >= REGEN_INTERVAL) {
                    float currentRegenAmount = this.m_21223_() < this.m_21233_() * 0.25f ? REGEN_AMOUNT * 1.5f : REGEN_AMOUNT;
                    float newHealth = Math.min(this.m_21223_() + currentRegenAmount, this.m_21233_());
                    this.m_21153_(newHealth);
                    regenTimer = 0;

                    if (this.m_9236_() instanceof ServerLevel serverLevel) {
                        serverLevel.m_8767_(ParticleTypes.f_123748_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 2, 0.5, 0.5, 0.5, 0.1);
                    }
                }
            }

            laserCooldown = Math.max(0, laserCooldown - 1);
            chainCooldown = Math.max(0, chainCooldown - 1);
            skywardSpikeJumpCooldown = Math.max(0, skywardSpikeJumpCooldown - 1);
            repairProtocolCooldown = Math.max(0, repairProtocolCooldown - 1);
            hyperBeamCooldown = Math.max(0, hyperBeamCooldown - 1);

            LivingEntity target = this.m_5448_();

            // Fires once, on the first grounded tick after a launch.
            if (isJumpingForSpikes && this.m_20096_()) {
                executeSpikeAttack();
                isJumpingForSpikes = false;
            }

            // Ticks in the firing phase count toward the duration even when there is no target, so
            // losing the target does not stretch the beam. The 600-tick cooldown starts only when
            // firing ends.
            if (hyperBeamState == 1) {
                hyperBeamTimer++;
                if (hyperBeamTimer >= HYPER_BEAM_CHARGE_TIME) {
                    hyperBeamState = 2;
                    hyperBeamTimer = 0;
                }
            } else if (hyperBeamState == 2) {
                hyperBeamTimer++;
                if (target != null) {
                    executeHyperBeam(target);
                }
                if (hyperBeamTimer >= HYPER_BEAM_DURATION) {
                    hyperBeamState = 0;
                    hyperBeamCooldown = HYPER_BEAM_COOLDOWN;
                }
            }

            // New abilities start only while the beam is idle, so charging or firing blocks the
            // laser, chains and spikes.
            if (hyperBeamState == 0 && target != null) {
                double distanceToTarget = this.m_20270_(target);

                String targetTypeName = target.m_6095_().toString().toLowerCase();
                // Laser and chains need a target that either matches the hostile words or whose
                // m_21188_ is the owner, that is within 16 blocks, and that has a clear line of
                // sight. They run on separate cooldowns of 100 and 200 ticks.
                if ((targetTypeName.contains("castaway") || targetTypeName.contains("masked") || targetTypeName.contains("burrower") || (this.m_269323_() != null && target.m_21188_() == this.m_269323_())) && distanceToTarget < 16.0 && hasLineOfSight(target)) {
                    if (laserCooldown <= 0) {
                        fireLaserAt(target);
                        laserCooldown = 100;
                    }
                    if (chainCooldown <= 0) {
                        useHellbindChains(target);
                        chainCooldown = 200;
                    }
                }

                // The beam wins when both are ready. It needs line of sight, so a target behind
                // blocks but within 30 blocks gets the spike jump instead. Neither starts within
                // 2.5 blocks.
                if (hyperBeamCooldown == 0 && distanceToTarget > MELEE_ATTACK_RANGE && hasLineOfSight(target)) {
                    startHyperBeam();
                } else if (skywardSpikeJumpCooldown == 0 && distanceToTarget > MELEE_ATTACK_RANGE && distanceToTarget <= SPIKE_ATTACK_RANGE) {
                    startSkywardSpikeJump(target);
                    skywardSpikeJumpCooldown = SPIKE_COOLDOWN;
                }
            }

            // Runs every 400 ticks whether or not there is a target; repairProtocol itself returns
            // early unless the mob is tamed and the owner is a Player.
            if (repairProtocolCooldown == 0) {
                repairProtocol();
                repairProtocolCooldown = 400;
            }
        }
    }

    /**
     * Enters the charging phase; the tick moves to firing after 40 ticks.
     */
    private void startHyperBeam() {
        this.hyperBeamState = 1;
        this.hyperBeamTimer = 0;
        this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12562_, this.m_5720_(), 1.0F, 0.5F);
    }

    private void executeHyperBeam(LivingEntity target) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;

        // Eye-to-eye ray that stops at the first block by its visual shape, ignoring fluids; the
        // particle trail ends at that hit point.
        Vec3 startVec = this.m_146892_();
        Vec3 endVec = target.m_146892_();
        BlockHitResult blockHitResult = this.m_9236_().m_45547_(new ClipContext(startVec, endVec, ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, this));
        Vec3 laserTargetPos = blockHitResult.m_82450_();
        double distance = startVec.m_82554_(laserTargetPos);
        Vec3 direction = laserTargetPos.m_82546_(startVec).m_82541_();

        // A sample every 0.5 blocks, with four particle bursts each; a 10-block ray gives 20
        // samples, from 0 to 9.5.
        for (double i = 0; i < distance; i += 0.5) {
            Vec3 pos = startVec.m_82549_(direction.m_82490_(i));
            serverLevel.m_8767_(ParticleTypes.f_123810_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 2, 0.05, 0.05, 0.05, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_123744_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 5, 0.1, 0.1, 0.1, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_123745_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0.05, 0.05, 0.05, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_123797_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 3, 0.1, 0.1, 0.1, 0.0);
        }

        // Damage lands if the ray reached the target unblocked and the target is neither the owner
        // nor allied, or if the hit point is nearer the target's eye than its m_20205_ value. The
        // second case skips the owner and ally checks.
        if ((target != this.m_269323_() && !this.m_7307_(target) && blockHitResult.m_6662_() == HitResult.Type.MISS) || blockHitResult.m_82450_().m_82557_(endVec) < target.m_20205_() * target.m_20205_()) {
            target.m_6469_(this.m_269291_().m_269425_(), HYPER_BEAM_DAMAGE_PER_TICK);
            target.m_7311_(40);
        }

        this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12558_, this.m_5720_(), 2.0F, 1.0F);
    }

    /**
     * Adds 1.0 to the current vertical velocity; the attack fires later, on landing.
     */
    private void startSkywardSpikeJump(LivingEntity target) {
        this.isJumpingForSpikes = true;
        this.m_20256_(this.m_20184_().m_82520_(0, 1.0, 0));
    }

    /**
     * Sends four straight lines of 30 one-block steps each along the compass axes from the landing
     * spot, with particles and a 4x4x4 damage box at every step.
     */
    private void executeSpikeAttack() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;
        Vec3[] directions = {new Vec3(0, 0, 1), new Vec3(0, 0, -1), new Vec3(1, 0, 0), new Vec3(-1, 0, 0)};
        BlockParticleOption option = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50080_.m_49966_());
        for (Vec3 dir : directions) {
            for (int i = 1; i <= SPIKE_ATTACK_RANGE; i++) {
                double x = this.m_20185_() + dir.f_82479_ * i;
                double y = this.m_20186_();
                double z = this.m_20189_() + dir.f_82481_ * i;

                serverLevel.m_8767_(option, x, y + 0.1, z, 30, 0.5, 1.0, 0.5, 0.1);
                serverLevel.m_8767_(ParticleTypes.f_123812_, x, y + 1.0, z, 1, 0, 0, 0, 0);
                serverLevel.m_8767_(ParticleTypes.f_123762_, x, y + 0.5, z, 10, 0.5, 0.5, 0.5, 0.05);

                // Boxes of neighbouring steps overlap by three blocks, so one entity can be
                // returned by several queries and m_6469_ is called on it once per query.
                AABB spikeArea = new AABB(x - 2, y - 1, z - 2, x + 2, y + 3, z + 2);
                List<LivingEntity> hitEntities = serverLevel.m_45976_(LivingEntity.class, spikeArea);
                for (LivingEntity entity : hitEntities) {
                    if (!this.m_7307_(entity)) {
                        // Three times the f_22281_ attribute; with the 13.0 set in
                        // createAttributes that is 39. The entity's vertical velocity is then set
                        // to 2.0 and its horizontal velocity kept.
                        float damage = (float) (this.m_21133_(Attributes.f_22281_) * 3.0);
                        entity.m_6469_(this.m_269291_().m_269333_(this), damage);
                        entity.m_20334_(entity.m_20184_().m_7096_(), 2.0, entity.m_20184_().m_7094_());
                    }
                }
            }
        }
        this.m_9236_().m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.gravel.break")), this.m_5720_(), 2.0F, 0.5F);
    }

    /**
     * Heals a hurt Player owner by 5 at any distance and draws 20 jittered particles along the
     * line from this mob's mid-height to the owner's.
     */
    private void repairProtocol() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;
        if (this.m_21824_() && this.m_269323_() instanceof Player owner) {
            if (owner.m_21223_() < owner.m_21233_()) {
                owner.m_5634_(5.0F);
                Vec3 start = this.m_20182_().m_82520_(0, this.m_20206_() / 2.0F, 0);
                Vec3 end = owner.m_20182_().m_82520_(0, owner.m_20206_() / 2.0F, 0);
                for (int i = 0; i < 20; i++) {
                    // t runs from 0 to 0.95, so the last particle falls just short of the owner;
                    // each axis then gets a random offset of up to ±0.25.
                    double t = i / 20.0;
                    double x = Mth.m_14139_(t, start.f_82479_, end.f_82479_) + (this.f_19796_.m_188500_() - 0.5) * 0.5;
                    double y = Mth.m_14139_(t, start.f_82480_, end.f_82480_) + (this.f_19796_.m_188500_() - 0.5) * 0.5;
                    double z = Mth.m_14139_(t, start.f_82481_, end.f_82481_) + (this.f_19796_.m_188500_() - 0.5) * 0.5;
                    serverLevel.m_8767_(ParticleTypes.f_123750_, x, y, z, 1, 0, 0, 0, 0);
                }
            }
        }
    }

    /**
     * Returns before any damage or effects for allies and for same-owner tamed Raideraus types;
     * otherwise it deals a flat 14, draws 24 steps of particles from chest height toward the
     * target, and plays a sound.
     */
    private void fireLaserAt(LivingEntity target) {
        if (this.m_7307_(target)) {
            return;
        }

        if (target instanceof RaiderausFriendlyEntity || target instanceof RiaderausStage2FriendlyEntity) {
            TamableAnimal raideraus = (TamableAnimal) target;
            if (this.m_21824_() && raideraus.m_21824_() && this.m_21805_() != null && this.m_21805_().equals(raideraus.m_21805_())) {
                return;
            }
        }

        if (!this.m_7307_(target)) {
            target.m_6469_(target.m_269291_().m_269104_(this, this), 14F);
        }

        double dx = target.m_20185_() - this.m_20185_();
        double dy = target.m_20227_(0.5) - this.m_20227_(1.0);
        double dz = target.m_20189_() - this.m_20189_();
        int steps = 24;

        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            for (int i = 0; i < steps; i++) {
                double px = this.m_20185_() + dx * i / steps;
                double py = this.m_20227_(1.0) + dy * i / steps;
                double pz = this.m_20189_() + dz * i / steps;
                serverLevel.m_8767_(ParticleTypes.f_123797_, px, py, pz, 1, 0, 0, 0, 0);
                serverLevel.m_8767_(ParticleTypes.f_123762_, px, py, pz, 1, 0, 0, 0, 0);
                serverLevel.m_8767_(ParticleTypes.f_123744_, px, py, pz, 1, 0, 0, 0, 0);
            }
            serverLevel.m_8767_(ParticleTypes.f_123813_, target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(), 1, 0, 0, 0, 0);
        }

        this.m_9236_().m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.shoot")), this.m_5720_(), 1.5F, 1.0F);
    }

    /**
     * Skips allies and same-owner RaiderausFriendlyEntity, then draws a 16-step particle line and
     * yanks the target toward this mob.
     */
    private void useHellbindChains(LivingEntity target) {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;
        if (this.m_7307_(target)) return;
        if (target instanceof RaiderausFriendlyEntity raideraus) {
            if (this.m_21824_() && raideraus.m_21824_() && this.m_21805_() != null && this.m_21805_().equals(raideraus.m_21805_())) {
                return;
            }
        }
        double dx = target.m_20185_() - this.m_20185_();
        double dy = target.m_20227_(0.5) - this.m_20227_(1.0);
        double dz = target.m_20189_() - this.m_20189_();
        int steps = 16;
        for (int i = 0; i < steps; i++) {
            double px = this.m_20185_() + dx * i / steps;
            double py = this.m_20227_(1.0) + dy * i / steps;
            double pz = this.m_20189_() + dz * i / steps;
            serverLevel.m_8767_(ParticleTypes.f_175831_, px, py, pz, 1, 0, 0, 0, 0);
            serverLevel.m_8767_(ParticleTypes.f_123762_, px, py, pz, 1, 0, 0, 0, 0);
        }
        double pullStrength = 1.2;
        // Horizontal pull is the offset divided by the 3D distance, floored at 1 so that nearby
        // targets are not flung; a target 8 blocks east at the same height gets -1.2 on x and 0 on
        // y.
        double pullDistance = Math.max(this.m_20270_(target), 1.0);
        double motionX = (this.m_20185_() - target.m_20185_()) / pullDistance * pullStrength;
        // Vertical pull is a tenth of the height difference, not normalised; a target 2 blocks
        // below gets +0.2.
        double motionY = (this.m_20186_() - target.m_20186_()) * 0.1;
        double motionZ = (this.m_20189_() - target.m_20189_()) / pullDistance * pullStrength;
        if (!this.m_7307_(target)) {
            target.m_20334_(motionX, motionY, motionZ);
            target.f_19864_ = true;
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 4));
        }
        this.m_9236_().m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), this.m_5720_(), 1.0F, 0.5F);
    }

    /**
     * True only when no block's visual shape lies between the two eye positions; fluids never
     * block.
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
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step")), 1, 1);
    }

    /**
     * Checks three sources for the hostile words in turn: the type string, then the custom name
     * when one is set, then the runtime class's simple name.
     */
    private boolean isHostileTarget(Entity entity) {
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

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        if (damagesource.m_276093_(DamageTypes.f_268671_)) return false;
        if (damagesource.m_276093_(DamageTypes.f_268631_)) return false;
        if (damagesource.m_276093_(DamageTypes.f_268450_)) return false;
        if (damagesource.m_276093_(DamageTypes.f_268565_)) return false;
        if (damagesource.m_7639_() instanceof Player || damagesource.m_7639_() instanceof ServerPlayer) return false;
        if (damagesource.m_7639_() != null && this.m_7307_(damagesource.m_7639_())) return false;

        boolean wasHurt = super.m_6469_(damagesource, amount);
        if (wasHurt) {
            // A successful hit restarts the 101-tick quiet wait and the 20-tick regen interval.
            this.lastCombatTime = 0;
            this.regenTimer = 0;
        }
        return wasHurt;
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    /**
     * Empty bodies replace the inherited behaviour of these two hooks, so calls to them do
     * nothing.
     */
    @Override
    protected void m_7324_(Entity entityIn) {
    }

    @Override
    protected void m_6138_() {
    }

    public static void init() {
    }

    /**
     * Builds on Mob.m_21552_ and adds seven attribute values; the 13.0 for f_22281_ also sets the
     * spike damage in executeSpikeAttack.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.4D);
        builder = builder.m_22268_(Attributes.f_22276_, 400.0D);
        builder = builder.m_22268_(Attributes.f_22284_, 15.0D);
        builder = builder.m_22268_(Attributes.f_22281_, 13.0D);
        builder = builder.m_22268_(Attributes.f_22277_, 48.0D);
        builder = builder.m_22268_(Attributes.f_22278_, 12.0D);
        builder = builder.m_22268_(Attributes.f_22282_, 8.0D);
        return builder;
    }
}
