/*
 * Defines a melee mob that, when m_6518_ runs on a ServerLevel, creates a horse with randomized
 * stats and mounts it. The goals added in m_8099_ combine a melee attack, the nested
 * ChargeAtPlayerGoal, wandering, door opening, floating and player targeting. ChargeAtPlayerGoal
 * keeps state across calls: isCharging, chargeDuration and chargeCooldown switch it between a
 * straight dash toward the target and a rest period. createAttributes supplies base values, and
 * m_7327_ reads the f_22281_ value from them as hit damage.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.procedures.Castawaylvl2model12OnSpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Variant;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Castawaylvl2model12Entity extends PathfinderMob {
	public Castawaylvl2model12Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_12.get(), world);
	}

	public Castawaylvl2model12Entity(EntityType<Castawaylvl2model12Entity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();

	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.m_21573_().m_26575_().m_77355_(true);
		// The overridden m_6639_ returns the constant 12.25 (3.5 squared) for every target,
		// whatever its size.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.4, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return (double) (3.5 * 3.5);
			}
		});
		// Arguments give speed 2.5, detectionRange 64 and chargeRange 15, so a charge can start
		// only while the target's m_20270_ value is between 15 and 64 inclusive.
		this.f_21345_.m_25352_(2, new ChargeAtPlayerGoal(this, 2.5, 64.0f, 15.0f));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new OpenDoorGoal(this, false));
		this.f_21345_.m_25352_(9, new OpenDoorGoal(this, true));
		this.f_21345_.m_25352_(10, new FloatGoal(this));
	}

	@Override
public MobType m_6336_() {
    return MobType.f_21640_;
}		@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:castawayhurtsound5"));
	}



	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:castawaydeathsound5"));
	}



	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// super runs first and its result is returned unchanged; the procedure and the horse logic
		// only add side effects.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		Castawaylvl2model12OnSpawnProcedure.execute(this);
		
		// Horse riding logic
		if (world instanceof ServerLevel serverLevel) {
			// Spawn horse
			Horse horse = (Horse) EntityType.f_20457_.m_20615_(serverLevel);
			// The created entity is cast to Horse, and nothing below runs if m_20615_ returned
			// null.
			if (horse != null) {
				// Place the horse at the castaway's position and rotation
				horse.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0f);
				
				// Set horse properties immediately
				horse.m_30651_(true);
				horse.m_146762_(0);
				
				// Randomize horse properties
				Random rand = new Random();
				
				// Randomize variant (0-6) and markings (0-4)
				int variant = rand.nextInt(7); // 0-6
				int markings = rand.nextInt(5); // 0-4
				int combinedVariant = variant << 8 | markings;
				horse.m_28464_(Variant.m_30986_(variant));
				
				// Base stats with bonus variation
				double speedBonus = 0.3 + rand.nextDouble() * 0.15; // 0.3-0.45
				// nextDouble is in [0,1), so the value spans 0.3 up to but not including 0.45; a
				// draw of 0.5 gives 0.375.
				horse.m_21051_(Attributes.f_22279_).m_22100_(speedBonus);
				
				// The same number becomes the f_22276_ base value and, cast to float, the argument
				// of m_21153_; a draw of 0.25 gives 22.5 for both.
				double healthBonus = 20.0 + rand.nextDouble() * 10.0; // 20-30
				horse.m_21051_(Attributes.f_22276_).m_22100_(healthBonus);
				horse.m_21153_((float)healthBonus);
				
				// A draw of 0.5 gives 0.4 + 0.3 = 0.7; the top of the range, 1.0, is never
				// reached.
				double jumpBonus = 0.4 + rand.nextDouble() * 0.6; // 0.4-1.0
				horse.m_21051_(Attributes.f_22288_).m_22100_(jumpBonus);
				
				// Add horse to world first
				serverLevel.m_7967_(horse);
				
				// Then make castaway mount it
				this.m_7998_(horse, true);
			}
		}
		
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
	// Starts from Mob.m_21552_ and sets seven attributes; the f_22281_ value 7 is what m_7327_
	// passes as damage.
	AttributeSupplier.Builder builder = Mob.m_21552_();
	builder = builder.m_22268_(Attributes.f_22279_, 0.35);
	builder = builder.m_22268_(Attributes.f_22276_, 55);
	builder = builder.m_22268_(Attributes.f_22284_, 8);
	builder = builder.m_22268_(Attributes.f_22281_, 7);
	builder = builder.m_22268_(Attributes.f_22277_, 64);
	builder = builder.m_22268_(Attributes.f_22278_, 2);
	builder = builder.m_22268_(Attributes.f_22282_, 1);
	return builder;
}

/**
 * Runs as a two-phase cycle: a charge of up to 50 m_8037_ calls along a fixed direction, then an
 * 80-step cooldown before the next charge may start.
 */
