/*
 * Flying hostile mob that seizes a player, holds them beneath itself while rising, then drops
 * them. All kidnapping state lives in instance fields that its m_8107_ override and three nested
 * goals read and write. KidnapPlayerGoal brings the mob toward a player; while idle and off
 * cooldown, every 11th m_8107_ call runs attemptGrab, and kidnap sets isLifting, the player
 * reference, the UUID and targetLiftPosition. While isLifting holds, m_8107_ pins the player and
 * counts liftTimer, and LiftPlayerGoal climbs to the target and then hovers. Every kidnapping ends
 * in releasePlayer, which clears the state and starts a 100-call cooldown.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class DrommerStage2Entity extends Monster {

    // Состояние похищения
    private Player kidnappedPlayer = null;
    /**
     * Written by m_7380_ and read back by m_7378_, unlike kidnappedPlayer; after a load, m_8107_
     * finds the player again by matching this UUID.
     */
    private UUID kidnappedPlayerUUID = null;
    /**
     * Counts m_8107_ calls while a player is held, starting from the 0 set by kidnap and reset by
     * releasePlayer; it drives the messages, the drop after 200, and LiftPlayerGoal stopping at
     * 200.
     */
    private int liftTimer = 0;
    /**
     * True from kidnap until releasePlayer; it gates attemptGrab, ImprovedFlyingGoal,
     * KidnapPlayerGoal and LiftPlayerGoal.
     */
    private boolean isLifting = false;
    /**
     * Set to 100 by releasePlayer and decremented once per m_8107_ call; no grab and no hunt start
     * while it is above 0.
     */
    private int kidnappingCooldown = 0;
    private Vec3 targetLiftPosition = null;
    /**
     * Stays null until LiftPlayerGoal gets within 3 blocks of targetLiftPosition; the hover branch
     * only checks it for non-null.
     */
    private Vec3 hoverStartPosition = null;
    /**
     * Counts idle m_8107_ calls; attemptGrab runs when it passes 10, so once every 11 calls, and
     * the count then restarts at 0.
     */
    private int grabAttemptTimer = 0;

    public DrommerStage2Entity(PlayMessages.SpawnEntity packet, Level world) {
        this(HostileCivilizationModEntities.DROMMER_STAGE_2.get(), world);
    }

    public DrommerStage2Entity(EntityType<DrommerStage2Entity> type, Level world) {
        super(type, world);
        this.m_274367_(0.6F);
        this.f_21364_ = 25;
        this.m_21557_(false);
        this.m_21530_();
        // Installs FlyingMoveControl in f_21342_; m_6037_ below supplies a FlyingPathNavigation to
        // go with it.
        this.f_21342_ = new FlyingMoveControl(this, 10, true);
        this.m_6210_();
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected PathNavigation m_6037_(Level world) {
        return new FlyingPathNavigation(this, world);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The kidnapping goals take priorities 1 and 2, ahead of wandering at 3;
        // ImprovedFlyingGoal also steps aside by itself while isLifting is set.
        this.f_21345_.m_25352_(1, new KidnapPlayerGoal(this));
        this.f_21345_.m_25352_(2, new LiftPlayerGoal(this));
        this.f_21345_.m_25352_(3, new ImprovedFlyingGoal(this));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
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
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:robothurtsound"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:robotdeathsound"));
    }

    @Override
    public boolean m_142535_(float l, float d, DamageSource source) {
        return false;
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // Multiplies the parent's dimensions by 6.0 for every pose.
        return super.m_6972_(pose).m_20388_(6.0F);
    }

    @Override
    protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
        // Летающий моб не получает урон от падения
    }

    @Override
    public void m_20242_(boolean ignored) {
        // Ignores the argument and always passes true to super; m_8107_ also calls this on every
        // call, so the mob never leaves that state.
        super.m_20242_(true);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        this.m_20242_(true);

        // Обновляем кулдауны
        if (kidnappingCooldown > 0) kidnappingCooldown--;

        // The cooldown countdown above runs before this check, so it is not limited to this
        // branch.
        if (!this.m_9236_().f_46443_) {
            // Попытки схватить игрока
            if (!isLifting && kidnappingCooldown <= 0) {
                // Counts only while not lifting and off cooldown; a partial count is kept across
                // pauses rather than reset.
                grabAttemptTimer++;
                if (grabAttemptTimer > 10) {
                    attemptGrab();
                    grabAttemptTimer = 0;
                }
            }

            // Если похищаем игрока
            if (isLifting) {
                // Проверяем игрока
                if (kidnappedPlayer == null && kidnappedPlayerUUID != null) {
                    // Resolves the held player after a load, when only the UUID came back from
                    // m_7378_; if no player in m_6907_ matches, the else branch below releases at
                    // once.
                    for (Player p : this.m_9236_().m_6907_()) {
                        if (p.m_20148_().equals(kidnappedPlayerUUID)) {
                            kidnappedPlayer = p;
                            break;
                        }
                    }
                }

                if (kidnappedPlayer != null && kidnappedPlayer.m_6084_()) {
                    liftTimer++;

                    // Проверяем дистанцию
                    double distanceToPlayer = this.m_20270_(kidnappedPlayer);
                    if (distanceToPlayer > 10.0) {
                        // Игрок ушел слишком далеко
                        releasePlayer(false);
                        // Returning right after the release keeps the pinning and timer checks
                        // below from acting on a player who was just let go.
                        return;
                    }

                    // Телепортируем игрока к боссу
                    if (kidnappedPlayer instanceof ServerPlayer serverPlayer) {
                        // Repeated on every held call, placing the player 3.5 below the mob's
                        // coordinates while keeping the player's own rotation, so the player
                        // follows the mob as it climbs.
                        serverPlayer.m_8999_((ServerLevel)this.m_9236_(),
                                this.m_20185_(),
                                this.m_20186_() - 3.5,
                                this.m_20189_(),
                                serverPlayer.m_146908_(),
                                serverPlayer.m_146909_());
                    }

                    // Отключаем движение и полет игрока
                    kidnappedPlayer.m_20334_(0, 0, 0);
                    kidnappedPlayer.f_19789_ = 0;
                    kidnappedPlayer.m_6853_(false);

                    // Текстовые сообщения для игрока
                    if (liftTimer == 1) {
                        kidnappedPlayer.m_5661_(Component.m_237113_("§4§l YOU'VE BEEN KIDNAPPED! "), false);
                    }

                    // Fires at liftTimer 40, 80, 120 and 160; secondsLeft is (200 - 40) / 20 = 8,
                    // then 6, 4 and 2.
                    if (liftTimer % 40 == 0 && liftTimer < 180) { // Каждые 2 секунды
                        int secondsLeft = (200 - liftTimer) / 20;
                        kidnappedPlayer.m_5661_(Component.m_237113_("§e§l" + secondsLeft + "s"), true); // ActionBar
                    }

                    // Бросаем игрока через 10 секунд (200 тиков)
                    if (liftTimer > 200) {
                        releasePlayer(true);
                    }
                } else {
                    // Игрок исчез или погиб
                    releasePlayer(false);
                }
            }
        }
    }

    private void attemptGrab() {
        // Repeats the m_8107_ conditions, so a direct call cannot start a second kidnapping while
        // one is running.
        if (isLifting || kidnappingCooldown > 0) return;

        // Ищем ближайшего игрока в радиусе
        AABB searchBox = this.m_20191_().m_82400_(8.0);
        // The box reaches 8 blocks past the mob's bounds on each side, so its corners can hold
        // players farther than 8; the loop below rechecks m_20270_ against 8.0.
        List<Player> nearbyPlayers = this.m_9236_().m_6443_(Player.class, searchBox,
                p -> p.m_6084_() && !p.m_7500_() && !p.m_5833_());

        // Takes the first qualifying player in list order, not the nearest.
        for (Player player : nearbyPlayers) {
            double distance = this.m_20270_(player);
            if (distance < 8.0) {
                kidnap(player);
                break;
            }
        }
    }

    private void kidnap(Player player) {
        // Rejects null or a player failing m_6084_, leaving all state unchanged.
        if (player == null || !player.m_6084_()) return;

        System.out.println("Kidnapping player: " + player.m_7755_().getString());

        this.kidnappedPlayer = player;
        this.kidnappedPlayerUUID = player.m_20148_();
        this.isLifting = true;
        this.liftTimer = 0;

        // Высота подъема
        double liftHeight = Math.min(this.m_20186_() + 60.0, this.m_9236_().m_151558_() - 10);
        // The height is 60 above the mob, capped at m_151558_() minus 10: at y 70 with 320 it is
        // min(130, 310) = 130, and at y 290 it is min(350, 310) = 310.
        this.targetLiftPosition = new Vec3(this.m_20185_(), liftHeight, this.m_20189_());
        this.hoverStartPosition = null;

        // Звуковые эффекты
        this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11894_,
                this.m_5720_(), 1.0F, 1.0F);
        this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12057_,
                this.m_5720_(), 1.0F, 0.8F);
    }

    /**
     * With dropFromHeight true the player gets a message and a velocity of -1.5 on y; otherwise
     * the player gets 0.5 on y. The state reset below runs even when kidnappedPlayer is already
     * null.
     */
    private void releasePlayer(boolean dropFromHeight) {
        if (kidnappedPlayer != null) {
            if (dropFromHeight) {
                // Бросаем игрока с высоты
                kidnappedPlayer.m_5661_(Component.m_237113_("§4§l DROPPED "), false);
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12563_,
                        this.m_5720_(), 0.5F, 1.0F);

                // Даем игроку импульс вниз
                kidnappedPlayer.m_20334_(0, -1.5, 0);
            } else {
                // Просто отпускаем
                kidnappedPlayer.m_20334_(0, 0.5, 0);
            }
        }

        // Сброс состояния
        this.kidnappedPlayer = null;
        this.kidnappedPlayerUUID = null;
        this.isLifting = false;
        this.liftTimer = 0;
        // Every release restarts the cooldown, whichever path called it.
        this.kidnappingCooldown = 100; // 5 секунд кулдаун
        this.targetLiftPosition = null;
        this.hoverStartPosition = null;

        // Возобновляем обычное поведение
        this.m_20334_(0, 0, 0);
        this.m_21557_(false);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Only the flag, the two counters and the UUID persist; the Player object and both Vec3
        // positions are not written.
        compound.m_128379_("IsLifting", this.isLifting);
        compound.m_128405_("LiftTimer", this.liftTimer);
        compound.m_128405_("KidnappingCooldown", this.kidnappingCooldown);
        if (kidnappedPlayerUUID != null) {
            compound.m_128362_("KidnappedPlayerUUID", kidnappedPlayerUUID);
        }
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.isLifting = compound.m_128471_("IsLifting");
        this.liftTimer = compound.m_128451_("LiftTimer");
        this.kidnappingCooldown = compound.m_128451_("KidnappingCooldown");
        // The key is optional to match m_7380_, which writes it only while a player is held;
        // without it the field keeps its current value.
        if (compound.m_128441_("KidnappedPlayerUUID")) {
            this.kidnappedPlayerUUID = compound.m_128342_("KidnappedPlayerUUID");
        }
    }

    @Override
    public void m_6667_(DamageSource source) {
        // Releases before super, so the held player is let go without a drop while this mob's
        // state is still intact.
        if (this.isLifting && kidnappedPlayer != null) {
            releasePlayer(false);
        }
        super.m_6667_(source);
    }

    // Свободный полёт в случайных направлениях
    static class ImprovedFlyingGoal extends Goal {
        private final DrommerStage2Entity mob;
        private Vec3 targetPos;
        private int changeDirectionTimer = 0;

        public ImprovedFlyingGoal(DrommerStage2Entity mob) {
            this.mob = mob;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        /**
         * Also requires m_5448_() to return null, so wandering yields whenever that value is set.
         */
        @Override
        public boolean m_8036_() {
            // Летаем только когда не похищаем
            return !mob.isLifting && mob.m_5448_() == null;
        }

        @Override
        public void m_8037_() {
            changeDirectionTimer++;

            // Меняем цель каждые 4 секунды или при достижении цели
            if (changeDirectionTimer > 80 || (targetPos != null && mob.m_20182_().m_82554_(targetPos) < 2.0)) {
                selectNewTarget();
                changeDirectionTimer = 0;
            }

            if (targetPos != null) {
                // Плавное движение к цели
                double waveY = Math.sin(mob.f_19797_ * 0.08) * 0.6;
                mob.m_21566_().m_6849_(
                        targetPos.f_82479_,
                        targetPos.f_82480_ + waveY,
                        targetPos.f_82481_,
                        1.0);
            }
        }

        private void selectNewTarget() {
            // Радиус: 15 блоков
            double range = 15.0;
            // The offset is (draw − 0.5) × 30 on x and z and (draw − 0.5) × 8 on y: a draw of 0.75
            // gives +7.5 blocks on x, and 0.0 gives −15.
            double x = mob.m_20185_() + (mob.f_19796_.m_188500_() - 0.5) * range * 2.0;
            double y = mob.m_20186_() + (mob.f_19796_.m_188500_() - 0.5) * 8.0;
            double z = mob.m_20189_() + (mob.f_19796_.m_188500_() - 0.5) * range * 2.0;

            // Держим высоту в пределах мира
            y = Math.max(y, mob.m_9236_().m_141937_() + 10);
            y = Math.min(y, mob.m_9236_().m_151558_() - 10);

            targetPos = new Vec3(x, y, z);
        }
    }

    // Goal для похищения
    static class KidnapPlayerGoal extends Goal {
        private final DrommerStage2Entity mob;
        private Player targetPlayer;
        private int approachTimer = 0;

        public KidnapPlayerGoal(DrommerStage2Entity mob) {
            this.mob = mob;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // Охотимся, если не похищаем, не на кулдауне
            if (mob.isLifting || mob.kidnappingCooldown > 0) return false;

            // Находим ближайшего игрока
            Player player = mob.m_9236_().m_45930_(mob, 64.0);
            // A player rejected here is not replaced by another candidate; the goal just doesn't
            // start on this check.
            if (player != null && !player.m_7500_() && !player.m_5833_() && player.m_6084_()) {
                targetPlayer = player;
                return true;
            }
            return false;
        }

        @Override
        public boolean m_8045_() {
            // Gives up after 600 m_8037_ calls, beyond a distance of 80.0, or once isLifting turns
            // true; 80 is above the 64 search range, so a found player can move off somewhat
            // before the chase ends.
            return targetPlayer != null &&
                    targetPlayer.m_6084_() &&
                    mob.m_20270_(targetPlayer) < 80.0 &&
                    !mob.isLifting &&
                    approachTimer < 600; // 30 секунд максимум
        }

        @Override
        public void m_8056_() {
            // approachTimer restarts on both start and stop, so each pursuit gets the full 600
            // calls.
            approachTimer = 0;
        }

        @Override
        public void m_8041_() {
            targetPlayer = null;
            approachTimer = 0;
        }

        @Override
        public void m_8037_() {
            approachTimer++;

            if (targetPlayer != null && targetPlayer.m_6084_()) {
                double distance = mob.m_20270_(targetPlayer);

                // Beyond 8.0 the mob aims 4 above the player at speed 3.0; within 8.0, the range
                // where attemptGrab can take the player, it circles instead.
                if (distance > 8.0) {
                    // Приближаемся к игроку
                    mob.m_21566_().m_6849_(
                            targetPlayer.m_20185_(),
                            targetPlayer.m_20186_() + 4.0,
                            targetPlayer.m_20189_(),
                            3.0);

                    mob.m_21563_().m_24960_(targetPlayer, 30.0F, 30.0F);
                } else {
                    // Просто летаем вокруг игрока
                    double angle = mob.f_19797_ * 0.2;
                    double offsetX = Math.cos(angle) * 5.0;
                    double offsetZ = Math.sin(angle) * 5.0;

                    mob.m_21566_().m_6849_(
                            targetPlayer.m_20185_() + offsetX,
                            targetPlayer.m_20186_() + 5.0,
                            targetPlayer.m_20189_() + offsetZ,
                            1.5);
                }
            }
        }
    }

    // Goal для подъема игрока
    static class LiftPlayerGoal extends Goal {
        private final DrommerStage2Entity mob;
        /**
         * Becomes true once the climb comes within 3 blocks of targetLiftPosition; it is reset on
         * start and stop, so each kidnapping climbs before hovering.
         */
        private boolean reachedHeight = false;

        public LiftPlayerGoal(DrommerStage2Entity mob) {
            this.mob = mob;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            return mob.isLifting && mob.targetLiftPosition != null && mob.kidnappedPlayer != null;
        }

        @Override
        public boolean m_8045_() {
            // Stops at liftTimer 200, one call before m_8107_ drops the player at 201.
            return mob.isLifting && mob.liftTimer < 200 && mob.kidnappedPlayer != null;
        }

        @Override
        public void m_8056_() {
            reachedHeight = false;
        }

        @Override
        public void m_8041_() {
            reachedHeight = false;
        }

        @Override
        public void m_8037_() {
            if (mob.targetLiftPosition != null && mob.kidnappedPlayer != null && mob.isLifting) {
                double distanceToTarget = mob.m_20182_().m_82554_(mob.targetLiftPosition);

                if (!reachedHeight) {
                    // Поднимаемся к целевой высоте
                    mob.m_21566_().m_6849_(
                            mob.targetLiftPosition.f_82479_,
                            mob.targetLiftPosition.f_82480_,
                            mob.targetLiftPosition.f_82481_,
                            1.5);

                    // The 3.0 tolerance ends the climb; the mob's position at that moment becomes
                    // hoverStartPosition.
                    if (distanceToTarget < 3.0) {
                        reachedHeight = true;
                        mob.hoverStartPosition = mob.m_20182_();
                    }
                } else {
                    // ПАРИМ НА МЕСТЕ (имитируем зависание)
                    if (mob.hoverStartPosition != null) {
                        // Синусоидальное покачивание на месте
                        double waveY = Math.sin(mob.f_19797_ * 0.05) * 1.5;
                        mob.m_20334_(0, waveY * 0.02, 0);
                    }
                }
            }
        }
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_(), sets seven attributes and returns the builder without
        // building it.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.5);
        builder = builder.m_22268_(Attributes.f_22276_, 100);
        builder = builder.m_22268_(Attributes.f_22284_, 5);
        builder = builder.m_22268_(Attributes.f_22281_, 10);
        builder = builder.m_22268_(Attributes.f_22277_, 64);
        builder = builder.m_22268_(Attributes.f_22280_, 0.6);
        builder = builder.m_22268_(Attributes.f_22278_, 0.8);
        return builder;
    }
}
