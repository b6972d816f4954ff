/*
 * Hostile mob that chases and melee-attacks players and blows itself up after a fixed time. Each
 * tick where m_5776_ is false increments detonationTimer; at 300 it creates a power-20
 * TNT-interaction explosion at its position and discards itself. The timer is written to and read
 * from the saved CompoundTag under DetonationTimer, so a reloaded entity resumes its count instead
 * of starting over. AgnarClassDOnSpawnProcedure runs once during initial spawn setup.
 */
package net.mcreator.hostilecivilization.entity;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.procedures.AgnarClassDOnSpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class AgnarClassDEntity extends Monster {
	/**
	 * At one increment per tick this is 300 ticks. A stored value already at or above it detonates
	 * on the first counted tick after loading.
	 */
	private static final int DETONATION_TICKS = 300;
	/**
	 * Counts up from 0 and is never reset; only discarding the entity stops the explosion from
	 * happening again.
	 */
	private int detonationTimer = 0;

	/**
	 * Network spawn path: the packet contents are not read, and the call goes to the type-based
	 * constructor with the registered AGNAR_CLASS_D type.
	 */
	public AgnarClassDEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.AGNAR_CLASS_D.get(), world);
	}

	public AgnarClassDEntity(EntityType<AgnarClassDEntity> type, Level world) {
		super(type, world);
		// Same setup as the other mobs in this package: 0.6 through m_274367_, f_21364_ set to 0,
		// m_21557_(false), then m_21530_.
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// When goals conflict, the lower number takes precedence: floating first, then melee at
		// speed 1.2, then wandering, then looking around.
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		// Player is the only target class, and it is the only goal in the f_21346_ selector.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false whatever the distance to the closest player.
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.iron_golem.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.iron_golem.death"));
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		// Returns false for every input and never calls super.
		return false;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Super runs first, so the procedure sees an entity that is already initialised; super's
		// return value is passed through unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		AgnarClassDOnSpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("DetonationTimer", this.detonationTimer);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A tag without the key leaves the timer at its current value, which is 0 for a newly
		// built entity.
		if (compound.m_128441_("DetonationTimer")) {
			this.detonationTimer = compound.m_128451_("DetonationTimer");
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The count only advances where m_5776_ is false, so the copy on the other side never
		// triggers the explosion itself.
		if (!this.m_9236_().m_5776_()) {
			this.detonationTimer++;
			if (this.detonationTimer >= DETONATION_TICKS) {
				this.m_9236_().m_254849_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 20, Level.ExplosionInteraction.TNT);
				// Discarding right after the explosion stops later ticks from exploding again,
				// even though the timer stays at or above 300.
				this.m_146870_();
			}
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base Mob attribute set and overrides five values in order: 0.25, 40, 5,
		// 2 and 32.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 5);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
