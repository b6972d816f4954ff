/*
 * Stationary bomb mob that adds no AI goals of its own. It counts detonationTimer up on each tick
 * where m_5776_ is false and, at 300, passes its position to AtomicBombDestroyProcedure and
 * discards itself. The timer is kept in the saved CompoundTag under DetonationTimer, so the
 * countdown survives a reload. Four damage types are refused in m_6469_, and m_7324_ and m_6138_
 * are emptied so the inherited behaviour in them is dropped.
 * AtomicBombOnInitialEntitySpawnProcedure runs at initial spawn setup with the entity's
 * coordinates.
 */
package net.mcreator.hostilecivilization.entity;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.procedures.AtomicBombDestroyProcedure;
import net.mcreator.hostilecivilization.procedures.AtomicBombOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class AtomicBombEntity extends Monster {
	/**
	 * 300 ticks at one increment per tick; a loaded value at or above it fires on the next counted
	 * tick.
	 */
	private static final int DETONATION_TICKS = 300;
	private int detonationTimer = 0;

	public AtomicBombEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.ATOMIC_BOMB.get(), world);
	}

	public AtomicBombEntity(EntityType<AtomicBombEntity> type, Level world) {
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
		// Only the inherited goals are registered; none are added here.
		super.m_8099_();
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
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.iron_golem.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.iron_golem.death"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Each refused type returns false before super is reached, so the amount is ignored and no
		// hurt handling runs for it. Every other source falls through to the normal handling.
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268448_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_6128_() {
		// Returns true unconditionally.
		return true;
	}

	@Override
	public boolean m_6094_() {
		// Returns false unconditionally.
		return false;
	}

	/**
	 * Empty body, so whatever the inherited method did with entityIn no longer happens.
	 */
	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The coordinates are read after super so the procedure gets the position the entity has
		// at spawn setup.
		AtomicBombOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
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
		if (compound.m_128441_("DetonationTimer")) {
			this.detonationTimer = compound.m_128451_("DetonationTimer");
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.m_9236_().m_5776_()) {
			this.detonationTimer++;
			if (this.detonationTimer >= DETONATION_TICKS) {
				// The procedure receives the level and the bomb's position. Discarding right after
				// keeps it from running again on later ticks, since the timer stays at or above
				// 300.
				AtomicBombDestroyProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
				this.m_146870_();
			}
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Base Mob attribute set with four overrides in order: 0, 100, 10 and 1.
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}
