/*
 * A hostile mob with three ranged attacks, each driven by countdown fields: a ring of arrows fired
 * three times, a grid of arrows dropped from above its target, and a pair of homing fireballs. The
 * m_8119_ override runs on every second pass where f_19797_ is even. It counts down cooldowns,
 * advances any running barrage or fireball sequence, and starts new attacks based on distance to
 * the target from getCachedTarget. All projectiles and the custom explosion skip entities that
 * isCastaway matches, and m_6469_ refuses damage from projectiles owned by any RaiderausEntity.
 * The target cache is shared by the update logic, the attack methods and every live fireball, so
 * they all draw down one counter.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.Random;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class RaiderausEntity extends Monster {

    /**
     * Cooldowns count processed passes, not raw values of f_19797_. A value of zero or less means
     * the attack may start, so all three are ready on the first processed pass.
     */
    private int arrowBarrageCooldown = 0;
    private int arrowRainCooldown = 0;
    private int fireballCooldown = 0;

    /**
     * Counts processed passes since the barrage began; it only advances while isBarrageActive is
     * true.
     */
    private int arrowBarrageTick = 0;
    private boolean isBarrageActive = false;

    /**
     * Counts processed passes since the fireball pair began; it only advances while
     * isFireballSequenceActive is true.
     */
    private int fireballSequenceTick = 0;
    private boolean isFireballSequenceActive = false;

    // Cache para reduzir chamadas ao getTarget()
    private LivingEntity cachedTarget = null;
    /**
     * Counts calls to getCachedTarget rather than time, so every caller shortens the window for
     * the others.
     */
    private int targetCacheTimer = 0;

    public RaiderausEntity(PlayMessages.SpawnEntity packet, Level world) {
        // Resolves the registered type so that a packet-spawned instance is built exactly like one
        // made through the other constructor.
        this(HostileCivilizationModEntities.RAIDERAUS.get(), world);
    }

    public RaiderausEntity(EntityType<RaiderausEntity> type, Level world) {
        super(type, world);
        f_21364_ = 0;
        m_21557_(false);
        m_6593_(Component.m_237113_("RAIDERAUS"));
        m_20340_(true);
        m_274367_(0.6F);
        m_21530_();
        this.m_6210_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's spawning packet, which pairs with the PlayMessages.SpawnEntity constructor
        // above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Returns this entity's width squared plus the target's width. With widths of 1.5
                // and 0.6 that is 1.5 * 1.5 + 0.6 = 2.85.
                return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
            }
        });
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, ServerPlayer.class, false, false));

        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(7, new FloatGoal(this));
    }

    /**
     * Matches "castaway" case-insensitively against three sources in turn and returns on the first
     * hit: the type's string, the custom name (only when m_8077_ is true and m_7770_ is non-null),
     * then the simple class name. For example, a class CastawayGuardEntity becomes
     * "castawayguardentity" and matches.
     */
    private boolean isCastaway(Entity entity) {
        String entityTypeName = entity.m_6095_().toString().toLowerCase();
        if (entityTypeName.contains("castaway")) return true;
        if (entity.m_8077_() && entity.m_7770_() != null) {
            String customName = entity.m_7770_().getString().toLowerCase();
            if (customName.contains("castaway")) return true;
        }
        String className = entity.getClass().getSimpleName().toLowerCase();
        if (className.contains("castaway")) return true;
        return false;
    }

    // Método para obter alvo com cache
    private LivingEntity getCachedTarget() {
        // With the timer at 0, the first call fetches m_5448_, sets the timer to 10 and decrements
        // it to 9. The next nine calls return the same entity, and the eleventh call fetches
        // again. In between, the result may differ from what m_5448_ would now return.
        if (targetCacheTimer <= 0) {
            cachedTarget = this.m_5448_();
            targetCacheTimer = 10; // Cache válido por 10 chamadas
        }
        targetCacheTimer--;
        return cachedTarget;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // All attack logic is skipped when m_9236_().f_46443_ is true; the spawners also require a
        // ServerLevel.
        if (!m_9236_().f_46443_) {
            // Every count below is in processed passes, which occur only when f_19797_ is even.
            if (f_19797_ % 2 != 0) return; // Processar apenas a cada 2 ticks

            // These decrements run even with no target, so the values can drift far below zero;
            // that still only means ready.
            arrowBarrageCooldown--;
            arrowRainCooldown--;
            fireballCooldown--;

            if (isBarrageActive) {
                arrowBarrageTick++;
                // A barrage started at pass N reaches 1 at N+1, so the three rings fire at N+10,
                // N+20 and N+30, and the state resets at the last one.
                if (arrowBarrageTick == 10 || arrowBarrageTick == 20 || arrowBarrageTick == 30) {
                    shootArrowsAround();
                }
                if (arrowBarrageTick >= 30) {
                    isBarrageActive = false;
                    arrowBarrageTick = 0;
                }
            }

            if (isFireballSequenceActive) {
                fireballSequenceTick++;
                // The first fireball fires on the first pass after the sequence starts, and the
                // second fires 19 passes later, when the sequence ends.
                if (fireballSequenceTick == 1) {
                    shootSingleFireball();
                } else if (fireballSequenceTick == 20) {
                    shootSingleFireball();
                    isFireballSequenceActive = false;
                    fireballSequenceTick = 0;
                }
            }

            // Usar target cached
            LivingEntity target = getCachedTarget();
            if (target != null) {
                // A castaway target blocks only new attacks; sequences already running were
                // advanced above before this return.
                if (isCastaway(target)) return;
                double distance = this.m_20270_(target);

                // The 120-pass cooldown starts together with the 30-pass barrage, leaving 90 idle
                // passes after the last ring.
                if (arrowBarrageCooldown <= 0 && distance < 16.0 && !isBarrageActive) {
                    isBarrageActive = true;
                    arrowBarrageCooldown = 120;
                }

                // Unlike the other attacks, the rain spawns all of its arrows at once, with no
                // sequence state.
                if (arrowRainCooldown <= 0 && distance < 20.0) {
                    ArrowRain(target);
                    arrowRainCooldown = 200;
                }

                if (fireballCooldown <= 0 && distance < 32.0 && !isFireballSequenceActive) {
                    isFireballSequenceActive = true;
                    fireballSequenceTick = 0;
                    fireballCooldown = 100;
                }
            }
        }
    }

    /**
     * The target is fetched only to abort when none exists; the ring is aimed around this entity,
     * not at the target.
     */
    private void shootArrowsAround() {
        if (!(m_9236_() instanceof ServerLevel serverLevel)) return;

        // Usar target cached
        LivingEntity target = getCachedTarget();
        if (target == null) return;

        int numberOfArrows = 24;

        for (int i = 0; i < numberOfArrows; i++) {
            // Angles step by 360 / 24 = 15 degrees. For example, i = 6 gives 90 degrees, so
            // motionX = 1.5 and motionZ = 0.
            double angle = Math.toRadians(i * (360.0 / numberOfArrows));
            double speed = 1.5;
            double motionX = speed * Math.sin(angle);
            double motionZ = speed * Math.cos(angle);

            Arrow arrow = new Arrow(EntityType.f_20548_, m_9236_()) {
                @Override
                protected void m_5790_(EntityHitResult result) {
                    Entity hitEntity = result.m_82443_();
                    if (isCastaway(hitEntity) || hitEntity == this.m_19749_()) {
                        this.m_146870_();
                        return;
                    }
                    super.m_5790_(result);
                }

                @Override
                public void m_8119_() {
                    super.m_8119_();
                    // Arrows are removed once f_36704_ reaches 200, which limits how long the 24
                    // arrows per ring linger.
                    if (this.f_36704_ >= 200) this.m_146870_();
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

    /**
     * Spawns 15 x 15 = 225 arrows in a grid around the target, 20 above its m_20186_, each
     * jittered on both horizontal axes.
     */
    private void ArrowRain(LivingEntity target) {
        if (!(m_9236_() instanceof ServerLevel serverLevel)) return;

        Random random = new Random();
        int gridSize = 15;
        double spacing = 1.0;

        // Columns start 7.5 below the target's coordinate and step by 1.0 across indices 0 to 14.
        // A target at x = 100 gives columns from 92.5 to 106.5 before jitter.
        double startX = target.m_20185_() - (gridSize / 2.0) * spacing;
        double startZ = target.m_20189_() - (gridSize / 2.0) * spacing;

        for (int x = 0; x < gridSize; x++) {
            for (int z = 0; z < gridSize; z++) {
                // (nextDouble - 0.5) * 0.5 lies in [-0.25, 0.25), so adjacent arrows never swap
                // cells.
                double randomOffsetX = (random.nextDouble() - 0.5) * 0.5;
                double randomOffsetZ = (random.nextDouble() - 0.5) * 0.5;

                double arrowX = startX + x * spacing + randomOffsetX;
                double arrowZ = startZ + z * spacing + randomOffsetZ;

                Arrow arrow = new Arrow(EntityType.f_20548_, m_9236_()) {
                    @Override
                    protected void m_5790_(EntityHitResult result) {
                        Entity hitEntity = result.m_82443_();
                        if (isCastaway(hitEntity) || hitEntity == this.m_19749_()) {
                            this.m_146870_();
                            return;
                        }
                        // A living entity that is hit gets one of two effects with equal odds,
                        // lasting 300 at amplifier 1. The effect is applied before super runs its
                        // normal hit handling.
                        if (hitEntity instanceof LivingEntity livingHitEntity) {
                            Random rand = new Random();
                            if (rand.nextBoolean())
                                livingHitEntity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 300, 1));
                            else livingHitEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 1));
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
                        if (this.f_36704_ >= 200) this.m_146870_();
                    }
                };

                arrow.m_6034_(arrowX, target.m_20186_() + 20.0, arrowZ);
                // The velocity is straight down; other arrows are excluded by nothing but the
                // castaway and owner checks.
                arrow.m_6686_(0.0, -1.5, 0.0, 1.5f, 0.0f);
                arrow.m_36762_(true);
                arrow.m_5602_(this);
                arrow.m_20049_("raideraus_arrow");
                serverLevel.m_7967_(arrow);
            }
        }
    }

    private void shootSingleFireball() {
        if (!(m_9236_() instanceof ServerLevel serverLevel)) return;

        // Usar target cached
        LivingEntity target = getCachedTarget();
        if (target == null) return;

        float speed = 2.0F;
        int fireballPower = 0;

        LargeFireball fireball = new LargeFireball(EntityType.f_20463_, serverLevel) {
            @Override
            protected void m_6532_(HitResult result) {
                boolean hitCastaway = false;

                if (result.m_6662_() == HitResult.Type.ENTITY) {
                    Entity hitEntity = ((EntityHitResult) result).m_82443_();
                    if (isCastaway(hitEntity) || hitEntity == this.m_19749_()) hitCastaway = true;
                }

                if (!hitCastaway) customExplode(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0f);
                this.m_146870_();
            }

            @Override
            public void m_8119_() {
                // After super runs, each pass re-aims the fireball toward the target's m_146892_
                // point at the fixed speed of 2.0. It uses the outer entity's getCachedTarget, so
                // every live fireball also consumes that shared cache counter.
                super.m_8119_();
                LivingEntity owner = (LivingEntity) this.m_19749_();
                // Usar target cached aqui também
                LivingEntity currentTarget = getCachedTarget();
                if (owner != null && currentTarget != null) {
                    Vec3 currentDirection = currentTarget.m_146892_().m_82546_(this.m_20182_()).m_82541_();
                    this.m_20256_(currentDirection.m_82490_(speed));
                }
            }
        };

        fireball.m_6034_(this.m_20185_(), this.m_20186_() + 1.5, this.m_20189_());
        // The starting velocity is the normalized vector from the spawn point to the target,
        // scaled to 2.0.
        Vec3 direction = target.m_146892_().m_82546_(fireball.m_20182_()).m_82541_();
        fireball.m_20256_(direction.m_82490_(speed));
        fireball.m_5602_(this);
        fireball.m_20049_("raideraus_fireball");
        serverLevel.m_7967_(fireball);
    }

    // Método customExplode otimizado para evitar chamadas desnecessárias ao isCastaway
    private void customExplode(Level level, double x, double y, double z, float power) {
        // Runs only where f_46443_ is false. It requests an explosion with
        // ExplosionInteraction.NONE and then applies its own damage below.
        if (level.f_46443_) return;

        level.m_254849_(null, x, y, z, power, Level.ExplosionInteraction.NONE);
        // With the fireball's power of 2.0 the radius is 4.0; the AABB query is a cube, and the
        // distance check trims it to a sphere.
        float radius = power * 2.0F;

        // Otimização: filtrar entidades por tipo antes de chamar isCastaway
        level.m_45976_(LivingEntity.class, new AABB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius))
                .forEach(entity -> {
                    // Verificar tipo primeiro (mais barato que isCastaway)
                    if (entity instanceof Player || entity instanceof ServerPlayer) {
                        // Só então verificar isCastaway
                        if (!isCastaway(entity)) {
                            double distance = Math.sqrt(entity.m_20275_(x, y, z));
                            if (distance <= radius) {
                                // Damage falls off linearly from the full power at the centre to
                                // zero at the radius. At distance 1 with power 2, (1 - 1/4) * 2 =
                                // 1.5. Only Player instances are damaged, and the source is built
                                // from this entity.
                                float damage = (1.0f - (float) (distance / radius)) * power;
                                entity.m_6469_(this.m_269291_().m_269036_(this, this), damage);
                            }
                        }
                    }
                });
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns false whatever distance is passed in.
        return false;
    }

    public void m_7355_(BlockPos pos, BlockState blockIn) {
        // Looks up the iron golem step sound by ResourceLocation from ForgeRegistries.SOUND_EVENTS
        // on each call, with 0.15f and 1 passed to m_5496_.
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step")), 0.15f, 1);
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
    public boolean m_6094_() {
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource damageSource, float amount) {
        // Imune a projéteis disparados por um Raideraus
        if (damageSource.m_7640_() instanceof Projectile projectile
                && projectile.m_19749_() instanceof RaiderausEntity) {
            return false;
        }

        // Imune a certos tipos de dano
        if (damageSource.m_269533_(DamageTypeTags.f_268745_) ||
                damageSource.m_269533_(DamageTypeTags.f_268415_) ||
                damageSource.m_269533_(DamageTypeTags.f_268549_)) {
            return false;
        }

        return super.m_6469_(damageSource, amount);
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    protected void m_7324_(Entity entityIn) {
    }

    @Override
    protected void m_6138_() {
    }

    @Override
    public boolean m_7301_(MobEffectInstance mobeffectinstance) {
        return false;
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // Scales whatever super returns for the pose by 1.5.
        return super.m_6972_(pose).m_20388_(1.5F);
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the Mob.m_21552_ defaults and overrides six attribute values; each m_22268_
        // call returns the builder, which is reassigned in turn.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.35);
        builder = builder.m_22268_(Attributes.f_22276_, 400);
        builder = builder.m_22268_(Attributes.f_22284_, 10);
        builder = builder.m_22268_(Attributes.f_22281_, 14);
        builder = builder.m_22268_(Attributes.f_22277_, 64);
        builder = builder.m_22268_(Attributes.f_22278_, 5);
        return builder;
    }
}
