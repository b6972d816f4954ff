/*
 * Defines a hostile Monster with melee attacks plus two ranged abilities, run in m_8119_ only when
 * m_5776_ is false. Two cooldown counters drop by one per update, never below zero. When a target
 * is 2.5 to 16 blocks away, in clear line of sight and has no "castaway" in its type string, each
 * ability with a zero counter fires and resets its counter. useHellbindChains draws a particle
 * line, pulls the target toward this entity and applies an effect; fireLaserAt deals 14 damage and
 * draws its own particle line. Player-targeting goals come before HurtByTargetGoal, and m_6469_
 * rejects one damage type.
 */
package net.mcreator.hostilecivilization.entity;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class SmasherausEntity extends Monster {
	/**
	 * Counts down to 0; the laser fires only at 0 and then resets to 100.
	 */
	private int laserCooldown = 0;
	/**
	 * Counts down to 0; the chains fire only at 0 and then reset to 200.
	 */
	private int chainCooldown = 0;
	/**
	 * Lower bound of the ability range: targets at 2.5 blocks or closer get no ranged abilities.
	 */
	private static final double MELEE_ATTACK_RANGE = 2.5D;

	public SmasherausEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.SMASHERAUS.get(), world);
	}

	public SmasherausEntity(EntityType<SmasherausEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		// Sets 45 for f_21364_, where the Masked mobs set 0.
		f_21364_ = 45;
		m_21557_(false);
		m_6593_(Component.m_237113_("SMASHERAUS"));
		m_20340_(true);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach equals width squared plus target width, used as a squared distance.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
		// Passing true means the target must be visible; players come before the retaliation goal.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, true));
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.m_9236_().m_5776_()) {
			// Counters drop even when there is no target, so the abilities recharge between
			// fights.
			laserCooldown = Math.max(0, laserCooldown - 1);
			chainCooldown = Math.max(0, chainCooldown - 1);
			LivingEntity target = this.m_5448_();
			if (target != null) {
				// Matches on the lowercased string form of the target's type; any type whose
				// string holds "castaway" skips both abilities, though the counters have already
				// dropped.
				String targetType = target.m_6095_().toString().toLowerCase();
				if (targetType.contains("castaway")) {
					return;
				}
				double distanceToTarget = this.m_20270_(target);
				// Both bounds are exclusive: at exactly 16 or 2.5 blocks nothing fires.
				if (distanceToTarget < 16.0D && distanceToTarget > MELEE_ATTACK_RANGE && hasLineOfSight(target)) {
					if (chainCooldown == 0) {
						// Chains are checked first, so when both are ready the target is pulled
						// before the laser hits in the same update.
						useHellbindChains(target);
						this.chainCooldown = 200;
					}
					if (laserCooldown == 0) {
						fireLaserAt(target);
						this.laserCooldown = 100;
					}
				}
			}
		}
	}

	private void fireLaserAt(LivingEntity target) {
		// Damage comes first; the particles and sound still play even if m_6469_ rejects the hit.
		target.m_6469_(target.m_269291_().m_269104_(this, this), 14.0F);
		double dx = target.m_20185_() - this.m_20185_();
		// The line starts at this entity's m_20227_(1.0) height and ends at the target's
		// m_20227_(0.5) height.
		double dy = target.m_20227_(0.5) - this.m_20227_(1.0);
		double dz = target.m_20189_() - this.m_20189_();
		int steps = 24;
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			for (int i = 0; i < steps; i++) {
				// i runs 0..23, so points stop 1/24 short of the target: dx 12 gives steps of 0.5
				// ending at 11.5.
				double px = this.m_20185_() + dx * i / steps;
				double py = this.m_20227_(1.0) + dy * i / steps;
				double pz = this.m_20189_() + dz * i / steps;
				serverLevel.m_8767_(ParticleTypes.f_123797_, px, py, pz, 1, 0, 0, 0, 0);
				serverLevel.m_8767_(ParticleTypes.f_123762_, px, py, pz, 1, 0, 0, 0, 0);
				serverLevel.m_8767_(ParticleTypes.f_123744_, px, py, pz, 1, 0, 0, 0, 0);
			}
			// One more particle one block above the target's base.
			serverLevel.m_8767_(ParticleTypes.f_123813_, target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(), 1, 0, 0, 0, 0);
		}
		this.m_9236_().m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.shoot")), this.m_5720_(), 1.5F, 1.0F);
	}

	private void useHellbindChains(LivingEntity target) {
		// Returns before any pull or effect on a level that is not a ServerLevel, so the chains
		// have no effect there.
		if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		double dx = target.m_20185_() - this.m_20185_();
		double dy = target.m_20227_(0.5) - this.m_20227_(1.0);
		double dz = target.m_20189_() - this.m_20189_();
		int steps = 16;
		// Sixteen points, each with two particles, from this entity toward the target.
		for (int i = 0; i < steps; i++) {
			double px = this.m_20185_() + dx * i / steps;
			double py = this.m_20227_(1.0) + dy * i / steps;
			double pz = this.m_20189_() + dz * i / steps;
			serverLevel.m_8767_(ParticleTypes.f_175831_, px, py, pz, 1, 0, 0, 0, 0);
			serverLevel.m_8767_(ParticleTypes.f_123762_, px, py, pz, 1, 0, 0, 0, 0);
		}
		double pullStrength = 1.2D;
		double pullDistance = this.m_20270_(target);
		// The pull aims at this entity horizontally at about 1.2 speed: target 8 blocks east at
		// the same height gives motionX = (0 - 8) / 8 * 1.2 = -1.2. The 3D distance is the
		// divisor, so a height gap makes the pull a little weaker.
		double motionX = (this.m_20185_() - target.m_20185_()) / pullDistance * pullStrength;
		// Vertical pull is one tenth of the height gap, not normalised: 5 blocks above gives 0.5.
		double motionY = (this.m_20186_() - target.m_20186_()) * 0.1D;
		double motionZ = (this.m_20189_() - target.m_20189_()) / pullDistance * pullStrength;
		// Replaces the target's motion rather than adding to it.
		target.m_20334_(motionX, motionY, motionZ);
		target.f_19864_ = true;
		// Applies f_19597_ for 40 ticks at amplifier 4.
		target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 4));
		this.m_9236_().m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), this.m_5720_(), 1.0F, 0.5F);
	}

	private boolean hasLineOfSight(LivingEntity target) {
		// Casts from the m_146892_ point of this entity to that of the target, using visual block
		// shapes and ignoring fluids. MISS means no block lies between them.
		return this.m_9236_().m_45547_(
				new ClipContext(this.m_146892_(), target.m_146892_(), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE,
						this)).m_6662_() == HitResult.Type.MISS;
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
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.death"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Only this damage type is rejected; all others go through the parent's handling.
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_6094_() {
		// m_6094_ returns false, and the next two overrides have empty bodies, so the parent's
		// behaviour for those calls does not run.
		return false;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Seven base values, including two that the other mobs here do not set: f_22278_ at 10 and
		// f_22282_ at 8.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35D);
		builder = builder.m_22268_(Attributes.f_22276_, 300.0D);
		builder = builder.m_22268_(Attributes.f_22284_, 15.0D);
		builder = builder.m_22268_(Attributes.f_22281_, 11.0D);
		builder = builder.m_22268_(Attributes.f_22277_, 64.0D);
		builder = builder.m_22268_(Attributes.f_22278_, 10.0D);
		builder = builder.m_22268_(Attributes.f_22282_, 8.0D);
		return builder;
	}
}
