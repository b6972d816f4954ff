/*
 * Defines a stronger castaway melee mob on PathfinderMob that ignores three damage types, is never
 * dropped by the distance check in m_6785_, and gets an enchanted weapon and armor set in m_6518_
 * when it spawns. Its goals match the other castaways except that its melee attack keeps chasing
 * unseen targets and its player targeting needs sight. Stat values come from createAttributes; the
 * constructor only tunes fixed settings.
 */
package net.mcreator.hostilecivilization.entity;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Castawaylvl3Model6Entity extends PathfinderMob {

	/**
	 * Ignores the packet and fetches the type from the registry holder, so the same type
	 * constructor runs either way.
	 */
	public Castawaylvl3Model6Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.CASTAWAYLVL_3_MODEL_6.get(), world);
	}

	public Castawaylvl3Model6Entity(EntityType<Castawaylvl3Model6Entity> type, Level world) {
		super(type, world);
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
		this.m_21573_().m_26575_().m_77355_(true);
		// The true flag keeps the chase going after the target drops out of sight, and 1.3 is the
		// fastest melee speed among these castaways. Reach is width squared plus target width,
		// e.g. 0.6 and 0.6 give 0.96.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.3, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// Strolls at 0.8, slower than the 1 used by the other castaways.
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.8));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		// The three-argument form passes true, so a Player must be visible to be picked, unlike
		// the false, false used elsewhere in this package.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, ServerPlayer.class, true));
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
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:castaway6hurtsound"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:castaway6deathsound"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Any of these three damage types returns false before super runs, so such hits are
		// dropped entirely and nothing in super sees them. Every other source goes through to
		// super unchanged.
		if (damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268448_) || damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Super runs first and its result is passed back as is; the slots are then set, overriding
		// whatever super placed in them.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ItemStack sword = new ItemStack(Items.f_42388_);
		// Each piece is a new ItemStack enchanted at level 1 before it is put in its slot: the
		// weapon gets one enchantment and all four armor pieces share another.
		sword.m_41663_(Enchantments.f_44977_, 1);
		this.m_8061_(EquipmentSlot.MAINHAND, sword);
		ItemStack helmet = new ItemStack(Items.f_42472_);
		helmet.m_41663_(Enchantments.f_44965_, 1);
		this.m_8061_(EquipmentSlot.HEAD, helmet);
		ItemStack chestplate = new ItemStack(Items.f_42473_);
		chestplate.m_41663_(Enchantments.f_44965_, 1);
		this.m_8061_(EquipmentSlot.CHEST, chestplate);
		ItemStack leggings = new ItemStack(Items.f_42474_);
		leggings.m_41663_(Enchantments.f_44965_, 1);
		this.m_8061_(EquipmentSlot.LEGS, leggings);
		ItemStack boots = new ItemStack(Items.f_42475_);
		boots.m_41663_(Enchantments.f_44965_, 1);
		this.m_8061_(EquipmentSlot.FEET, boots);
		// All five slots just filled get 0.0F; a new slot in the kit needs its own line here too.
		this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
		this.m_21409_(EquipmentSlot.HEAD, 0.0F);
		this.m_21409_(EquipmentSlot.CHEST, 0.0F);
		this.m_21409_(EquipmentSlot.LEGS, 0.0F);
		this.m_21409_(EquipmentSlot.FEET, 0.0F);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Six attributes are set on top of the Mob.m_21552_() base, each call returning the
		// builder that is reassigned for the next.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 35);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}
