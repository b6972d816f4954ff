/*
 * A hostile monster whose per-tick override m_8119_ runs all ability logic, and only when
 * m_5776_() returns false. Each such tick counts every cooldown down toward zero, finishes a
 * pending spike jump, advances the hyper beam state machine, then picks abilities against the
 * current target. Any entity whose type string contains "castaway" is skipped by every attack, and
 * it is the only kind that repairProtocol heals. The attack helpers draw particles along a line
 * from this entity to the target. createAttributes supplies base attribute values, and the spike
 * attack scales one of them (f_22281_).
 */
package net.mcreator.hostilecivilization.entity;

import java.util.List;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class SmasherausSTAGE2Entity extends Monster {
	/**
	 * Cooldowns are tick counts that m_8119_ lowers by one per tick and clamps at zero. An ability
	 * is eligible only at exactly zero, then is reset to a fixed value: laser 100, chains 200,
	 * spike and repair 300, hyper beam 600.
	 */
	private int laserCooldown = 0;
	private int chainCooldown = 0;
	private int skywardSpikeJumpCooldown = 0;
	private int repairProtocolCooldown = 0;
	/**
	 * Set when the jump launches and cleared in the same tick the slam runs, so each jump produces
	 * one slam, on the first tick m_20096_() is true.
	 */
	private boolean isJumpingForSpikes = false;
	private static final double MELEE_ATTACK_RANGE = 2.5D;
	private static final int SPIKE_ATTACK_RANGE = 30;
	private static final int SPIKE_COOLDOWN = 300;
	private int hyperBeamCooldown = 0;
	/**
	 * The charging and firing states share hyperBeamTimer. While the state is not 0, the
	 * ability-selection block in m_8119_ is skipped entirely.
	 */
	private int hyperBeamState = 0; // 0: neutral, 1: charging, 2: firing
	private int hyperBeamTimer = 0;
	private static final int HYPER_BEAM_COOLDOWN = 600; // 30 seconds
	private static final int HYPER_BEAM_CHARGE_TIME = 40; // ~2 seconds
	private static final int HYPER_BEAM_DURATION = 100; // ~5 seconds
	/**
	 * Firing lasts HYPER_BEAM_DURATION ticks and passes this amount to m_6469_ on each one, so a
	 * full beam makes up to 100 calls of 5.0F, 500 in total.
	 */
	private static final float HYPER_BEAM_DAMAGE_PER_TICK = 5.0F;

	/**
	 * The spawn packet is not read; construction delegates to the main constructor with the
	 * registered SMASHERAUS_STAGE_2 type.
	 */
	public SmasherausSTAGE2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.SMASHERAUS_STAGE_2.get(), world);
	}

	public SmasherausSTAGE2Entity(EntityType<SmasherausSTAGE2Entity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 45;
		m_21557_(false);
		m_6593_(Component.m_237113_("SMASHERAUS STAGE 2"));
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
		// The anonymous goal overrides m_6639_ to return this mob's m_20205_ squared plus the
		// target's m_20205_. For example, values 2.0 and 0.6 give 4.0 + 0.6 = 4.6.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
		// ServerPlayer extends Player, so this goal matches a subset of what the priority-3 goal
		// already matches.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, true));
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.m_9236_().m_5776_()) {
			laserCooldown = Math.max(0, laserCooldown - 1);
			chainCooldown = Math.max(0, chainCooldown - 1);
			skywardSpikeJumpCooldown = Math.max(0, skywardSpikeJumpCooldown - 1);
			repairProtocolCooldown = Math.max(0, repairProtocolCooldown - 1);
			hyperBeamCooldown = Math.max(0, hyperBeamCooldown - 1);
			// May be null. In that case a beam that is already firing still runs out its timer
			// without calling executeHyperBeam.
			LivingEntity target = this.m_5448_();
			// Checked before the beam state machine, so a landing triggers the slam even while a
			// beam is charging or firing.
			if (this.isJumpingForSpikes && this.m_20096_()) {
				executeSpikeAttack();
				this.isJumpingForSpikes = false;
			}

			// Hyper Beam State Machine
			if (hyperBeamState == 1) { // Charging
				hyperBeamTimer++;
				// After 40 charge ticks the timer restarts at 0 for the firing stage.
				if (hyperBeamTimer >= HYPER_BEAM_CHARGE_TIME) {
					hyperBeamState = 2;
					hyperBeamTimer = 0;
				}
			} else if (hyperBeamState == 2) { // Firing
				hyperBeamTimer++;
				if (target != null)
					executeHyperBeam(target);
				// Once firing ends the state returns to 0 in this same tick, so the selection
				// block below can already use the other abilities. A new beam cannot start yet,
				// because the cooldown has just been set to 600.
				if (hyperBeamTimer >= HYPER_BEAM_DURATION) {
					hyperBeamState = 0;
					hyperBeamCooldown = HYPER_BEAM_COOLDOWN;
				}
			}

			if (hyperBeamState == 0 && target != null) {
				String targetType = target.m_6095_().toString().toLowerCase();
				// This return leaves m_8119_ altogether, so repairProtocol is also skipped on any
				// tick whose target is a castaway.
				if (targetType.contains("castaway")) {
					return;
				}
				double distanceToTarget = this.m_20270_(target);

				// The beam takes precedence over the other abilities, and returning here also
				// skips chains, laser, spike and repair for this tick.
				if (hyperBeamCooldown == 0 && distanceToTarget > MELEE_ATTACK_RANGE && hasLineOfSight(target)) {
					startHyperBeam();
					return;
				}

				// Inside 16 blocks with a clear line, chains and laser can both trigger in the
				// same tick. Chains run first.
				if (distanceToTarget < 16.0D && hasLineOfSight(target)) {
					if (chainCooldown == 0 && distanceToTarget > MELEE_ATTACK_RANGE) {
						useHellbindChains(target);
						this.chainCooldown = 200;
					}
					if (laserCooldown == 0 && distanceToTarget > MELEE_ATTACK_RANGE) {
						fireLaserAt(target);
						this.laserCooldown = 100;
					}
				}

				// The spike jump needs no line of sight and triggers for distances in (2.5, 30].
				// It reuses the distance measured before the chains pull.
				if (skywardSpikeJumpCooldown == 0 && distanceToTarget > MELEE_ATTACK_RANGE
						&& distanceToTarget <= SPIKE_ATTACK_RANGE) {
					startSkywardSpikeJump(target);
					this.skywardSpikeJumpCooldown = SPIKE_COOLDOWN;
				}
			}
			// Runs every 300 ticks whether or not there is a target, except on ticks ended by an
			// earlier return.
			if (repairProtocolCooldown == 0) {
				repairProtocol();
				this.repairProtocolCooldown = 300;
			}
		}
	}

	/**
	 * Only arms the state machine. Damage begins HYPER_BEAM_CHARGE_TIME ticks later, in m_8119_.
	 */
	private void startHyperBeam() {
		this.hyperBeamState = 1;
		this.hyperBeamTimer = 0;
		this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12562_, this.m_5720_(), 1.0F, 0.5F);
	}

	private void executeHyperBeam(LivingEntity target) {
		if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		String targetType = target.m_6095_().toString().toLowerCase();
		if (targetType.contains("castaway")) {
			return;
		}

		// Clips blocks from this entity's m_146892_ point to the target's and ignores fluids.
		// Particles stop at the clip position, so a wall cuts the beam short.
		Vec3 startVec = this.m_146892_();
		Vec3 endVec = target.m_146892_();
		BlockHitResult blockHitResult = this.m_9236_().m_45547_(
				new ClipContext(startVec, endVec, ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, this));
		Vec3 laserTargetPos = blockHitResult.m_82450_();
		double distance = startVec.m_82554_(laserTargetPos);
		Vec3 direction = laserTargetPos.m_82546_(startVec).m_82541_();

		// Particles are placed every 0.5 units. A clip distance of 7.2 gives positions 0, 0.5 …
		// 7.0, which is 15 points with four spawn calls each.
		for (double i = 0; i < distance; i += 0.5) {
			Vec3 pos = startVec.m_82549_(direction.m_82490_(i));
			serverLevel.m_8767_(ParticleTypes.f_123810_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 2, 0.05, 0.05, 0.05, 0.0);
			serverLevel.m_8767_(ParticleTypes.f_123745_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0.05, 0.05, 0.05, 0.0);
			serverLevel.m_8767_(ParticleTypes.f_123744_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0.05, 0.05, 0.05, 0.0);
			serverLevel.m_8767_(ParticleTypes.f_123797_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 3, 0.1, 0.1, 0.1, 0.0);
		}

		// Damage applies when the clip reached the target unobstructed, or when it ended closer
		// (by m_82557_) than the square of the target's m_20205_.
		if (blockHitResult.m_6662_() == HitResult.Type.MISS
				|| blockHitResult.m_82450_().m_82557_(endVec) < target.m_20205_() * target.m_20205_()) {
			target.m_6469_(this.m_269291_().m_269425_(), HYPER_BEAM_DAMAGE_PER_TICK);
			target.m_7311_(40);
		}

		// The sound plays on every firing tick, not once per beam.
		this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12558_, this.m_5720_(), 2.0F, 1.0F);
	}

	private void startSkywardSpikeJump(LivingEntity target) {
		this.isJumpingForSpikes = true;
		// Only adds 1.0 to the vertical motion. The slam itself is deferred to m_8119_ and waits
		// for m_20096_().
		this.m_20256_(this.m_20184_().m_82520_(0, 1.0D, 0));
	}

	private void executeSpikeAttack() {
		if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}

		// Four axis directions, 30 unit steps each, give 120 sample points in total.
		final Vec3[] directions = {new Vec3(0, 0, 1), new Vec3(0, 0, -1), new Vec3(1, 0, 0), new Vec3(-1, 0, 0)};

		BlockParticleOption blockParticle = new BlockParticleOption(ParticleTypes.f_123794_,
				Blocks.f_50080_.m_49966_());
		for (Vec3 dir : directions) {
			for (int i = 1; i <= SPIKE_ATTACK_RANGE; i++) {
				double x = this.m_20185_() + dir.f_82479_ * i;
				double y = this.m_20186_();
				double z = this.m_20189_() + dir.f_82481_ * i;

				serverLevel.m_8767_(blockParticle, x, y + 0.1, z, 30, 0.5, 1.0, 0.5, 0.1); // Block particles for debris
				serverLevel.m_8767_(ParticleTypes.f_123812_, x, y + 1.0, z, 1, 0, 0, 0, 0);
				serverLevel.m_8767_(ParticleTypes.f_123762_, x, y + 0.5, z, 10, 0.5, 0.5, 0.5, 0.05);

				// Each box is 4 wide and spans y-1 to y+3. Boxes one block apart overlap, so an
				// entity near a line is found in several consecutive boxes and passed to m_6469_
				// once per box.
				AABB spikeArea = new AABB(x - 2, y - 1, z - 2, x + 2, y + 3, z + 2);
				List<LivingEntity> hitEntities = serverLevel.m_45976_(LivingEntity.class, spikeArea);
				for (LivingEntity entity : hitEntities) {
					if (entity == this) {
						continue;
					}
					String entityType = entity.m_6095_().toString().toLowerCase();
					if (entityType.contains("castaway")) {
						continue;
					}
					// Three times the f_22281_ attribute value. With the base 13.0 from
					// createAttributes, that is 39.0F.
					float damage = (float) (this.m_21133_(Attributes.f_22281_) * 3.0);
					entity.m_6469_(this.m_269291_().m_269333_(this), damage);
					// Replaces only the vertical motion with 2.0 and keeps both horizontal
					// components.
					entity.m_20334_(entity.m_20184_().m_7096_(), 2.0D, entity.m_20184_().m_7094_());
				}
			}
		}
		this.m_9236_().m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.gravel.break")),
				this.m_5720_(), 2.0F, 0.5F);
	}

	private void repairProtocol() {
		if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}

		// Grows the bounding box by 10 horizontally and 5 vertically on each side.
		AABB area = this.m_20191_().m_82377_(10.0D, 5.0D, 10.0D);
		List<LivingEntity> nearbyEntities = serverLevel.m_45976_(LivingEntity.class, area);

		for (LivingEntity entity : nearbyEntities) {
			String entityType = entity.m_6095_().toString().toLowerCase();
			// Heals only castaway-typed entities other than itself whose m_21223_ is below
			// m_21233_.
			if (entity == this || !entityType.contains("castaway") || entity.m_21223_() >= entity.m_21233_()) {
				continue;
			}

			// 15 percent of m_21233_; for example, 40.0 gives 6.0.
			float healingAmount = entity.m_21233_() * 0.15F;
			entity.m_5634_(healingAmount);

			if (serverLevel instanceof ServerLevel) {
				Vec3 start = this.m_20182_().m_82520_(0, this.m_20206_() / 2.0F, 0);
				Vec3 end = entity.m_20182_().m_82520_(0, entity.m_20206_() / 2.0F, 0);
				// 20 points at t = 0, 0.05 … 0.95 between the two mid-height positions (each
				// offset by half of m_20206_). Each axis is jittered by up to ±0.25.
				for (int i = 0; i < 20; i++) {
					double t = i / 20.0;
					double x = Mth.m_14139_(t, start.f_82479_, end.f_82479_) + (this.f_19796_.m_188500_() - 0.5) * 0.5;
					double y = Mth.m_14139_(t, start.f_82480_, end.f_82480_) + (this.f_19796_.m_188500_() - 0.5) * 0.5;
					double z = Mth.m_14139_(t, start.f_82481_, end.f_82481_) + (this.f_19796_.m_188500_() - 0.5) * 0.5;
					serverLevel.m_8767_(ParticleTypes.f_123750_, x, y, z, 1, 0, 0, 0, 0);
				}
			}
		}
	}

	private void fireLaserAt(LivingEntity target) {
		String targetType = target.m_6095_().toString().toLowerCase();
		if (targetType.contains("castaway")) {
			return;
		}

		// The 14.0F is applied at once with no block check here; the caller has already checked
		// line of sight.
		target.m_6469_(target.m_269291_().m_269104_(this, this), 14.0F);
		double dx = target.m_20185_() - this.m_20185_();
		double dy = target.m_20227_(0.5) - this.m_20227_(1.0);
		double dz = target.m_20189_() - this.m_20189_();
		int steps = 24;
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			for (int i = 0; i < steps; i++) {
				// Uses i/24 for i from 0 to 23, so the trail starts at this entity's m_20227_(1.0)
				// and ends one step short of the target.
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

	private void useHellbindChains(LivingEntity target) {
		String targetType = target.m_6095_().toString().toLowerCase();
		if (targetType.contains("castaway")) {
			return;
		}

		if (!(this.m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		// Pulls only when the level is a ServerLevel. The castaway check comes first, so no
		// effects are drawn for a castaway.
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
		double pullStrength = 1.2D;
		// The caller only calls this beyond 2.5 blocks, so the divisor is never zero.
		double pullDistance = this.m_20270_(target);
		// Horizontal components are divided by the full 3D distance, so the horizontal pull
		// reaches 1.2 only at equal height. For example, a target 6 blocks east at the same height
		// gets motionX = -6 / 6 × 1.2 = -1.2.
		double motionX = (this.m_20185_() - target.m_20185_()) / pullDistance * pullStrength;
		// The vertical pull is a tenth of the height difference and is not normalized.
		double motionY = (this.m_20186_() - target.m_20186_()) * 0.1D;
		double motionZ = (this.m_20189_() - target.m_20189_()) / pullDistance * pullStrength;
		target.m_20334_(motionX, motionY, motionZ);
		target.f_19864_ = true;
		// A 40-tick effect at amplifier 4.
		target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 4));
		this.m_9236_().m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), this.m_5720_(), 1.0F, 0.5F);
	}

	private boolean hasLineOfSight(LivingEntity target) {
		// A clear line means the clip from m_146892_ to m_146892_ returned MISS. Visual block
		// shapes block it; fluids never do.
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
		// Four damage types are rejected before super.m_6469_ is reached, so they never pass
		// through the superclass handling.
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268450_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268565_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public boolean m_6094_() {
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
		// Base values for the registered entity type. The f_22281_ value of 13.0 is the one
		// executeSpikeAttack multiplies by 3.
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