public static class ChargeAtPlayerGoal extends Goal {
	private final PathfinderMob mob;
	private LivingEntity target;
	private final double speedModifier;
	private final float chargeRange;
	private final float detectionRange;
	/**
	 * Counts down toward 0; a new charge needs it at exactly 0.
	 */
	private int chargeCooldown;
	private boolean isCharging;
	/**
	 * Unit vector fixed when the charge starts, so the dash does not follow the target's later
	 * movement.
	 */
	private Vec3 chargeDirection;
	private int chargeDuration;

	public ChargeAtPlayerGoal(PathfinderMob mob, double speed, float detectionRange, float chargeRange) {
		this.mob = mob;
		this.speedModifier = speed;
		this.detectionRange = detectionRange;
		this.chargeRange = chargeRange;
		this.chargeCooldown = 0;
		this.isCharging = false;
		this.chargeDuration = 0;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// Each call while the cooldown is positive lowers it by one and refuses to start, so after
		// stopCharge sets 80 it takes 80 such calls before the range check is reached.
		if (chargeCooldown > 0) {
			chargeCooldown--;
			return false;
		}
		
		// Cached in the field so m_8045_, m_8056_ and m_8037_ work on the same target.
		target = mob.m_5448_();
		if (target == null || !target.m_6084_()) {
			return false;
		}
		
		double distance = mob.m_20270_(target);
		// Both bounds are inclusive: a value of 10 fails because it is below chargeRange 15, while
		// 30 passes.
		return distance <= detectionRange && distance >= chargeRange;
	}

	@Override
	public boolean m_8045_() {
		if (isCharging) {
			// While charging, only the remaining duration and m_6084_ matter, not range; otherwise
			// the goal keeps running anywhere within detectionRange, including below chargeRange.
			return chargeDuration > 0 && target != null && target.m_6084_();
		}
		return target != null && target.m_6084_() && mob.m_20270_(target) <= detectionRange;
	}

	@Override
	public void m_8056_() {
		// The range is checked again with fresh values; if it no longer holds, the goal runs
		// without charging until m_8037_ starts a charge.
		if (target != null && mob.m_20270_(target) >= chargeRange && mob.m_20270_(target) <= detectionRange) {
			startCharge();
		}
	}

	@Override
	public void m_8037_() {
		if (target == null) {
			return;
		}

		if (isCharging) {
			// Continue charge
			chargeDuration--;
			
			// Move towards target
			if (chargeDirection != null) {
				// The horizontal velocity becomes the direction times 2.5 * 0.7 = 1.75, while the
				// vertical component from m_20184_ is kept.
				Vec3 movement = chargeDirection.m_82490_(speedModifier * 0.7);
				mob.m_20334_(movement.f_82479_, mob.m_20184_().f_82480_, movement.f_82481_);
				mob.m_21563_().m_24960_(target, 30.0f, 30.0f);
			}
			
			// Check for hit
			if (mob.m_20270_(target) < 4.0) {
				target.m_6469_(mob.m_269291_().m_269333_(mob), 10.0f);
				// Knockback
				Vec3 knockback = target.m_20182_().m_82546_(mob.m_20182_()).m_82541_().m_82490_(2.0);
				target.m_20256_(target.m_20184_().m_82520_(knockback.f_82479_, 0.5, knockback.f_82481_));
				stopCharge();
			}
			
			// Stop charge if duration ends
			if (chargeDuration <= 0) {
				stopCharge();
			}
		} else {
			// Check if should start charge
			if (chargeCooldown > 0) {
				chargeCooldown--;
			}
			double distance = mob.m_20270_(target);
			// Requires a cooldown of exactly 0, so a charge cannot restart during the 80-step
			// rest.
			if (distance >= chargeRange && distance <= detectionRange && chargeCooldown == 0) {
				startCharge();
			}
		}
	}

	@Override
	public void m_8041_() {
		// chargeCooldown is left as it is, so the rest period carries over into later m_8036_
		// checks.
		target = null;
		isCharging = false;
		chargeDirection = null;
		mob.m_21573_().m_26573_();
	}

	private void startCharge() {
		isCharging = true;
		chargeDuration = 50; // 2.5 seconds at 20 ticks/second
		Vec3 targetPos = target.m_20182_();
		Vec3 mobPos = mob.m_20182_();
		chargeDirection = targetPos.m_82546_(mobPos).m_82541_();
		mob.m_21573_().m_26573_();
	}

	private void stopCharge() {
		isCharging = false;
		chargeDuration = 0;
		chargeDirection = null;
		chargeCooldown = 80; // 4 second cooldown
	}
}

@Override
public boolean m_7327_(Entity entityIn) {
	// The damage comes from m_21133_ on f_22281_, base 7; m_19970_ runs only when m_6469_ returns
	// true.
	boolean retval = entityIn.m_6469_(this.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_));
	if (retval)
		this.m_19970_(this, entityIn);
	return retval;
}
}
