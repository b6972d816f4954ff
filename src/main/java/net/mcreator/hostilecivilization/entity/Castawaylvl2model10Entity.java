/*
 * Defines a ranged castaway mob that throws tridents at players, uses melee as its second goal,
 * and avoids fighting any entity whose type string contains "castaway". The same name test is
 * applied at several points: when choosing a target to retaliate against, when choosing player
 * targets, before firing, when a trident hits, and when this mob takes damage. m_6504_ builds a
 * trident subclass with its own copy of the test and aims it at one third of the target's height,
 * leading upward by horizontal distance, with less spread on harder difficulty. Spawn setup puts a
 * trident in the main hand and then runs Castawaylvl2model10onspawnProcedure.
 */
package net.mcreator.hostilecivilization.entity;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.procedures.Castawaylvl2model10onspawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Castawaylvl2model10Entity extends PathfinderMob implements RangedAttackMob {

	/**
	 * The spawn packet is not read; the registered entity type is looked up instead.
	 */
	public Castawaylvl2model10Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_10.get(), world);
	}

	public Castawaylvl2model10Entity(EntityType<Castawaylvl2model10Entity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
		this.m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.m_21573_().m_26575_().m_77355_(true);
		
		// Goal 1: Ranged attack - Priority 1
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.0D, 40, 10.0f));
		
		// Goal 2: Melee Attack - Priority 2
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			// The reach is the square of this mob's m_20205_ value plus the target's value; with
			// both at 0.6 that is 0.96.
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		
		// Goal 3: Random Stroll - Priority 3
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		
		// Goal 4: Hurt By Target - Priority 4 (Target Selector)
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this) {
			// Refuses to retaliate when the last attacker returned by m_21188_ is a castaway, so
			// one castaway's stray hit does not start infighting; otherwise the inherited check
			// decides.
			@Override
			public boolean m_8036_() {
				LivingEntity attacker = this.f_26135_.m_21188_();
				// Don't retaliate if the attacker is another Castaway
				if (attacker != null && isCastaway(attacker)) {
					return false;
				}
				return super.m_8036_();
			}
		});
		
		// Goal 5: Nearest Attackable Target - Priority 5 (Target Selector)
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Player.class, false, false) {
			// Rejects castaway candidates before the inherited targeting test runs; the priority 6
			// goal repeats the same filter for the ServerPlayer class.
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
				// Don't attack other Castaways
				if (isCastaway(target)) {
					return false;
				}
				return super.m_26150_(target, conditions);
			}
		});
		
		// Goal 6: Nearest Attackable Target - Priority 6 (Target Selector for ServerPlayer)
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
				// Don't attack other Castaways
				if (isCastaway(target)) {
					return false;
				}
				return super.m_26150_(target, conditions);
			}
		});
		
		// Goal 7: Random Look Around - Priority 7
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		
		// Goal 8: Open Door - Priority 8
		this.f_21345_.m_25352_(8, new OpenDoorGoal(this, false));
		
		// Goal 9: Open Door (closing it afterwards) - Priority 9
		this.f_21345_.m_25352_(9, new OpenDoorGoal(this, true));
		
		// Goal 10: Float - Priority 10
		this.f_21345_.m_25352_(10, new FloatGoal(this));
	}
	
	// Helper method to check if an entity is a Castaway mob
	private boolean isCastaway(LivingEntity entity) {
		// Matches on the lowercased toString of m_6095_, so the test is case-insensitive; for
		// example, a string containing "CastawayLVL1" matches. A null entity never matches.
		if (entity == null) return false;
		String entityTypeName = entity.m_6095_().toString().toLowerCase();
		return entityTypeName.contains("castaway");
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
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:castawayhurtsound"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:castawaydeathsound"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// A plain, unenchanted trident goes in the main hand before the procedure is called.
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42713_));
		Castawaylvl2model10onspawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6504_(LivingEntity target, float distanceFactor) {
		// Don't attack other Castaway mobs
		if (isCastaway(target)) {
			return;
		}
		
		// The anonymous subclass has its own copy of the name test. When it hits a castaway it
		// discards itself with m_146870_ and returns before the inherited hit handling, so that
		// path deals no damage.
		ThrownTrident entityarrow = new ThrownTrident(this.m_9236_(), this, new ItemStack(Items.f_42713_)) {
			@Override
			protected void m_5790_(EntityHitResult result) {
				Entity hitEntity = result.m_82443_();
				// Don't damage Castaway mobs
				if (hitEntity instanceof LivingEntity) {
					LivingEntity livingEntity = (LivingEntity) hitEntity;
					if (isCastaway(livingEntity)) {
						// Just discard the projectile without damaging
						this.m_146870_();
						return;
					}
				}
				super.m_5790_(result);
			}
			
			private boolean isCastaway(LivingEntity entity) {
				if (entity == null) return false;
				String entityTypeName = entity.m_6095_().toString().toLowerCase();
				return entityTypeName.contains("castaway");
			}
		};
		double d0 = target.m_20185_() - this.m_20185_();
		// Vertical aim runs from the trident's own starting height to one third of the way up the
		// target. d3 is the horizontal distance, and it adds 0.2 of upward lead per block: a
		// target 10 away horizontally and 1 above the start gives a y of 1 + 2 = 3.
		double d1 = target.m_20227_(0.3333333333333333D) - entityarrow.m_20186_();
		double d2 = target.m_20189_() - this.m_20189_();
		double d3 = Math.sqrt(d0 * d0 + d2 * d2);
		// Speed is 1.6. Inaccuracy is 14 minus four times the value from m_19028_, so values 0 to
		// 3 give 14, 10, 6 and 2.
		entityarrow.m_6686_(d0, d1 + d3 * (double) 0.2F, d2, 1.6F, (float) (14 - this.m_9236_().m_46791_().m_19028_() * 4));
		// Pitch is 1 divided by a random value in [0.8, 1.2), so it falls between about 0.83 and
		// 1.25.
		this.m_5496_(SoundEvents.f_12520_, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
		this.m_9236_().m_7967_(entityarrow);
	}

	/**
	 * Refuses damage only when the source's m_7639_ entity is a living castaway; the projectile's
	 * own check only covers this mob's tridents, and this check covers every other source of such
	 * damage.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Protect against Castaway allies (prevent friendly fire)
		if (damagesource.m_7639_() != null && damagesource.m_7639_() instanceof LivingEntity) {
			LivingEntity attacker = (LivingEntity) damagesource.m_7639_();
			if (isCastaway(attacker)) {
				return false;
			}
		}
		
		return super.m_6469_(damagesource, amount);
	}

	/**
	 * Empty, so calling it does nothing.
	 */
	public static void init() {
	}

	/**
	 * Starts from the defaults of Mob.m_21552_, overrides six attribute values and returns the
	 * builder without building it.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 45);
		builder = builder.m_22268_(Attributes.f_22284_, 7);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22282_, 1);
		return builder;
	}
}
