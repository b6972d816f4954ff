/*
 * Defines a melee mob on PathfinderMob that is given fixed settings when built, picks and chases
 * targets through the goals added in m_8099_, and fills its armor and main-hand slots when m_6518_
 * runs at spawn. Both constructors end in the same type constructor, so every instance gets the
 * same setup whichever path creates it. Its stat values live in the builder returned by
 * createAttributes, and m_7472_ adds one COIN to whatever the base death drop yields.
 */
package net.mcreator.hostilecivilization.entity;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class CastawayLeaderLVL1Entity extends PathfinderMob {

	/**
	 * Takes nothing from the packet: the type comes from the registry holder, so this path runs
	 * exactly the setup of the type constructor below.
	 */
	public CastawayLeaderLVL1Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.CASTAWAY_LEADER_LVL_1.get(), world);
	}

	public CastawayLeaderLVL1Entity(EntityType<CastawayLeaderLVL1Entity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		// Set to 15 here, while the other castaway classes in this package set it to 0.
		f_21364_ = 15;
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
		// Priority 1 puts attacking ahead of strolling and looking around, since lower numbers are
		// preferred in a goal selector. The overridden m_6639_ adds the attacker's width squared
		// to the target's unsquared width; for two entities 0.6 wide that is 0.36 + 0.6 = 0.96.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		// Target goals go into f_21346_, apart from the movement goals in f_21345_, so being hit
		// (3) is weighed before seeking the nearest Player (4). Both nearest-target goals pass
		// false, false, so a target need not be seen or reachable to be chosen.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, false, false));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		// Two door goals are added, one with the flag false and one with it true, at adjacent
		// priorities.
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
		// Super runs first so the normal drops still happen; the extra COIN is one item whatever
		// the looting level.
		super.m_7472_(source, looting, recentlyHitIn);
		this.m_19983_(new ItemStack(HostileCivilizationModItems.COIN.get()));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The sound is looked up in the Forge registry by id on every call rather than cached.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:castawayhurt2"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:castawaydeathsound5"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Super runs first and its result is returned unchanged; the slots are set afterwards, so
		// this fixed kit replaces anything super put in these five slots.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
		this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
		this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
		this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
		// Each slot filled above gets 0.0F through m_21409_; a slot added to the kit needs its own
		// line here to match.
		this.m_21409_(EquipmentSlot.HEAD, 0.0F);
		this.m_21409_(EquipmentSlot.CHEST, 0.0F);
		this.m_21409_(EquipmentSlot.LEGS, 0.0F);
		this.m_21409_(EquipmentSlot.FEET, 0.0F);
		this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_(); any attribute not set below keeps the value that builder
		// supplies. Each m_22268_ returns the builder, which is reassigned so the chain carries
		// on.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 120);
		builder = builder.m_22268_(Attributes.f_22284_, 8);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 4);
		return builder;
	}
}
