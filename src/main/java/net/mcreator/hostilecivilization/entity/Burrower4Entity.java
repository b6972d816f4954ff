/*
 * Defines a hostile armed mob that shoots arrows or fights in melee at players, villagers, golems
 * and four Smasheraus variants, and never treats anything isBurrower accepts as an enemy.
 * isBurrower is the one shared filter. Every attack and targeting goal registered in m_8099_
 * consults it, and so do the damage check in m_6469_, the arrow shot in m_6504_ and that arrow's
 * hit handler. The result is that burrowers neither pick each other as targets nor take damage
 * from each other's hits or arrows.
 */
package net.mcreator.hostilecivilization.entity;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Burrower4Entity extends Monster implements RangedAttackMob {

	/**
	 * Ignores the packet's contents and delegates to the type constructor with the registered
	 * BURROWER_4 type; m_5654_ sends the matching Forge spawning packet.
	 */
	public Burrower4Entity(PlayMessages.SpawnEntity packet, Level world) {

		this(HostileCivilizationModEntities.BURROWER_4.get(), world);

	}



	/**
	 * Fixed gear is set once here: five m_8061_ calls fill main hand, off hand, chest, legs and
	 * feet. The main-hand stack is what m_21211_ later reports.
	 */
	public Burrower4Entity(EntityType<Burrower4Entity> type, Level world) {

		super(type, world);

		m_274367_(0.6F);

		f_21364_ = 0;

		m_21557_(false);

		m_21530_();

		m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));

		m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42427_));

		m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));

		m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));

		m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));



	}



	/**

	 * Helper method to verify if the target is a Burrower entity and should be ignored for targeting

	 */

	private boolean isBurrower(LivingEntity entity) {

		// A null entity counts as not a burrower, so each goal override falls through to its super
		// check when there is no target.
		if (entity == null) {

			return false;

		}

		

		// Matches the registry key text exactly as stored, so "hostile_civilization:burrower4"
		// passes; unlike the custom-name test below, this match is case-sensitive.
		String entityTypeName = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();

		if (entityTypeName.contains("burrower")) {

			return true;

		}

		

		// Catches this class by type even if its key text did not contain the word.
		if (entity instanceof Burrower4Entity) {

			return true;

		}

		

		// Any entity, players and villagers included, whose custom m_7770_ text contains
		// "burrower" in any case (e.g. "My BURROWER") is treated as an ally.
		if (entity.m_8077_() && entity.m_7770_() != null) {

			String name = entity.m_7770_().getString().toLowerCase();

			if (name.contains("burrower")) {

				return true;

			}

		}

		

		return false;

	}



	@Override

	public Packet<ClientGamePacketListener> m_5654_() {

		return NetworkHooks.getEntitySpawningPacket(this);

	}



	/**
	 * Keeps super's goals and adds movement and attack goals to f_21345_ and target-choosing goals
	 * to f_21346_, numbered 1 to 16. Almost every attack or target goal is wrapped so that a
	 * burrower target makes it refuse to start.
	 */
	@Override

	protected void m_8099_() {

		super.m_8099_();

		// Bow attack is added with number 1, ahead of melee at 2. It is built with 1.25, 40 and
		// 10.0f and refuses to start while the current m_5448_ target is a burrower.
		this.f_21345_.m_25352_(1, new RangedBowAttackGoal<Burrower4Entity>(this, 1.25, 40, 10.0f) {

			public boolean m_8036_() {

				LivingEntity target = Burrower4Entity.this.m_5448_();

				if (Burrower4Entity.this.isBurrower(target)) {

					return false;

				}

				return super.m_8036_();

			}

		});

		// Melee fallback; its m_6639_ override changes the reach value super compares against.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {

			@Override

			protected double m_6639_(LivingEntity entity) {

				// Squares this mob's m_20205_ and adds the target's unsquared value: with 0.6 for
				// both, 0.36 + 0.6 = 0.96.
				return (double)(this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());

			}



			public boolean m_8036_() {

				LivingEntity target = this.f_25540_.m_5448_();

				if (Burrower4Entity.this.isBurrower(target)) {

					return false;

				}

				return super.m_8036_();

			}

		});

		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));

		// Checks f_26135_.m_21188_() rather than the current target, so being hit by a burrower
		// never makes it retaliate.
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this) {

			public boolean m_8036_() {

				LivingEntity target = f_26135_.m_21188_();

				if (Burrower4Entity.this.isBurrower(target)) {

					return false;

				}

				return super.m_8036_();

			}

		});

		// Priorities 5 to 14 repeat one pattern: a NearestAttackableTargetGoal for one class, both
		// boolean flags false, whose m_26150_ rejects burrowers before super's own test runs.
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Player.class, false, false) {

			@Override

			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {

				if (Burrower4Entity.this.isBurrower(target)) {

					return false;

				}

				return super.m_26150_(target, conditions);

			}

		});

		// ServerPlayer extends Player, so these entities are also covered by priority 5; the later
		// entry only matters if that one does not run.
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, false, false) {

			@Override

			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {

				if (Burrower4Entity.this.isBurrower(target)) {

					return false;

				}

				return super.m_26150_(target, conditions);

			}

		});

		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, Villager.class, false, false) {

			@Override

			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {

				if (Burrower4Entity.this.isBurrower(target)) {

					return false;

				}

				return super.m_26150_(target, conditions);

			}

		});

		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal<>(this, IronGolem.class, false, false) {

			@Override

			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {

				if (Burrower4Entity.this.isBurrower(target)) {

					return false;

				}

				return super.m_26150_(target, conditions);

			}

		});

		// IronGolem and SnowGolem extend AbstractGolem, so they match this entry as well as their
		// own at 8 and 10.
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal<>(this, AbstractGolem.class, false, false) {

			@Override

			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {

				if (Burrower4Entity.this.isBurrower(target)) {

					return false;

				}

				return super.m_26150_(target, conditions);

			}

		});

		this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal<>(this, SnowGolem.class, false, false) {

			@Override

			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {

				if (Burrower4Entity.this.isBurrower(target)) {

					return false;

				}

				return super.m_26150_(target, conditions);

			}

		});

		this.f_21346_.m_25352_(11, new NearestAttackableTargetGoal<>(this, SmasherausEntity.class, false, false) {

			@Override

			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {

				if (Burrower4Entity.this.isBurrower(target)) {

					return false;

				}

				return super.m_26150_(target, conditions);

			}

		});

		this.f_21346_.m_25352_(12, new NearestAttackableTargetGoal<>(this, SmasherausFriendlyEntity.class, false, false) {

			@Override

			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {

				if (Burrower4Entity.this.isBurrower(target)) {

					return false;

				}

				return super.m_26150_(target, conditions);

			}

		});

		this.f_21346_.m_25352_(13, new NearestAttackableTargetGoal<>(this, SmasherausSTAGE2Entity.class, false, false) {

			@Override

			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {

				if (Burrower4Entity.this.isBurrower(target)) {

					return false;

				}

				return super.m_26150_(target, conditions);

			}

		});

		this.f_21346_.m_25352_(14, new NearestAttackableTargetGoal<>(this, SmasherausStage2FriendlyEntity.class, false, false) {

			@Override

			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {

				if (Burrower4Entity.this.isBurrower(target)) {

					return false;

				}

				return super.m_26150_(target, conditions);

			}

		});

		// Floating and looking around get the largest numbers, 15 and 16, in f_21345_.
		this.f_21345_.m_25352_(15, new FloatGoal(this));

		this.f_21345_.m_25352_(16, new RandomLookAroundGoal(this));

	}



	@Override

	public MobType m_6336_() {

		return MobType.f_21640_;

	}



	/**
	 * Returns false for every distance, whatever the nearest player's range.
	 */
	@Override

	public boolean m_6785_(double distanceToClosestPlayer) {

		return false;

	}



	@Override

	public double m_6049_() {

		return -0.35D;

	}



	/**
	 * Looks the sound up in the Forge registry by its namespaced id on each call; the death sound
	 * below works the same way.
	 */
	@Override

	public SoundEvent m_7975_(DamageSource ds) {

		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:burrowerhurt1"));

	}



	@Override

	public SoundEvent m_5592_() {

		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:burrowerdeaths1"));

	}

	

	/**
	 * Cancels damage from allies by returning false before super. Both the m_7639_ entity and,
	 * separately, the shooter of an AbstractArrow m_7640_ are checked.
	 */
	@Override

	public boolean m_6469_(DamageSource damagesource, float amount) {

		if (damagesource.m_7639_() != null && damagesource.m_7639_() instanceof LivingEntity) {

			LivingEntity attacker = (LivingEntity) damagesource.m_7639_();

			if (isBurrower(attacker)) {

				return false;

			}

		}

		

		// Runs even when m_7639_ was null or not living, so an arrow whose m_19749_ owner is a
		// burrower is still rejected.
		if (damagesource.m_7640_() instanceof AbstractArrow) {

			AbstractArrow arrow = (AbstractArrow) damagesource.m_7640_();

			if (arrow.m_19749_() instanceof LivingEntity) {

				LivingEntity shooter = (LivingEntity) arrow.m_19749_();

				if (isBurrower(shooter)) {

					return false;

				}

			}

		}

		

		return super.m_6469_(damagesource, amount);

	}



	/**
	 * Returns without firing when the target is a burrower. Otherwise it builds an arrow, aims it
	 * at the target, plays the shoot sound and adds the arrow to the level.
	 */
	@Override

	public void m_6504_(LivingEntity target, float flval) {

		if (isBurrower(target)) {

			return;

		}

		

		Arrow entityarrow = new Arrow(this.m_9236_(), this){

			// Empty override, so any m_20254_ call on this arrow itself does nothing.
			@Override

			public void m_20254_(int seconds) {

			}

			@Override

			protected void m_5790_(EntityHitResult entityHitResult) {

				// A burrower hit removes the arrow via m_146870_ and returns before super, so
				// super's hit handling never runs. Any other living entity gets m_20254_(5) first,
				// then the normal handling.
				if (entityHitResult.m_82443_() instanceof LivingEntity) {

					LivingEntity hitEntity = (LivingEntity) entityHitResult.m_82443_();

					if (isBurrower(hitEntity)) {

						this.m_146870_();

						return;

					}

					hitEntity.m_20254_(5);

				}

				super.m_5790_(entityHitResult);

			}

		};

		// d0 and d2 are horizontal offsets, d1 the height gap to a point one third up the target,
		// and d3 the horizontal distance.
		double d0 = target.m_20185_() - this.m_20185_();

		double d1 = target.m_20227_(0.3333333333333333D) - entityarrow.m_20186_();

		double d2 = target.m_20189_() - this.m_20189_();

		double d3 = (double) Math.sqrt(d0 * d0 + d2 * d2);

		// Aims upward by a fifth of the distance: d0 = 6, d2 = 8 gives d3 = 10, so 2.0 is added to
		// d1. Speed is 1.6, and the last value is 14 minus four times the difficulty id, e.g. 2
		// gives 6.
		entityarrow.m_6686_(d0, d1 + d3 * (double) 0.2F, d2, 1.6F, (float) (14 - this.m_9236_().m_46791_().m_19028_() * 4));

		// Pitch is 1 / (r * 0.4 + 0.8) for the random float r; r = 0.5 gives 1.0.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), 1, 1f / (this.m_217043_().m_188501_() * 0.4f + 0.8f));

		this.m_9236_().m_7967_(entityarrow);

	}



	/**
	 * Reports the main-hand stack set in the constructor.
	 */
	@Override

	public ItemStack m_21211_() {

		return m_21205_();

	}



	public UseAnim getUseAnimation() {

		return UseAnim.BOW;

	}



	public int getUseDuration() {

		return 72000;

	}



	/**
	 * Does nothing; goal setup lives in m_8099_.
	 */
	public static void init() {

		// Goal additions are handled in registerGoals() method

	}



	/**
	 * Starts from Mob.m_21552_() and sets five attributes to 0.3, 25, 0, 4 and 32; each m_22268_
	 * result is reassigned to builder before the next call.
	 */
	public static AttributeSupplier.Builder createAttributes() {

		AttributeSupplier.Builder builder = Mob.m_21552_();

		builder = builder.m_22268_(Attributes.f_22279_, 0.3);

		builder = builder.m_22268_(Attributes.f_22276_, 25);

		builder = builder.m_22268_(Attributes.f_22284_, 0);

		builder = builder.m_22268_(Attributes.f_22281_, 4);

		builder = builder.m_22268_(Attributes.f_22277_, 32);

		return builder;

	}

}
