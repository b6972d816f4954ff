/*
 * Builds a hostile mob that registers a ranged projectile goal ahead of a melee goal, target goals
 * covering players, villagers, golems and four Smasheraus types, and wandering, floating and
 * look-around goals. Every targeting and attacking goal, and the damage override m_6469_, uses the
 * same check: it rejects an entity whose m_7770_ name text contains "Masked", the text the
 * constructor passes to m_6593_. The throw goal and the entity's per-tick override share the
 * private molotovCooldown counter. The goal sets it to MOLOTOV_COOLDOWN_TICKS after each throw and
 * will not start again until m_8119_ has counted it back to zero. Spawning runs
 * Masked2spawnProcedure after the parent setup, and drops add three coins.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.mcreator.hostilecivilization.procedures.Masked2spawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Masked2Entity extends Monster {
	/**
	 * Shared with MolotovThrowGoal, which reads it to decide whether it may start and writes it
	 * after each throw; m_8119_ lowers it by one per call and never below zero.
	 */
	private int molotovCooldown = 0;
	private static final int MOLOTOV_COOLDOWN_TICKS = 120; // 6 seconds at 20 ticks per second

	/**
	 * Constructor used for spawn packets; it delegates to the type constructor with the registered
	 * MASKED_2 type, so both creation paths run the same setup.
	 */
	public Masked2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.MASKED_2.get(), world);
	}

	public Masked2Entity(EntityType<Masked2Entity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
		// Gives the entity the "Masked" text that the name checks below look for, so instances of
		// this class filter each other out of targeting and damage.
		m_6593_(Component.m_237113_("Masked"));
		m_20340_(true);
		m_21530_();
		
		// Equips the main hand at construction, so every instance, including one built from a
		// spawn packet, starts holding this item.
		m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42420_));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		return false;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// With a radius of 15 the goal compares squared distance against 225. It claims MOVE and
		// LOOK, so the melee goal, which needs the same flags, waits while it runs.
		this.f_21345_.m_25352_(0, new MolotovThrowGoal(this, 1.0, 15.0f, 10)); // Higher priority than melee
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
			
			@Override
			public boolean m_8036_() {
				LivingEntity target = this.f_25540_.m_5448_();
				if (target != null && target.m_8077_() && target.m_7770_() != null) {
					String targetName = target.m_7770_().getString();
					if (targetName.contains("Masked")) {
						return false;
					}
				}
				return super.m_8036_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				LivingEntity target = this.f_26135_.m_21188_();
				if (target != null && target.m_8077_() && target.m_7770_() != null) {
					String targetName = target.m_7770_().getString();
					if (targetName.contains("Masked")) {
						return false;
					}
				}
				return super.m_8036_();
			}
		});
		// Each target goal below overrides its candidate test with the same name filter, so no
		// player or mob carrying "Masked" in its name is picked by any of them; unnamed entities
		// fall through to the parent test.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions condition) {
				if (target.m_8077_() && target.m_7770_() != null) {
					String targetName = target.m_7770_().getString();
					if (targetName.contains("Masked")) {
						return false;
					}
				}
				return super.m_26150_(target, condition);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions condition) {
				if (target.m_8077_() && target.m_7770_() != null) {
					String targetName = target.m_7770_().getString();
					if (targetName.contains("Masked")) {
						return false;
					}
				}
				return super.m_26150_(target, condition);
			}
		});
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Villager.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions condition) {
				if (target.m_8077_() && target.m_7770_() != null) {
					String targetName = target.m_7770_().getString();
					if (targetName.contains("Masked")) {
						return false;
					}
				}
				return super.m_26150_(target, condition);
			}
		});
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, IronGolem.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions condition) {
				if (target.m_8077_() && target.m_7770_() != null) {
					String targetName = target.m_7770_().getString();
					if (targetName.contains("Masked")) {
						return false;
					}
				}
				return super.m_26150_(target, condition);
			}
		});
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal<>(this, AbstractGolem.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions condition) {
				if (target.m_8077_() && target.m_7770_() != null) {
					String targetName = target.m_7770_().getString();
					if (targetName.contains("Masked")) {
						return false;
					}
				}
				return super.m_26150_(target, condition);
			}
		});
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal<>(this, SnowGolem.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions condition) {
				if (target.m_8077_() && target.m_7770_() != null) {
					String targetName = target.m_7770_().getString();
					if (targetName.contains("Masked")) {
						return false;
					}
				}
				return super.m_26150_(target, condition);
			}
		});
		this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal<>(this, SmasherausEntity.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions condition) {
				// Prevent Masked mobs from attacking each other
				if (target.m_8077_() && target.m_7770_() != null) {
					String targetName = target.m_7770_().getString();
					if (targetName.contains("Masked")) {
						return false;
					}
				}
				return super.m_26150_(target, condition);
			}
		});
		this.f_21346_.m_25352_(11, new NearestAttackableTargetGoal<>(this, SmasherausFriendlyEntity.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions condition) {
				// Prevent Masked mobs from attacking each other
				if (target.m_8077_() && target.m_7770_() != null) {
					String targetName = target.m_7770_().getString();
					if (targetName.contains("Masked")) {
						return false;
					}
				}
				return super.m_26150_(target, condition);
			}
		});
		this.f_21346_.m_25352_(12, new NearestAttackableTargetGoal<>(this, SmasherausSTAGE2Entity.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions condition) {
				// Prevent Masked mobs from attacking each other
				if (target.m_8077_() && target.m_7770_() != null) {
					String targetName = target.m_7770_().getString();
					if (targetName.contains("Masked")) {
						return false;
					}
				}
				return super.m_26150_(target, condition);
			}
		});
		this.f_21346_.m_25352_(13, new NearestAttackableTargetGoal<>(this, SmasherausStage2FriendlyEntity.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions condition) {
				// Prevent Masked mobs from attacking each other
				if (target.m_8077_() && target.m_7770_() != null) {
					String targetName = target.m_7770_().getString();
					if (targetName.contains("Masked")) {
						return false;
					}
				}
				return super.m_26150_(target, condition);
			}
		});
		this.f_21345_.m_25352_(14, new FloatGoal(this));
		this.f_21345_.m_25352_(15, new RandomLookAroundGoal(this));
	}

	@Override
	public void m_8119_() {
		// Calls super first, then counts the throw cooldown down; from 120 it reaches zero after
		// 120 calls, which lets the throw goal start again.
		super.m_8119_();
		if (molotovCooldown > 0) {
			molotovCooldown--;
		}
	}

	/**
	 * Ranged goal: it closes on the target until the target is within the radius and has been
	 * visible for 10 ticks in a row, then stands, faces it and throws a projectile every
	 * attackIntervalTicks ticks.
	 */
	public class MolotovThrowGoal extends Goal {
		private final Masked2Entity mob;
		private final double speedModifier;
		private final float attackRadiusSqr;
		private final int attackIntervalTicks;
		private LivingEntity target;
		private int seeTime;
		private int attackTime;

		public MolotovThrowGoal(Masked2Entity mob, double speedModifier, float attackRadius, int attackIntervalTicks) {
			this.mob = mob;
			this.speedModifier = speedModifier;
			// Stores the radius squared so the tick can compare it with squared distance without a
			// square root; 15 becomes 225.
			this.attackRadiusSqr = attackRadius * attackRadius;
			this.attackIntervalTicks = attackIntervalTicks;
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			// Rejects a target named with "Masked" first, then needs a target that passes m_6084_
			// and a cooldown at or below zero; the cooldown check keeps the goal from restarting
			// right after a throw.
			LivingEntity targetEntity = this.mob.m_5448_();
			if (targetEntity != null && targetEntity.m_8077_() && targetEntity.m_7770_() != null) {
				String targetName = targetEntity.m_7770_().getString();
				if (targetName.contains("Masked")) {
					return false;
				}
			}
			return targetEntity != null && targetEntity.m_6084_() && mob.molotovCooldown <= 0;
		}

		@Override
		public boolean m_8045_() {
			// Keeps running while a fresh start would be allowed or while the navigator's m_26571_
			// returns false.
			return this.m_8036_() || !this.mob.m_21573_().m_26571_();
		}

		@Override
		public void m_8056_() {
			// The target is captured once here; the tick keeps using it and does not re-read the
			// mob's current target.
			this.target = this.mob.m_5448_();
			this.seeTime = 0;
			this.attackTime = 0;
		}

		@Override
		public void m_8041_() {
			this.target = null;
			this.seeTime = 0;
			this.attackTime = 0;
			// Stops the navigator so that a path started by the tick does not continue after the
			// goal ends.
			this.mob.m_21573_().m_26573_();
		}

		@Override
		public void m_8037_() {
			// Guards against a start that captured no target.
			if (this.target == null) {
				return;
			}

			double distanceSqr = this.mob.m_20280_(this.target);
			boolean canSee = this.mob.m_21574_().m_148306_(this.target);

			// seeTime counts consecutive visible ticks and drops to zero on any tick without
			// sight, so a single blocked tick restarts the 10-tick wait.
			if (canSee) {
				this.seeTime++;
			} else {
				this.seeTime = 0;
			}

			// A throw needs both conditions: squared distance within 225 and sight held for 10
			// ticks. Otherwise the mob paths toward the target at speedModifier.
			if (distanceSqr <= this.attackRadiusSqr && this.seeTime >= 10) {
				// Stop moving when in range
				this.mob.m_21573_().m_26573_();
				this.mob.m_21563_().m_24960_(this.target, 30.0F, 30.0F);

				// Attack logic
				this.attackTime++;
				// attackTime advances only on in-range ticks with sight held. With continuous
				// sight from the start, seeTime reaches 10 on tick 10 and attackTime reaches 10 on
				// tick 19, so the first throw comes on the 19th tick.
				if (this.attackTime >= this.attackIntervalTicks) {
					// Setting the shared cooldown makes m_8036_ return false until m_8119_ has run
					// 120 more times.
					this.mob.molotovCooldown = MOLOTOV_COOLDOWN_TICKS;
					this.attackTime = 0;
					
					// Throw molotov at target
					MolotovProjectileEntity.shoot(this.mob.m_9236_(), this.mob, this.mob.m_217043_(), 1.0f);
				}
			} else {
				// Move towards target
				this.mob.m_21573_().m_5624_(this.target, this.speedModifier);
			}

			super.m_8037_();
		}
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
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		// Adds a fixed stack of three coins on top of whatever the parent drops, independent of
		// the looting value.
		this.m_19983_(new ItemStack(HostileCivilizationModItems.COIN.get(), 3));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The sound is looked up in the Forge registry by name on every call rather than cached.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:menhurtsound2"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:castawaydeathsound5"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Prevent Masked mobs from hurting each other
		if (source.m_7639_() != null && source.m_7639_() instanceof LivingEntity) {
			LivingEntity attacker = (LivingEntity) source.m_7639_();
			if (attacker.m_8077_() && attacker.m_7770_() != null) {
				String attackerName = attacker.m_7770_().getString();
				if (attackerName.contains("Masked")) {
					return false;
				}
			}
		}
		
		// Immune to these damage types
		if (source.m_276093_(DamageTypes.f_268631_)) {
			return false;
		}
		
		if (source.m_276093_(DamageTypes.f_268565_) || source.m_276093_(DamageTypes.f_268448_)) {
			return false;
		}
		
		return super.m_6469_(source, amount);
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Parent setup runs first so the procedure acts on an initialised entity, and the parent's
		// result is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		Masked2spawnProcedure.execute(this);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob defaults and overrides five attributes; Masked3Entity uses the same
		// five values.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 25);
		builder = builder.m_22268_(Attributes.f_22284_, 3);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}
}
