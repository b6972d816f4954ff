/*
 * Defines a hostile monster that fights with arrows in two-shot bursts and hovers by adjusting its
 * own vertical velocity every tick. The constructor equips the main hand, and goal registration
 * plugs the inner ranged goal into the AI. That goal keeps its distance from the target and calls
 * the attack method whenever attackCooldown has run out. The attack method and the tick share the
 * burst counters: the attack method spends attackDelay between the two shots and sets
 * attackCooldown after the second, while the tick counts attackCooldown down. Damage handling
 * ignores allies of the same class and two damage types, and spawn finalization runs an external
 * procedure after the base setup.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.procedures.Castawaylvl3model2spawnProcedure;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Castawaylvl3model2Entity - a hostile archer.
 * Uses bow shooting like a skeleton: 2-shot burst.
 */
public class Castawaylvl3model2Entity extends Monster implements RangedAttackMob {

	/**
	 * Shots fired in the current burst, 0 or 1 between calls; it is reset to 0 as soon as it
	 * reaches 2.
	 */
	private int attackCount = 0;
	/**
	 * Counts down only inside m_6504_, so its 10 steps are calls rather than ticks: after the
	 * first shot, ten calls are skipped and the eleventh fires the second arrow.
	 */
	private int attackDelay = 0;
	/**
	 * Chosen once at the start of each burst, so both arrows of a burst share it.
	 */
	private boolean isPoisonArrow = false;
	/**
	 * Set to 60 after a burst and decremented in m_8119_; while it is positive the goal does not
	 * call m_6504_ at all.
	 */
	private int attackCooldown = 0;

	private static final int COOLDOWN_BETWEEN_SHOTS = 10;
	private static final int COOLDOWN_BETWEEN_SERIES = 60;

