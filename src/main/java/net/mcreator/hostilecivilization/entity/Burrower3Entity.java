/*
 * Defines a PathfinderMob that fights players with bolas and melee. It keeps entities accepted by
 * isBurrower out of its targeting goals, ignores damage they cause directly or through arrows and
 * bolas they own, and will not throw at them. BolaThrowGoal, registered with 1 after FloatGoal at
 * 0, approaches the target until it is within 10 blocks and seen for 10 consecutive updates. It
 * then calls m_6504_ every 15 updates, which fires a BolaProjectileMobEntity and sets
 * shootCooldown to 200. m_8119_ counts that back to 0, and the goal cannot start while the count
 * is above 0, leaving room for the melee goal in between. Spawn setup equips a bola, a weapon and
 * three armour pieces, gives each of those slots 0f via m_21409_, then runs
 * Burrower3OnInitialSpawnProcedure.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.mcreator.hostilecivilization.procedures.Burrower3OnInitialSpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Burrower3Entity extends PathfinderMob implements RangedAttackMob {
	/**
	 * Set to BOLA_COOLDOWN_TICKS by m_6504_ and lowered by m_8119_. BolaThrowGoal.m_8036_ refuses
	 * while it is above 0. No tag in this class stores it, so every new instance starts at 0.
	 */
	private int shootCooldown = 0;
	private static final int BOLA_COOLDOWN_TICKS = 200;

	public Burrower3Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.BURROWER_3.get(), world);
	}

	public Burrower3Entity(EntityType<Burrower3Entity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	/**
	 * Ally test used by every goal, by m_6469_ and by m_6504_. Null is never an ally. Otherwise an
	 * entity counts if its registry key string, its class, or its lower-cased custom name matches.
	 */
	private boolean isBurrower(LivingEntity entity) {
		if (entity == null) {
			return false;
		}

		// The full key including namespace is searched case-sensitively, so any key whose text
		// contains burrower matches.
		String entityTypeName = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
		if (entityTypeName.contains("burrower")) {
			return true;
		}

		// Covers Burrower3Entity and Burrower4Entity even if their keys lacked the word.
		if (entity instanceof Burrower3Entity || entity instanceof Burrower4Entity) {
			return true;
		}

		// The custom name is lower-cased first, so a mob named "Old BURROWER" also counts as an
		// ally.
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

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Stops at 0, so the cooldown does not go negative.
		if (shootCooldown > 0) {
			shootCooldown--;
		}
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// Speed 1.0, radius 10 (stored as 100 squared) and 15 updates between throws.
		this.f_21345_.m_25352_(1, new BolaThrowGoal(this, 1.0D, 10.0F, 15));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach value is this mob's m_20205_ squared plus the target's m_20205_. With 0.6
				// for both it is 0.36 + 0.6 = 0.96.
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}

			@Override
			public boolean m_8036_() {
				LivingEntity target = this.f_25540_.m_5448_();
				// Refuses with no target or with an ally target, before any superclass checks run.
				if (target == null || Burrower3Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_8036_();
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				// isBurrower returns false for null, so a missing m_21188_ result is left to the
				// superclass check.
				LivingEntity target = f_26135_.m_21188_();
				if (Burrower3Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_8036_();
			}
		});
		// Players are scanned at 2 and ServerPlayer again at 3. Both overrides reject any
		// candidate isBurrower accepts before the normal m_26150_ checks.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
				if (Burrower3Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_26150_(target, conditions);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
				if (Burrower3Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_26150_(target, conditions);
			}
		});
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
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:burrowerhurt1"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:burrowerdeaths1"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Damage whose m_7639_ is an ally is refused by returning false, without reaching super.
		if (damagesource.m_7639_() != null && damagesource.m_7639_() instanceof LivingEntity) {
			LivingEntity attacker = (LivingEntity) damagesource.m_7639_();
			if (isBurrower(attacker)) {
				return false;
			}
		}

		// Also refuses when the direct source is an arrow whose m_19749_ owner is an ally.
		if (damagesource.m_7640_() instanceof AbstractArrow) {
			AbstractArrow arrow = (AbstractArrow) damagesource.m_7640_();
			if (arrow.m_19749_() instanceof LivingEntity) {
				LivingEntity shooter = (LivingEntity) arrow.m_19749_();
				if (isBurrower(shooter)) {
					return false;
				}
			}
		}

		if (damagesource.m_7640_() instanceof BolaProjectileMobEntity) {
			BolaProjectileMobEntity bola = (BolaProjectileMobEntity) damagesource.m_7640_();
			if (bola.m_19749_() instanceof LivingEntity) {
				LivingEntity shooter = (LivingEntity) bola.m_19749_();
				if (isBurrower(shooter)) {
					return false;
				}
			}
		}

		// Any other damage takes the normal path.
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The offhand gets the BOLA item. The ItemLike cast only selects the ItemStack
		// constructor.
		this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack((ItemLike) HostileCivilizationModItems.BOLA.get()));
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42425_));
		this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
		this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
		this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
		// Each of the five equipped slots gets 0f through m_21409_.
		this.m_21409_(EquipmentSlot.OFFHAND, 0f);
		this.m_21409_(EquipmentSlot.MAINHAND, 0f);
		this.m_21409_(EquipmentSlot.CHEST, 0f);
		this.m_21409_(EquipmentSlot.LEGS, 0f);
		this.m_21409_(EquipmentSlot.FEET, 0f);
		// The procedure runs after the equipment has been placed.
		Burrower3OnInitialSpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6504_(LivingEntity target, float flval) {
		// Repeats the ally check for callers other than BolaThrowGoal. The cooldown is left
		// unchanged when the throw is skipped.
		if (isBurrower(target)) {
			return;
		}

		// Uses the aimed overload, so flval has no effect on the throw.
		BolaProjectileMobEntity.shoot(this, target);
		// BolaThrowGoal cannot start again until m_8119_ has counted these 200 down to 0.
		this.shootCooldown = BOLA_COOLDOWN_TICKS;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and sets seven attributes, reassigning builder after each
		// m_22268_ call.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 50);
		builder = builder.m_22268_(Attributes.f_22284_, 5);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 3);
		builder = builder.m_22268_(Attributes.f_22282_, 0.5);
		return builder;
	}

	/**
	 * Goal that closes on the target and throws bolas from range. It holds the MOVE and LOOK
	 * flags, so other goals using those flags cannot run at the same time.
	 */
	public class BolaThrowGoal extends Goal {
		private final Burrower3Entity mob;
		private final double speedModifier;
		private final float attackRadiusSqr;
		private final int attackIntervalTicks;
		private LivingEntity target;
		private int seeTime;
		private int attackTime;

		public BolaThrowGoal(Burrower3Entity mob, double speedModifier, float attackRadius, int attackIntervalTicks) {
			this.mob = mob;
			this.speedModifier = speedModifier;
			// Kept squared so m_8037_ compares it directly with m_20280_. Radius 10 becomes 100.
			this.attackRadiusSqr = attackRadius * attackRadius;
			this.attackIntervalTicks = attackIntervalTicks;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			LivingEntity livingentity = mob.m_5448_();
			if (livingentity == null || !livingentity.m_6084_()) {
				return false;
			}
			if (mob.isBurrower(livingentity)) {
				return false;
			}
			// A pending cooldown blocks the start even with a valid target.
			if (mob.shootCooldown > 0) {
				return false;
			}
			return true;
		}

		@Override
		public boolean m_8045_() {
			// Keeps running while the start test passes or while m_26571_ of the navigation is
			// false. After a throw sets the cooldown, only the second part can keep the goal
			// running.
			return m_8036_() || !mob.m_21573_().m_26571_();
		}

		@Override
		public void m_8056_() {
			// The target is captured once here and not refreshed in m_8037_, so a target change is
			// picked up only after the goal stops and starts again.
			target = mob.m_5448_();
			seeTime = 0;
			attackTime = 0;
		}

		@Override
		public void m_8041_() {
			target = null;
			seeTime = 0;
			attackTime = 0;
			// Calls m_26573_ on the navigation when the goal ends, as m_8037_ does before
			// throwing.
			mob.m_21573_().m_26573_();
		}

		@Override
		public void m_8037_() {
			if (target == null) return;
			double distanceSqr = mob.m_20280_(target);
			// seeTime counts consecutive updates where m_148306_ reports the target as seen, and
			// drops to 0 on any miss.
			boolean canSee = mob.m_21574_().m_148306_(target);
			if (canSee) {
				seeTime++;
			} else {
				seeTime = 0;
			}
			// At 8 blocks, 64 is within 100, so after 10 seen updates the mob calls m_26573_,
			// looks at the target and counts. At 12 blocks, 144 exceeds 100, so it keeps moving
			// with speedModifier.
			if (distanceSqr <= attackRadiusSqr && seeTime >= 10) {
				mob.m_21573_().m_26573_();
				mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
				attackTime++;
				// The first throw comes 15 in-range updates after seeTime reaches 10. m_6504_ then
				// sets the cooldown, and attackTime restarts at 0.
				if (attackTime >= attackIntervalTicks) {
					mob.m_6504_(target, 1.0F);
					attackTime = 0;
				}
			} else {
				mob.m_21573_().m_5624_(target, speedModifier);
			}
			super.m_8037_();
		}
	}
}
