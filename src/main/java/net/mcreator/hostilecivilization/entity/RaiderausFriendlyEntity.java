/*
 * A tameable companion mob with two jobs: it heals when out of combat, and on each server tick it
 * fires three timed ranged attacks. Out of combat, it heals in steps. In combat, it counts down
 * three cooldowns, and when a target is in range it starts an arrow barrage, drops an arrow rain
 * on the target, or launches a two-fireball sequence. The tick loop, the barrage, and the
 * fireballs all read the current target through one shared 10-call cache. Every spawned projectile
 * checks each hit against m_7307_ and the player checks, and discards itself instead of hurting
 * players, its owner, or allies. Fireball damage goes through customExplode, which applies its own
 * falloff.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.Random;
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
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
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
import net.minecraft.world.item.ItemStack;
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

public class RaiderausFriendlyEntity extends TamableAnimal {
    /**
     * Cooldowns start at 0 and are decremented before they are checked, so the first tick with a
     * target in range triggers every ability that is in range. They keep going negative while
     * idle, which the <= 0 checks accept.
     */
    private int arrowBarrageCooldown = 0;
    private int arrowRainCooldown = 0;
    private int fireballCooldown = 0;
    /**
     * Counts ticks since the barrage started; the volleys fire at 10, 20 and 30, and the counter
     * then resets.
     */
    private int arrowBarrageTick = 0;
    private boolean isBarrageActive = false;
    /**
     * Counts ticks since the fireball sequence started; the fireballs launch at 1 and at 20, which
     * puts them 19 ticks apart.
     */
    private int fireballSequenceTick = 0;
    private boolean isFireballSequenceActive = false;
    /**
     * Holds the last result of m_5448_ and is refreshed by getCachedTarget; it can be stale until
     * the next refresh.
     */
    private LivingEntity cachedTarget = null;
    private int targetCacheTimer = 0;
    private int regenTimer = 0;
    /**
     * Counts consecutive server ticks with no target and no recorded attacker; the tick loop and a
     * successful hit both reset it to 0.
     */
    private int lastCombatTime = 0;
    /**
     * Regeneration requires lastCombatTime to be greater than this value, so it begins on the
     * 101st idle tick.
     */
    private static final int COMBAT_TIMEOUT = 100; // 5秒後開始回血 (20tick = 1秒)
    private static final int REGEN_INTERVAL = 20; // 每秒回血一次
    private static final float REGEN_AMOUNT = 2.0f; // 一般回血量

    public RaiderausFriendlyEntity(PlayMessages.SpawnEntity packet, Level world) {
        // Used by the network spawn path; it delegates to the main constructor with the registered
        // entity type so both paths build the same entity.
        this(HostileCivilizationModEntities.RAIDERAUS_FRIENDLY.get(), world);
    }

    public RaiderausFriendlyEntity(EntityType<RaiderausFriendlyEntity> type, Level world) {
        super(type, world);
        f_21364_ = 45;
        m_21557_(false);
        m_6593_(Component.m_237113_("RAIDERAUS Friendly"));
        m_20340_(true);
        m_274367_(0.6f);
        m_21530_();
    }

    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
        return null;
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Ally test used by the damage, projectile and explosion code. A living entity counts as an
     * ally when this entity is tame and m_21830_ accepts it. Another Raideraus or either
     * Smasheraus class counts as an ally only when both are tame and both carry the same non-null
     * owner UUID. Anything else falls back to the superclass rule.
     */
    @Override
    public boolean m_7307_(Entity entity) {
        if (entity instanceof LivingEntity livingEntity) {
            if (this.m_21824_() && this.m_21830_(livingEntity)) {
                return true;
            }
        }
        if (entity instanceof RaiderausFriendlyEntity) {
            // This cast, and the one for the Smasheraus classes, only works because each checked
            // class is a TamableAnimal. Any other class would throw here.
            TamableAnimal otherRaideraus = (TamableAnimal)entity;
            if (this.m_21824_() && otherRaideraus.m_21824_() && this.m_21805_() != null && this.m_21805_().equals(otherRaideraus.m_21805_())) {
                return true;
            }
        }
        // 友好實體為盟友
        if (entity instanceof SmasherausFriendlyEntity || entity instanceof SmasherausStage2FriendlyEntity) {
            TamableAnimal smasheraus = (TamableAnimal)entity;
            if (this.m_21824_() && smasheraus.m_21824_() && this.m_21805_() != null && this.m_21805_().equals(smasheraus.m_21805_())) {
                return true;
            }
        }
        return super.m_7307_(entity);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
        
        // Priority 1 puts attacking ahead of following and wandering, and it runs after the sit
        // goal at 0.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Squared reach is this entity's width squared plus the target's width. For
                // example, a width of 2.1 against a target of width 0.6 gives 4.41 + 0.6 = 5.01,
                // about 2.24 blocks.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1.0, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new FloatGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        
        // 只攻擊包含特定關鍵字的生物
        Predicate<LivingEntity> hostilePredicate = (entity) -> {
            String entityType = entity.m_6095_().toString().toLowerCase();
            return entityType.contains("castaway") || 
                   entityType.contains("masked") || 
                   entityType.contains("burrower");
        };
        
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, hostilePredicate));
    }
    
    // 檢查生物是否為敵對目標(包含特定關鍵字)
    private boolean isHostileTarget(Entity entity) {
        String entityTypeName = entity.m_6095_().toString().toLowerCase();
        // 檢查實體類型名稱
        if (entityTypeName.contains("castaway") || 
            entityTypeName.contains("masked") || 
            entityTypeName.contains("burrower")) {
            return true;
        }
        
        // 檢查自訂名稱
        if (entity.m_8077_() && entity.m_7770_() != null) {
            String customName = entity.m_7770_().getString().toLowerCase();
            if (customName.contains("castaway") || 
                customName.contains("masked") || 
                customName.contains("burrower")) {
                return true;
            }
        }
        
        // 檢查生物類名稱
        String className = entity.getClass().getSimpleName().toLowerCase();
        return className.contains("castaway") || 
               className.contains("masked") || 
               className.contains("burrower");
    }

    /**
     * The timer is decremented on every call, including the refreshing one, so the target is
     * re-read once per 10 calls. Call 1 sets the timer to 10 and leaves it at 9, calls 2 to 10
     * bring it to 0, and call 11 refreshes. The barrage, the fireball launcher and each live
     * fireball's tick also call this, so several calls in one tick shorten the refresh period in
     * ticks.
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
        
        // All combat and healing logic is skipped when the level's f_46443_ flag is set; the same
        // flag guards customExplode.
        if (!this.m_9236_().f_46443_) {
            // 處理回血計數器
            if (this.m_5448_() == null && this.m_21188_() == null) {
                        // 如果沒有戰鬥，增加計時器
                lastCombatTime++;
            } else {
                // 如果有戰鬥，重置計時器和回血計數器
                lastCombatTime = 0;
                regenTimer = 0;
            }
            
            // 如果超過5秒沒有戰鬥且生命值不滿，開始回血
            if (lastCombatTime > COMBAT_TIMEOUT && this.m_21223_() < this.m_21233_()) {
                regenTimer++;
                
                if (regenTimer >= REGEN_INTERVAL) {
                    // 計算實際回血量 - 當血量低於25%時使用緊急回復系統
                    float currentRegenAmount = this.m_21223_() < this.m_21233_() * 0.25f ? REGEN_AMOUNT * 1.5f : REGEN_AMOUNT;
                    float newHealth = Math.min(this.m_21223_() + currentRegenAmount, this.m_21233_());
                    this.m_21153_(newHealth);
                    regenTimer = 0;
                    
                    // 視覺效果 - 只有實際回血時才顯示
                    if (this.m_9236_() instanceof ServerLevel serverLevel) {
                        // 顯示治療粒子效果
                        serverLevel.m_8767_(ParticleTypes.f_123748_, 
                            this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 
                            2, 0.5, 0.5, 0.5, 0.1);
                    }
                }
            }
            
            // 冷卻計數
            arrowBarrageCooldown--;
            arrowRainCooldown--;
            fireballCooldown--;

            // An activation set at the end of tick T is first counted on T+1, so the volleys land
            // on T+10, T+20 and T+30.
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

            // The sequence fires on its first counted tick and again at 20, then clears itself.
            // The 80-tick cooldown is longer than the sequence, so a new one cannot overlap it.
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

            // All three ranges are measured from one cached target by m_20270_. Abilities do not
            // block one another, so at distance 10 all three can start on the same tick.
            LivingEntity target = getCachedTarget();
            if (target != null) {
                double distance = this.m_20270_(target);
                if (arrowBarrageCooldown <= 0 && distance < 16) {
                    isBarrageActive = true;
                    arrowBarrageCooldown = 100;
                }
                if (arrowRainCooldown <= 0 && distance < 20) {
                    // Unlike the other two abilities, the rain fires immediately instead of
                    // setting a flag for later ticks.
                    ArrowRain(target);
                    arrowRainCooldown = 150;
                }
                if (fireballCooldown <= 0 && distance < 32) {
                    isFireballSequenceActive = true;
                    fireballSequenceTick = 0;
                    fireballCooldown = 80;
                }
            }
        }
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // 1. 免疫特定傷害類型
        if (damagesource.m_276093_(DamageTypes.f_268671_)) {
            return false;
        }
        
        // 2. 不受友軍攻擊傷害
        if (damagesource.m_7639_() instanceof Player || damagesource.m_7639_() instanceof ServerPlayer) {
            return false;
        }
        
        if (damagesource.m_7639_() != null && this.m_7307_(damagesource.m_7639_())) {
            return false;
        }
        
        // 檢查是否受到特定敵對生物的傷害，給予減傷
        if (damagesource.m_7639_() != null && isHostileTarget(damagesource.m_7639_())) {
            amount *= 0.75F; // 受到敵對生物傷害時減傷25%
        }
        
        // 3. 受到其他來源的傷害
        boolean wasHurt = super.m_6469_(damagesource, amount);
        
        // 如果成功受傷，重置回血計時器
        if (wasHurt) {
            lastCombatTime = 0;
            regenTimer = 0;
        }
        
        return wasHurt;
    }
    
    // 與玩家互動的方法，允許主人命令Raideraus原地停留或跟隨
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        
        // Only the owner with an empty hand toggles sitting; other interactions go to the
        // superclass.
        if (this.m_21824_() && this.m_21830_(player) && itemstack.m_41619_()) {
            // The toggle and the message happen only when m_5776_ is false. SUCCESS is returned on
            // both sides, so the client also stops here and does not fall through.
            if (!this.m_9236_().m_5776_()) {
                this.m_21839_(!this.m_21827_());
                // The message is chosen after the toggle, so it describes the new state: true from
                // m_21827_ means staying in place.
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
    public SpawnGroupData m_6518_(ServerLevelAccessor world, @Nullable DifficultyInstance difficulty,
                                               MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
        // The superclass runs first, and its result is returned unchanged; the taming below only
        // adds to it.
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
                
        if (reason == MobSpawnType.SPAWN_EGG && !world.m_5776_()) {
            // The nearest player within 32 blocks becomes the owner by UUID. With no player in
            // range, a spawn-egg Raideraus stays untamed.
            Player nearestPlayer = world.m_45930_(this, 32);
            if (nearestPlayer != null) {
                this.m_21816_(nearestPlayer.m_20148_());
                this.m_7105_(true);
                // Event byte 7 is broadcast to the level so clients can react to the taming.
                this.m_9236_().m_7605_(this, (byte)7);
                        
                if (this.m_9236_() instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ParticleTypes.f_123750_, 
                        this.m_20185_(), this.m_20227_(1.0), this.m_20189_(), 
                        5, 0.5, 0.5, 0.5, 0.1);
                }
            }
        }
                
        return retval;
    }

    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        // 對下列效果免疫
        if (effect.m_19544_() == MobEffects.f_19613_ || 
            effect.m_19544_() == MobEffects.f_19597_ ||
            effect.m_19544_() == MobEffects.f_19614_ ||
            effect.m_19544_() == MobEffects.f_19615_ ||
            effect.m_19544_() == MobEffects.f_19612_ ||
            effect.m_19544_() == MobEffects.f_19599_ ||
            effect.m_19544_() == MobEffects.f_19604_ ||
            effect.m_19544_() == MobEffects.f_19610_ ||
            effect.m_19544_() == MobEffects.f_19620_) {
            return false;
        }
        return true;
    }

    private void shootArrowsAround() {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            LivingEntity target = getCachedTarget();
            if (target == null) return;
            
            // 24支箭矢向四面八方射出
            int numberOfArrows = 24;
            for (int i = 0; i < numberOfArrows; i++) {
                // 計算均勻分布的方向
                double angle = Math.toRadians(i * (360.0 / numberOfArrows));
                double speed = 1.5;
                double motionX = speed * Math.sin(angle);
                double motionZ = speed * Math.cos(angle);
                
                Arrow arrow = new Arrow(EntityType.f_20548_, this.m_9236_()) {
                    // 確保箭矢只對敵人造成傷害
                    @Override
                    protected void m_5790_(EntityHitResult result) {
                        Entity hitEntity = result.m_82443_();
                        // 如果擊中玩家或自己的主人，直接移除箭矢
                        if (hitEntity instanceof Player || hitEntity instanceof ServerPlayer || 
                            (this.m_19749_() != null && this.m_19749_().m_7306_(hitEntity))) {
                            this.m_146870_();
                            return;
                        }
                        
                        // 確保箭矢不會對盟友造成傷害
                        if (hitEntity != null && RaiderausFriendlyEntity.this.m_7307_(hitEntity)) {
                            this.m_146870_();
                            return;
                        }
                        
                        // 擊中有效目標時正常處理
                        super.m_5790_(result);
                    }
                    
                    @Override
                    public void m_8119_() {
                        super.m_8119_();
                        // 計數達200 tick時移除
                        if (this.f_36704_ >= 200) {
                            this.m_146870_();
                        }
                    }
                };
                arrow.m_6034_(this.m_20185_(), this.m_20186_() + 1.5, this.m_20189_());
                // The projectile shoot call normalizes the direction vector, so the 1.5 speed only
                // sets how steep the 0.25 rise is; the actual launch speed comes from the 1.0
                // argument.
                arrow.m_6686_(motionX, 0.25, motionZ, 1.0F, 1.0F);
                arrow.m_36762_(true);
                // Setting the Raideraus as owner is what lets the hit override recognise the
                // owner.
                arrow.m_5602_(this);
                arrow.m_20049_("raideraus_arrow");
                serverLevel.m_7967_(arrow);
            }
        }
    }
    
    private void ArrowRain(LivingEntity target) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            Random random = new Random();
            
            // 箭雨：創建一個15x15的網格
            int gridSize = 15;
            double spacing = 1.0; // 緊密間距
            // The grid starts 7.5 blocks before the target and steps by 1, so columns sit at
            // offsets -7.5 through +6.5. For a target at x = 100, that is 92.5 to 106.5, a 15 × 15
            // grid of 225 arrows, each jittered by up to ±0.25.
            double startX = target.m_20185_() - (gridSize/2.0) * spacing;
            double startZ = target.m_20189_() - (gridSize/2.0) * spacing;
            
            // 生成所有箭矢在一個密集的網格中
            for (int x = 0; x < gridSize; x++) {
                for (int z = 0; z < gridSize; z++) {
                    // 增加小的隨機偏移
                    double randomOffsetX = (random.nextDouble() - 0.5) * 0.5;
                    double randomOffsetZ = (random.nextDouble() - 0.5) * 0.5;
                    
                    double arrowX = startX + x * spacing + randomOffsetX;
                    double arrowZ = startZ + z * spacing + randomOffsetZ;
                    
                    // 創建箭頭
                    Arrow arrow = new Arrow(EntityType.f_20548_, this.m_9236_()) {
                        // 確保不會傷害玩家或盟友
                        @Override
                        protected void m_5790_(EntityHitResult result) {
                            Entity hitEntity = result.m_82443_();
                            // 如果擊中玩家或自己的主人，直接移除箭矢
                            if (hitEntity instanceof Player || hitEntity instanceof ServerPlayer || 
                                (this.m_19749_() != null && this.m_19749_().m_7306_(hitEntity))) {
                                this.m_146870_();
                                return;
                            }
                            
                            // 確保箭矢不會對盟友造成傷害
                            if (hitEntity != null && RaiderausFriendlyEntity.this.m_7307_(hitEntity)) {
                                this.m_146870_();
                                return;
                            }
                            
                            // 擊中敵人時應用效果
                            if (hitEntity instanceof LivingEntity livingHitEntity) {
                                Random rand = new Random();
                                // 隨機效果
                                if (rand.nextBoolean()) {
                                    livingHitEntity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 300, 1));
                                } else {
                                    livingHitEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 1));
                                }
                            }
                            
                            // 正常處理擊中效果
                            super.m_5790_(result);
                        }
                        
                        // 極強的箭雨傷害
                        @Override
                        public double m_36789_() {
                            return 10.0;
                        }
                        
                        @Override
                        public void m_8119_() {
                            super.m_8119_();
                            // 計數達200 tick時移除
                            if (this.f_36704_ >= 200) {
                                this.m_146870_();
                            }
                        }
                    };
                    
                    // 從高空位置落下
                    arrow.m_6034_(arrowX, target.m_20186_() + 20.0, arrowZ);
                    arrow.m_6686_(0, -1.5, 0, 1.5F, 0);
                    arrow.m_36762_(true);
                    arrow.m_5602_(this);
                    arrow.m_20049_("raideraus_arrow");
                    serverLevel.m_7967_(arrow);
                }
            }
        }
    }

    private void shootSingleFireball() {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            LivingEntity target = getCachedTarget();
            if (target == null) return;
            
            float speed = 2.0F;
            int fireballPower = 0;
            
            // The anonymous subclass captures speed and the enclosing Raideraus, which gives every
            // fireball both homing and ally filtering.
            LargeFireball fireball = new LargeFireball(EntityType.f_20463_, serverLevel) {
                @Override
                protected void m_6532_(HitResult result) {
                    boolean hitEnemy = false;
                    
                    // Only entity hits can explode. A block or miss result skips straight to
                    // removal at the end, so hitting terrain causes no damage at all.
                    if (result.m_6662_() == HitResult.Type.ENTITY) {
                        Entity hitEntity = ((EntityHitResult)result).m_82443_();
                        
                        // 完全禁止對玩家或主人造成傷害
                        if (hitEntity instanceof Player || hitEntity instanceof ServerPlayer || 
                            (this.m_19749_() != null && this.m_19749_().m_7306_(hitEntity))) {
                            // 如果是玩家或主人，直接移除火球，不造成傷害
                            this.m_146870_();
                            return;
                        }
                        
                        // 確保火球不會對盟友（其他友好實體）造成傷害
                        if (hitEntity != null && RaiderausFriendlyEntity.this.m_7307_(hitEntity)) {
                            // 如果擊中盟友，取消爆炸，只移除自己
                            this.m_146870_();
                            return;
                        }
                        
                        hitEnemy = true;
                    }
                    
                    // 只有擊中敵人（非玩家、非主人、非盟友）時才發生爆炸
                    if (hitEnemy) {
                        // The explosion runs in the fireball's level at the fireball's position,
                        // so damage is centred on the impact point, not on the Raideraus.
                        RaiderausFriendlyEntity.this.customExplode(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F);
                    }
                    
                    this.m_146870_(); // 確保無論如何都會移除火球
                }
                
                @Override
                public void m_8119_() {
                    super.m_8119_();
                    // This cast assumes the owner set at launch is a LivingEntity, which holds for
                    // fireballs launched by this class.
                    LivingEntity owner = (LivingEntity) this.m_19749_();
                    LivingEntity currentTarget = RaiderausFriendlyEntity.this.getCachedTarget();
                    if (owner != null && currentTarget != null) {
                        // Every tick the velocity is replaced by a vector of length 2.0 aimed at
                        // the cached target's eye position. When the cache is empty the last
                        // velocity is kept, so the fireball flies straight.
                        Vec3 currentDirection = currentTarget.m_146892_().m_82546_(this.m_20182_()).m_82541_();
                        this.m_20256_(currentDirection.m_82490_(speed));
                    }
                }
            };
            fireball.m_6034_(this.m_20185_(), this.m_20186_() + 1.5, this.m_20189_());
            
            // The initial aim uses the same eye-position formula as the homing tick, so the first
            // tick brings no sudden turn.
            Vec3 direction = target.m_146892_().m_82546_(fireball.m_20182_()).m_82541_();
            fireball.m_20256_(direction.m_82490_(speed));
            fireball.m_5602_(this);
            fireball.m_20049_("raideraus_fireball");
            serverLevel.m_7967_(fireball);
        }
    }

    private void customExplode(Level level, double x, double y, double z, float power) {
        if (level.f_46443_) return;
        
        // 爆炸僅作視覺與音效，傷害由下方篩選處理
        level.m_254849_(null, x, y, z, 0.0F, Level.ExplosionInteraction.NONE);
        
        // The radius is twice the power. Damage falls off linearly: with power 2 the radius is 4,
        // an entity 1 block away takes (1 - 1/4) × 2 = 1.5, and one at 4 blocks takes 0.
        float radius = power * 2.0f;
        // The box query is a coarse pre-filter; the distance test inside trims it to a sphere.
        level.m_45976_(LivingEntity.class, 
            new AABB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius))
            .forEach(entity -> {
                double distance = Math.sqrt(entity.m_20275_(x, y, z));
                if (distance <= radius) {
                    float damage = (1.0f - (float)(distance/radius)) * power;
                    // Allies found by m_7307_ are skipped, and the damage source built from this
                    // entity's damage sources gets this entity passed in both arguments.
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

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returning false for every distance means the distance from players never gets this
        // entity removed.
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
    protected SoundEvent m_7515_() {
        // Each sound is looked up in the Forge registry by its resource location on every call,
        // rather than being stored.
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
        // Plays the same step sound at volume 1 and pitch 1 whatever block is walked on.
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step")), 1.0f, 1.0f);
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
    public EntityDimensions m_6972_(Pose pose) {
        // Every pose uses the superclass dimensions scaled by 1.5.
        return super.m_6972_(pose).m_20388_(1.5f);
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the base mob attribute builder and overrides seven attributes; the returned
        // builder is what this entity type registers as its attributes.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.35);
        builder = builder.m_22268_(Attributes.f_22276_, 400);
        builder = builder.m_22268_(Attributes.f_22284_, 15);
        builder = builder.m_22268_(Attributes.f_22281_, 12);
        builder = builder.m_22268_(Attributes.f_22277_, 64);
        builder = builder.m_22268_(Attributes.f_22278_, 10);
        builder = builder.m_22268_(Attributes.f_22282_, 8);
        return builder;
    }
}