	/**
	 * Used when the client builds the entity from a spawn message; the packet itself is ignored
	 * and the registered type is used instead.
	 */
	public Castawaylvl3model2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_2.get(), world);
	}

	public Castawaylvl3model2Entity(EntityType<Castawaylvl3model2Entity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
		// The ranged goal only starts while the main-hand item is a BowItem.
		this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42411_));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet pairs with the PlayMessages constructor above on the client
		// side.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Ranged goal with a 1.0 speed modifier and a 15-block radius, which the goal squares to
		// 225.
		this.f_21345_.m_25352_(1, new CastawayRangedAttackGoal(this, 1.0D, 15.0F));
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(3, new FloatGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, true));
	}

	public boolean isAlliedTo(net.minecraft.world.entity.LivingEntity entityIn) {
		// Any other instance of this class counts as an ally; both the damage handler and the
		// ranged goal rely on this.
		return entityIn instanceof Castawaylvl3model2Entity;
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Off the ground, a 0.05 upward push each tick plus halving any fall faster than 0.1 slows
		// the descent; for example, -0.3 becomes -0.25 after the push and then -0.125.
		if (!m_20096_()) {
			this.m_20256_(this.m_20184_().m_82520_(0, 0.05, 0));
			if (this.m_20184_().f_82480_ < -0.1) {
				this.m_20256_(this.m_20184_().m_82542_(1, 0.5, 1));
			}
		} else if (!this.m_9236_().f_46443_) {
			// On the ground the server adds 0.5 upward, so the mob keeps bouncing back into the
			// air.
			this.m_20256_(this.m_20184_().m_82520_(0, 0.5, 0));
		}
		if (this.m_9236_().f_46443_) {
			// Particles are spawned client-side only, half a block above the feet, with zero
			// velocity.
			this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + 0.5,
					this.m_20189_(), 0, 0, 0);
		}
		// This is the only place attackCooldown counts down, by one per tick until it reaches 0.
		if (attackCooldown > 0) {
			attackCooldown--;
		}
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:castahurtsound0"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:castadeaths0"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Returning false cancels the hit, so allied attackers and the two listed damage types
		// deal nothing.
		if (damagesource.m_7639_() instanceof LivingEntity && this.isAlliedTo((LivingEntity) damagesource.m_7639_())) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268631_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
			MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Runs after the base setup so the procedure sees the finished entity; the base result is
		// returned unchanged.
		Castawaylvl3model2spawnProcedure.execute(this);
		return retval;
	}

	public static void init() {
	}

	// Attributes
	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Monster defaults and overrides five attribute values.
		AttributeSupplier.Builder builder = Monster.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 35);
		builder = builder.m_22268_(Attributes.f_22284_, 7);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}

	// --- Ranged Attack Goal ---
	class CastawayRangedAttackGoal extends Goal {
		/**
		 * Goal that holds the archer in a distance band around its attack radius and fires
		 * whenever attackCooldown allows; it claims MOVE and LOOK, so other goals needing those
		 * flags cannot run alongside it.
		 */
		private final Castawaylvl3model2Entity entity;
		private final double speedModifier;
		private final float attackRadiusSqr;
		private LivingEntity target;

		public CastawayRangedAttackGoal(Castawaylvl3model2Entity mob, double speedModifier, float attackRadius) {
			this.entity = mob;
			this.speedModifier = speedModifier;
			this.attackRadiusSqr = attackRadius * attackRadius;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			// The target is cached here and reused by m_8037_, which returns early if it is null.
			this.target = this.entity.m_5448_();
			return this.target != null && this.target.m_6084_()
					&& !entity.isAlliedTo(this.target)
					&& this.entity.m_21120_(InteractionHand.MAIN_HAND).m_41720_() instanceof BowItem;
		}

		@Override
		public void m_8037_() {
			if (this.target == null) return;
			double distanceSqr = this.entity.m_20280_(this.target);

			this.entity.m_21563_().m_24960_(this.target, 30.0F, 30.0F);

			// With radius 15, beyond 337.5 squared (about 18.4 blocks) it paths toward the target,
			// under 112.5 (about 10.6 blocks) it paths with the negated speed, and in between it
			// stops.
			if (distanceSqr > this.attackRadiusSqr * 1.5) {
				this.entity.m_21573_().m_5624_(this.target, this.speedModifier);
			} else if (distanceSqr < this.attackRadiusSqr * 0.5) {
				this.entity.m_21573_().m_5624_(this.target, -this.speedModifier);
			} else {
				this.entity.m_21573_().m_26573_();
			}

			// Shoot arrow
			if (entity.attackCooldown <= 0) {
				// The 1.6 passed here becomes a launch speed of 2.4 in shootArrow.
				entity.m_6504_(this.target, 1.6F);
			}
		}
	}

	// --- Arrow Shooting (Skeleton Style) ---
	@Override
	public void m_6504_(LivingEntity target, float pullProgress) {
		// Each call is one step of the burst: a pending attackDelay consumes the call, otherwise
		// an arrow is fired and either a 10-call gap or a 60-tick cooldown follows. From a fresh
		// state it fires and sets count 1 and delay 10, ten calls drain the delay, then the next
		// call fires, resets count to 0 and sets the cooldown to 60.
		if (this.isAlliedTo(target)) return;

		// Delay between shots in burst
		if (attackDelay > 0) {
			attackDelay--;
			return;
		}

		// Cooldown between bursts
		if (attackCooldown > 0) {
			// Also stops callers other than the goal while the burst cooldown runs.
			return;
		}

		// Start new burst - decide poison or not
		if (attackCount == 0) {
			isPoisonArrow = this.m_217043_().m_188501_() < 0.3f; // 30% poison chance
		}

		// Shoot arrow
		shootArrow(target, pullProgress);

		attackCount++;

		// Set delay between shots or cooldown after burst
		if (attackCount < 2) {
			attackDelay = COOLDOWN_BETWEEN_SHOTS;
		} else {
			attackCount = 0;
			attackDelay = 0;
			attackCooldown = COOLDOWN_BETWEEN_SERIES;
		}

		// Shoot sound
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), 1.0F,
				1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
	}

	private void shootArrow(LivingEntity target, float pullProgress) {
		Arrow arrow = new Arrow(this.m_9236_(), this);
		double dx = target.m_20185_() - this.m_20185_();
		// Aims at one third of the target's height, measured from the arrow's own starting height.
		double dy = target.m_20227_(1.0D / 3.0D) - arrow.m_20186_();
		double dz = target.m_20189_() - this.m_20189_();
		double horizontalDistance = Mth.m_14116_((float) (dx * dx + dz * dz));
		// Adding 0.2 of the horizontal distance raises the aim to offset arrow drop, so a target
		// 10 blocks away adds 2.0 to dy; the inaccuracy is 1.0.
		arrow.m_6686_(dx, dy + horizontalDistance * 0.2F, dz, pullProgress * 1.5F, 1.0F);

		// Raises base damage by 1.5 over the arrow's default.
		arrow.m_36781_(arrow.m_36789_() + 1.5D);
		if (isPoisonArrow) {
			// Flagged arrows carry a 120-tick effect at amplifier 0 plus a pickup item, and other
			// arrows get m_20254_(100) instead.
			arrow.m_36870_(new MobEffectInstance(MobEffects.f_19614_, 120, 0));
			arrow.m_36878_(new ItemStack(Items.f_42738_));
		} else {
			arrow.m_20254_(100);
		}

		// The arrow only enters the world once it is added here.
		this.m_9236_().m_7967_(arrow);
	}
}
