/*
 * Defines a heavily armoured hostile leader mob that refuses many kinds of damage, receives an
 * enchanted kit during spawn setup, and adds two abilities on top of the standard melee AI. Its
 * server-side m_8119_ update drives both abilities: it counts down groundSlamCooldown, calls
 * activateRageMode once when health falls to a quarter of maximum, and rolls for performGroundSlam
 * when a player target is close. groundSlamCooldown and rageActivated are the only state this
 * class adds, and m_7380_ and m_7378_ write and read them under matching keys. After the inherited
 * handling, m_6667_ passes the leader to CastawayLeaderLVL3EntityDiesProcedure, and m_7472_ adds a
 * coin stack.
 */
package net.mcreator.hostilecivilization.entity;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.mcreator.hostilecivilization.procedures.CastawayLeaderLVL3EntityDiesProcedure;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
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
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class CastawayLeaderLVL3Entity extends PathfinderMob {

	// Ground Slam ability
	private int groundSlamCooldown = 0;
	/**
	 * Counted in m_8119_ calls: one decrement per server-side call, so 100 calls must pass before
	 * another slam can be rolled.
	 */
	private static final int GROUND_SLAM_COOLDOWN_TICKS = 100; // 5 seconds at 20 TPS

	// Rage mode
	private boolean rageActivated = false;

	/**
	 * The spawn packet is not read; the registered entity type is looked up instead, so the type
	 * must already be registered when this runs.
	 */
	public CastawayLeaderLVL3Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.CASTAWAY_LEADER_LVL_3.get(), world);
	}

	public CastawayLeaderLVL3Entity(EntityType<CastawayLeaderLVL3Entity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 45;
		m_21557_(false);
		m_6593_(Component.m_237113_("LEADER"));
		m_20340_(true);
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
		// The reach is overridden to the square of this mob's m_20205_ value plus the target's own
		// value; with both at 0.6 that is 0.36 + 0.6 = 0.96.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, false, false));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new OpenDoorGoal(this, false));
		this.f_21345_.m_25352_(8, new OpenDoorGoal(this, true));
		this.f_21345_.m_25352_(9, new FloatGoal(this));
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
		this.m_19983_(new ItemStack(HostileCivilizationModItems.COIN.get()));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:castawayhurt2"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:castawaydeathsound5"));
	}

	/**
	 * Returns false, and never reaches the inherited handler, for the listed damage types and for
	 * any source whose m_7640_ entity is an arrow, a thrown potion or an area effect cloud. Every
	 * other source goes to super unchanged.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		if (damagesource.m_276093_(DamageTypes.f_268631_)) {
			return false;
		}
		if (damagesource.m_7640_() instanceof AbstractArrow) {
			return false;
		}
		// Immune to potions (both instant damage and persistent effects)
		if (damagesource.m_7640_() instanceof ThrownPotion ||
			(damagesource.m_7640_() instanceof AreaEffectCloud)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268722_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268565_) ||
		    damagesource.m_276093_(DamageTypes.f_268448_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268714_)) {
			return false;
		}
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	/**
	 * Calls super first, then fills five slots with new stacks. Each armour piece gets the same
	 * two enchantments at level 2, and the sword gets one at level 2. The null checks skip an
	 * enchantment whose static field is unset instead of failing.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);

		// Helmet
		ItemStack helmet = new ItemStack(Items.f_42480_);
		if (Enchantments.f_44965_ != null)
			helmet.m_41663_(Enchantments.f_44965_, 2);
		if (Enchantments.f_44986_ != null)
			helmet.m_41663_(Enchantments.f_44986_, 2);
		this.m_8061_(EquipmentSlot.HEAD, helmet);

		// Chestplate
		ItemStack chestplate = new ItemStack(Items.f_42481_);
		if (Enchantments.f_44965_ != null)
			chestplate.m_41663_(Enchantments.f_44965_, 2);
		if (Enchantments.f_44986_ != null)
			chestplate.m_41663_(Enchantments.f_44986_, 2);
		this.m_8061_(EquipmentSlot.CHEST, chestplate);

		// Leggings
		ItemStack leggings = new ItemStack(Items.f_42482_);
		if (Enchantments.f_44965_ != null)
			leggings.m_41663_(Enchantments.f_44965_, 2);
		if (Enchantments.f_44986_ != null)
			leggings.m_41663_(Enchantments.f_44986_, 2);
		this.m_8061_(EquipmentSlot.LEGS, leggings);

		// Boots
		ItemStack boots = new ItemStack(Items.f_42483_);
		if (Enchantments.f_44965_ != null)
			boots.m_41663_(Enchantments.f_44965_, 2);
		if (Enchantments.f_44986_ != null)
			boots.m_41663_(Enchantments.f_44986_, 2);
		this.m_8061_(EquipmentSlot.FEET, boots);

		// Weapon
		ItemStack sword = new ItemStack(Items.f_42393_);
		if (Enchantments.f_44977_ != null)
			sword.m_41663_(Enchantments.f_44977_, 2);
		this.m_8061_(EquipmentSlot.MAINHAND, sword);

		// These run after the items are in place, one call per filled slot; slots not listed keep
		// the inherited value.
		this.m_21409_(EquipmentSlot.HEAD, 0.0F);
		this.m_21409_(EquipmentSlot.CHEST, 0.0F);
		this.m_21409_(EquipmentSlot.LEGS, 0.0F);
		this.m_21409_(EquipmentSlot.FEET, 0.0F);
		this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);

		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Keys must match the ones m_7378_ reads back.
		compound.m_128405_("GroundSlamCooldown", this.groundSlamCooldown);
		compound.m_128379_("RageActivated", this.rageActivated);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only when it is present, so saved data that lacks it leaves the
		// defaults of 0 and false.
		if (compound.m_128441_("GroundSlamCooldown")) {
			this.groundSlamCooldown = compound.m_128451_("GroundSlamCooldown");
		}
		if (compound.m_128441_("RageActivated")) {
			this.rageActivated = compound.m_128471_("RageActivated");
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		// All ability logic runs only when m_5776_ is false, so the cooldown, the rage flag and
		// slam damage change on one side only.
		if (!this.m_9236_().m_5776_()) {
			// Reduce cooldown
			if (this.groundSlamCooldown > 0) {
				this.groundSlamCooldown--;
			}

			// Check for rage mode activation (below 25% health)
			if (!this.rageActivated && this.m_21223_() <= this.m_21233_() * 0.25) {
				this.activateRageMode();
				this.rageActivated = true;
			}

			// Ground Slam ability
			if (this.m_5448_() instanceof Player || this.m_5448_() instanceof ServerPlayer) {
				LivingEntity target = this.m_5448_();
				if (target != null && this.m_20270_(target) < 5.0 && this.groundSlamCooldown == 0) {
					if (this.m_217043_().m_188501_() < 0.1) { // 10% chance per tick when in range
						this.performGroundSlam();
						// The cooldown is reset only when a slam actually fires, so a failed roll
						// is retried on the next call.
						this.groundSlamCooldown = GROUND_SLAM_COOLDOWN_TICKS;
					}
				}
			}
		}
	}

	private void performGroundSlam() {
		// Plays an explosion sound with a pitch between 0.8 and 1.2 and two particle bursts at the
		// leader. It then deals 15 damage, from a source built with this mob, to each player in
		// range and pushes that player away.
		if (this.m_9236_() instanceof ServerLevel) {
			ServerLevel serverLevel = (ServerLevel) this.m_9236_();

			// Sound effect
			serverLevel.m_5594_(null, this.m_20183_(),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
					SoundSource.HOSTILE, 1.0F, 0.8F + this.m_9236_().f_46441_.m_188501_() * 0.4F);

			// Visual effect - ground pound particles
			serverLevel.m_8767_(ParticleTypes.f_123797_,
					this.m_20185_(), this.m_20186_() + 0.1, this.m_20189_(),
					50, 0.5, 0.1, 0.5, 0.5);

			serverLevel.m_8767_(ParticleTypes.f_123812_,
					this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(),
					1, 0, 0, 0, 0);

			// Damage and knockback nearby entities (only players)
			float radius = 4.0F;
			// The search area is a box, not a sphere: the leader's box is grown by 4 on X and Z
			// and by 2 on Y. The filter removes the leader from the results.
			AABB boundingBox = this.m_20191_().m_82377_(radius, 2.0, radius);
			java.util.List<LivingEntity> entities = serverLevel.m_6443_(LivingEntity.class, boundingBox,
					entity -> entity != this);
			entities.forEach(entity -> {
				// Only affect players
				if (entity instanceof Player || entity instanceof ServerPlayer) {
					entity.m_6469_(this.m_269291_().m_269333_(this), 15.0F);
					double deltaX = entity.m_20185_() - this.m_20185_();
					double deltaY = entity.m_20186_() - this.m_20186_();
					double deltaZ = entity.m_20189_() - this.m_20189_();
					// The push uses the horizontal part of the unit vector from the leader to the
					// player, times 0.8, plus a fixed 0.8 upward, and m_82520_ combines it with
					// the player's m_20184_ value. For example, deltaX 3 and deltaZ 4 at equal
					// height gives 0.48 and 0.64. The Y difference counts in the distance, so a
					// player higher up gets a smaller sideways push.
					double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
					// Skipped when the player is exactly at the leader's position, because the
					// division would then be by zero.
					if (distance > 0) {
						entity.m_20256_(entity.m_20184_().m_82520_(
								deltaX / distance * 0.8,
								0.8,
								deltaZ / distance * 0.8));
					}
				}
			});
		}
	}

	/**
	 * Plays a growl with a pitch between 0.5 and 1.0 and sprays 30 particles at half the leader's
	 * height. It then applies two effects lasting 600 ticks at amplifier 1, with both boolean
	 * flags set to false.
	 */
	private void activateRageMode() {
		if (!this.m_9236_().m_5776_()) {
			// Rage mode sound
			this.m_9236_().m_5594_(null, this.m_20183_(),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")),
					SoundSource.HOSTILE, 1.0F, 0.5F + this.m_217043_().m_188501_() * 0.5F);

			// Visual effect - particles around leader
			if (this.m_9236_() instanceof ServerLevel serverLevel) {
				serverLevel.m_8767_(ParticleTypes.f_123792_,
						this.m_20185_(), this.m_20186_() + this.m_20206_() / 2, this.m_20189_(),
						30, 0.5, 0.5, 0.5, 0.1);
			}

			// Grant strength boost
			this.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 1, false, false));
			this.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 600, 1, false, false));
		}
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Runs after the inherited handling and passes the world, the position, this entity and
		// the source's m_7639_ entity.
		CastawayLeaderLVL3EntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this,
				source.m_7639_());
	}

	/**
	 * Empty, so calling it does nothing.
	 */
	public static void init() {
	}

	/**
	 * Starts from the defaults of Mob.m_21552_, overrides seven attribute values and returns the
	 * builder without building it.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.5);
		builder = builder.m_22268_(Attributes.f_22276_, 260);
		builder = builder.m_22268_(Attributes.f_22284_, 22);
		builder = builder.m_22268_(Attributes.f_22281_, 11);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 8);
		builder = builder.m_22268_(Attributes.f_22282_, 2);
		return builder;
	}
}
