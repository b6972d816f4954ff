/*
 * Implements a hostile, armoured, player-hunting mob with two special attacks driven from the
 * server-side tick (m_8119_). One is a close-range spin that damages nearby players over several
 * ticks. The other is an anchor throw (m_6504_) whose chain travels to the target over a fixed
 * number of ticks and, on contact, hooks the target and drags it toward the mob. Both attacks run
 * on integer countdown fields that the tick decrements; these counters, the last throw time and
 * the hook flag are saved and restored, but the anchor target itself is not. Spawn setup equips
 * enchanted armour and two axes, and createAttributes supplies base attribute values.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Castawaylvl3model5Entity extends PathfinderMob implements RangedAttackMob {
	/**
	 * Starts a spin by loading the 20-tick duration counter; the tick calls
	 * performSpinningAttackTick on this same tick and the following ticks while counting it down.
	 * With the random draw between 0 and 1, the sweep pitch spans 0.8 to 1.2.
	 */
	private void startSpinningAttack() {
		this.currentSpinningAttackTicks = SPINNING_ATTACK_DURATION_TICKS;
		
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			// Voeg enkele thematische geluiden en deeltjes toe bij het begin van de spinnende aanval
			serverLevel.m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 1.0f, 0.8f + serverLevel.m_213780_().m_188501_() * 0.4f);
			serverLevel.m_8767_(ParticleTypes.f_123766_, this.m_20185_(), this.m_20186_() + this.m_20206_() / 2.0, this.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
			serverLevel.m_8767_(ParticleTypes.f_123797_, this.m_20185_(), this.m_20186_() + this.m_20206_() / 2.0, this.m_20189_(), 10, 0.5, 0.1, 0.5, 0.2);
		}
	}

	/**
	 * Each call widens the mob's bounding box by 2.5 blocks horizontally and 1 vertically and
	 * collects the players inside. Damage of 6 lands only when the tick counter f_19797_ is a
	 * multiple of 5. Any 20 consecutive ticks contain exactly four multiples of 5, so a player who
	 * stays in range for a full spin is passed 24 damage in four hits.
	 */
	private void performSpinningAttackTick() {
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			float attackRadius = 2.5f; 
			AABB attackArea = this.m_20191_().m_82377_(attackRadius, 1.0, attackRadius);

			List<LivingEntity> nearbyEntities = serverLevel.m_6443_(LivingEntity.class, attackArea, (targetEntity) -> {
				// The mob itself is excluded and only Player instances pass, so other mobs inside
				// the box take no damage.
				return targetEntity != this && (targetEntity instanceof Player || targetEntity instanceof ServerPlayer);
			});

			for (LivingEntity target : nearbyEntities) {
				if (this.f_19797_ % 5 == 0) { // Schade elke 5 ticks (0.25 seconde)
					target.m_6469_(this.m_269291_().m_269333_(this), 6f);
				}
			}

			// These particles play on every spin tick, whether or not a hit landed.
			serverLevel.m_8767_(ParticleTypes.f_123797_, this.m_20185_(), this.m_20186_() + this.m_20206_() / 2.0, this.m_20189_(), 5, 0.5, 0.1, 0.5, 0.1);
		}
	}

	/**
	 * Draws the anchor and chain for the current flight tick and tests whether the anchor has
	 * reached the target. It runs before the flight counter is decremented, so over 30 flight
	 * ticks progress goes 0, 1/30, … 29/30 and never quite reaches the target's midpoint; contact
	 * therefore depends on the 0.7-block hitbox overlapping the target's box.
	 */
	private void simulateAnchorThrow(LivingEntity target) {
		if (this.m_9236_() instanceof ServerLevel serverLevel && target != null) {
			// The cast to float comes before the division, so there is no integer truncation; for
			// example, 15 remaining ticks gives 1 − 15/30 = 0.5.
			float progress = 1.0f - (float) this.currentAnchorFlightTicks / ANCHOR_FLIGHT_DURATION_TICKS;

			Vec3 start = this.m_20182_().m_82520_(0, this.m_20206_() / 2.0, 0);
			// Both ends sit at half of each entity's height, so the chain runs from mid-body to
			// mid-body.
			Vec3 end = target.m_20182_().m_82520_(0, target.m_20206_() / 2.0, 0);
			Vec3 currentAnchorPos = start.m_165921_(end, progress); 

			double distance = start.m_82554_(currentAnchorPos);
			// Three particle steps per block of chain, so 4 blocks gives 12 steps. Below 1/3 of a
			// block the count is 0 and the loop, including its division by particleCount, is
			// skipped.
			int particleCount = (int) (distance * 3.0);
			for (int i = 0; i < particleCount; i++) {
				Vec3 particlePos = start.m_165921_(currentAnchorPos, i / (float) particleCount);
				serverLevel.m_8767_(ParticleTypes.f_123762_, particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, 1, 0.01, 0.01, 0.01, 0); 
				serverLevel.m_8767_(ParticleTypes.f_123783_, particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, 1, 0.01, 0.01, 0.01, 0); 
			}

			serverLevel.m_8767_(ParticleTypes.f_123745_, currentAnchorPos.f_82479_, currentAnchorPos.f_82480_, currentAnchorPos.f_82481_, 3, 0.1, 0.1, 0.1, 0.05); 
			serverLevel.m_8767_(ParticleTypes.f_175831_, currentAnchorPos.f_82479_, currentAnchorPos.f_82480_ + 0.1, currentAnchorPos.f_82481_, 3, 0.1, 0.1, 0.1, 0.05); 

			// Hitbox van het anker (0.7 blokken in alle richtingen)
			AABB anchorHitbox = new AABB(currentAnchorPos.f_82479_ - 0.7, currentAnchorPos.f_82480_ - 0.7, currentAnchorPos.f_82481_ - 0.7, currentAnchorPos.f_82479_ + 0.7, currentAnchorPos.f_82480_ + 0.7, currentAnchorPos.f_82481_ + 0.7);

			// The isTargetHooked guard lets the hook trigger at most once per throw. Later flight
			// ticks still draw the chain but cannot repeat the slowness or the sound, and from the
			// next tick onward the hook branch of m_8119_ does the pulling.
			if (!this.isTargetHooked && anchorHitbox.m_82381_(target.m_20191_())) {
				this.isTargetHooked = true;
				serverLevel.m_5594_(null, target.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fishing_bobber.retrieve")), SoundSource.NEUTRAL, 1.0f, 1.0f);
				// Geef het doel een kort vertragingseffect (4 seconden)
				target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 0, false, true)); 
			}
		}
	}

	/**
	 * Nudges a hooked target toward the mob once per tick. The direction is the unit vector from
	 * target to mob; its horizontal parts are scaled by 0.15, and its vertical part gets 0.05
	 * added and is then scaled by 0.1. Example: a target level with the mob and directly on its
	 * negative-x side gives direction (1,0,0) and push (0.15, 0.005, 0).
	 */
	private void pullTarget(LivingEntity target) {
		// Voer de trekkracht toe op de doelentiteit. Bereken normale vector.
		if (target != null && target.m_6084_() && (target instanceof Player || target instanceof ServerPlayer)) {
			Vec3 pullVector = this.m_20182_().m_82546_(target.m_20182_()).m_82541_();
			
			// Trek de speler horizontaal aan en voeg een kleine opwaartse kracht toe om de speler op te tillen
			double pullStrengthXZ = 0.15; // Horizontale trekkracht
			double pullStrengthY = 0.1;    // Verticale trekkracht (om de speler op te tillen)
			double upwardLift = 0.05;      // Extra omhoog om het oppervlak te verlaten

			// Pas de vector aan voor de nieuwe krachten
			Vec3 finalPullVector = new Vec3(pullVector.f_82479_ * pullStrengthXZ, (pullVector.f_82480_ + upwardLift) * pullStrengthY, pullVector.f_82481_ * pullStrengthXZ);

			target.m_246865_(finalPullVector);
			target.f_19864_ = true; // Markeer de beweging voor synchronisatie met de client
			target.f_19789_ = 0; // Reset valafstand
		}
	}

	/**
	 * Cooldowns count down once per server tick while positive, and zero means ready. Spin
	 * cooldown is 80 ticks and a spin lasts 20.
	 */
	private int spinningAttackCooldown = 0;
	private static final int SPINNING_ATTACK_COOLDOWN_TICKS = 16 * 5; 

	private static final int SPINNING_ATTACK_DURATION_TICKS = 4 * 5; 
	private int currentSpinningAttackTicks = 0;

	/**
	 * Anchor cooldown is 100 ticks and flight is 30. currentAnchorTarget is the entity the anchor
	 * flies to and hooks; it is reset to null on load because it is never saved.
	 */
	private int anchorThrowCooldown = 0;
	private static final int ANCHOR_THROW_COOLDOWN_TICKS = 20 * 5; 
	private static final int ANCHOR_FLIGHT_DURATION_TICKS = 6 * 5; 
	private int currentAnchorFlightTicks = 0;
	private LivingEntity currentAnchorTarget = null; 
	private boolean isTargetHooked = false; 

	/**
	 * Level time of the last throw. A new throw needs at least 40 ticks since then and the target
	 * within squared distance 400, which is 20 blocks.
	 */
	private long lastRangedAttackTime;
	private static final int RANGED_ATTACK_INTERVAL = 8 * 5; 
	private static final float RANGED_ATTACK_RANGE_SQR = 20.0f * 20.0f; 

	/**
	 * Client-side constructor reached through the Forge spawn packet built in m_5654_. It reads
	 * nothing from the packet and uses the registered entity type.
	 */
	public Castawaylvl3model5Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_5.get(), world);
	}

	public Castawaylvl3model5Entity(EntityType<Castawaylvl3model5Entity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		this.f_21364_ = 0; 
		this.m_21557_(false); 
		this.m_21530_(); 
		// Seeding this with the current level time means the first throw can come no sooner than
		// 40 ticks after construction.
		this.lastRangedAttackTime = m_9236_().m_46467_(); 
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge builds the spawn packet so the client can create this entity through the packet
		// constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Where goals conflict, the selector prefers lower priority numbers. So melee (2) outranks
	 * strolling (3), and the ServerPlayer target goal (4) is tried before retaliation (5) and the
	 * general Player goal (6).
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.m_21573_().m_26575_().m_77355_(true); // Laat de AI deuren openen

		// Goal Selector (f_21345_)
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squared reach is the mob width squared plus the target width. For a mob and a
				// target both 0.6 wide this gives 0.36 + 0.6 = 0.96, about 0.98 blocks.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		
		// Target Selector (f_21346_)
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<ServerPlayer>(this, ServerPlayer.class, false, false));
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
		
		// Algemeen spelertarget (binnen het standaard detectiebereik)
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<Player>(this, Player.class, false, false));

		this.f_21345_.m_25352_(7, new OpenDoorGoal(this, false)); // Open deuren
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(9, new OpenDoorGoal(this, true)); // Sluit deuren
		this.f_21345_.m_25352_(10, new net.minecraft.world.entity.ai.goal.FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double d) {
		return false;
	}

	@Override
	public double m_6049_() {
		return -0.35;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:castawayhurt1")); 
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:castawaydeathsound")); 
	}
	
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Sources of either listed damage type are refused with false before the parent handler
		// runs, so the parent never processes them.
		if (damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268448_)) {
			return false;
		}
		return super.m_6469_(damagesource, amount);
	}
	
	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The parent setup runs first, and its result is returned unchanged after the equipment is
		// applied.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);

		// Helm met twee betoveringen (niveau 3 en 2)
		ItemStack helmet = new ItemStack(net.minecraft.world.item.Items.f_42480_);
		// Each null check skips one enchantment if its field is null instead of failing the spawn.
		if (Enchantments.f_44965_ != null) helmet.m_41663_(Enchantments.f_44965_, 3); 
		if (Enchantments.f_44986_ != null) helmet.m_41663_(Enchantments.f_44986_, 2); 
		this.m_8061_(net.minecraft.world.entity.EquipmentSlot.HEAD, helmet);

		// Borstplaat met dezelfde betoveringen
		ItemStack chestplate = new ItemStack(net.minecraft.world.item.Items.f_42481_);
		if (Enchantments.f_44965_ != null) chestplate.m_41663_(Enchantments.f_44965_, 3);
		if (Enchantments.f_44986_ != null) chestplate.m_41663_(Enchantments.f_44986_, 2);
		this.m_8061_(net.minecraft.world.entity.EquipmentSlot.CHEST, chestplate);

		// Beenplaat met dezelfde betoveringen
		ItemStack leggings = new ItemStack(net.minecraft.world.item.Items.f_42482_);
		if (Enchantments.f_44965_ != null) leggings.m_41663_(Enchantments.f_44965_, 3);
		if (Enchantments.f_44986_ != null) leggings.m_41663_(Enchantments.f_44986_, 2);
		this.m_8061_(net.minecraft.world.entity.EquipmentSlot.LEGS, leggings);

		// Laarzen met dezelfde betoveringen
		ItemStack boots = new ItemStack(net.minecraft.world.item.Items.f_42483_);
		if (Enchantments.f_44965_ != null) boots.m_41663_(Enchantments.f_44965_, 3);
		if (Enchantments.f_44986_ != null) boots.m_41663_(Enchantments.f_44986_, 2);
		this.m_8061_(net.minecraft.world.entity.EquipmentSlot.FEET, boots);

		// Hoofdhand met betoverde bijl (niveau 2)
		ItemStack mainHandAxe = new ItemStack(net.minecraft.world.item.Items.f_42391_);
		if (Enchantments.f_44977_ != null) mainHandAxe.m_41663_(Enchantments.f_44977_, 2); 
		this.m_8061_(net.minecraft.world.entity.EquipmentSlot.MAINHAND, mainHandAxe);

		// Nevenhand met bijl
		ItemStack offHandAxe = new ItemStack(net.minecraft.world.item.Items.f_42391_); 
		this.m_8061_(net.minecraft.world.entity.EquipmentSlot.OFFHAND, offHandAxe);

		// Sets m_21409_ to 0 for each of the six slots filled above.
		this.m_21409_(net.minecraft.world.entity.EquipmentSlot.HEAD, 0);
		this.m_21409_(net.minecraft.world.entity.EquipmentSlot.CHEST, 0);
		this.m_21409_(net.minecraft.world.entity.EquipmentSlot.LEGS, 0); 
		this.m_21409_(net.minecraft.world.entity.EquipmentSlot.FEET, 0); 
		this.m_21409_(net.minecraft.world.entity.EquipmentSlot.MAINHAND, 0);
		this.m_21409_(net.minecraft.world.entity.EquipmentSlot.OFFHAND, 0);

		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// These keys must match the ones read in m_7378_; renaming one on only one side stops that
		// value from being restored.
		compound.m_128405_("SpinningAttackCooldown", this.spinningAttackCooldown);
		compound.m_128405_("CurrentSpinningAttackTicks", this.currentSpinningAttackTicks);
		compound.m_128405_("AnchorThrowCooldown", this.anchorThrowCooldown);
		compound.m_128405_("CurrentAnchorFlightTicks", this.currentAnchorFlightTicks);
		compound.m_128356_("LastRangedAttackTime", this.lastRangedAttackTime);
		compound.m_128379_("IsTargetHooked", this.isTargetHooked);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each field is read only if its key exists, so data without the key keeps the field's
		// initial value.
		if (compound.m_128441_("SpinningAttackCooldown"))
			this.spinningAttackCooldown = compound.m_128451_("SpinningAttackCooldown");
		if (compound.m_128441_("CurrentSpinningAttackTicks"))
			this.currentSpinningAttackTicks = compound.m_128451_("CurrentSpinningAttackTicks");
		if (compound.m_128441_("AnchorThrowCooldown"))
			this.anchorThrowCooldown = compound.m_128451_("AnchorThrowCooldown");
		if (compound.m_128441_("CurrentAnchorFlightTicks"))
			this.currentAnchorFlightTicks = compound.m_128451_("CurrentAnchorFlightTicks");
		if (compound.m_128441_("LastRangedAttackTime"))
			this.lastRangedAttackTime = compound.m_128454_("LastRangedAttackTime");
		if (compound.m_128441_("IsTargetHooked"))
			this.isTargetHooked = compound.m_128471_("IsTargetHooked");
		
		// With the target cleared, an anchor restored mid-flight takes the invalid-target branch
		// on its next tick, which clears the flight and sets a 50-tick cooldown if none is
		// running.
		this.currentAnchorTarget = null; 
	}

	@Override
	public void m_8119_() {
		// Each server tick runs in a fixed order: decrement cooldowns, clear anchor state if the
		// main target is gone, then either pull a hooked target or consider new attacks, then
		// advance a running spin, then advance an anchor flight. A spin or throw started in this
		// tick is therefore advanced in the same tick.
		super.m_8119_();

		if (!this.m_9236_().m_5776_()) { // Alleen aan de server kant uitvoeren
			if (spinningAttackCooldown > 0) {
				spinningAttackCooldown--;
			}
			if (anchorThrowCooldown > 0) {
				anchorThrowCooldown--;
			}

			LivingEntity currentMainTarget = this.m_5448_();

			// Reset anker-status als het hoofddoel wordt losgelaten of ongeldig wordt
			if (currentMainTarget == null || !currentMainTarget.m_6084_()) {
				this.currentAnchorTarget = null;
				this.currentAnchorFlightTicks = 0;
				this.isTargetHooked = false;
			}

			
			// While a target is hooked, this branch stops any new spin or throw from being
			// scheduled, but remaining flight ticks still count down below.
			if (this.isTargetHooked && this.currentAnchorTarget != null && this.currentAnchorTarget.m_6084_()) {
				pullTarget(this.currentAnchorTarget);
				// Als de entiteit dicht genoeg bij het doel is, reset het anker
				if (this.m_20270_(this.currentAnchorTarget) < 2.0) { 
					this.isTargetHooked = false;
					this.anchorThrowCooldown = ANCHOR_THROW_COOLDOWN_TICKS; // Start gooi-cooldown
					if (this.m_9236_() instanceof ServerLevel serverLevel) {
						serverLevel.m_5594_(null, this.currentAnchorTarget.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fishing_bobber.retrieve")), SoundSource.NEUTRAL, 1.0f, 1.0f);
					}
				}
			}
			// Anders, plan nieuwe aanvallen als er geen doel aan het anker hangt.
			else {
				// Als er een hoofddoel is, voer nabijheidsgebaseerde aanvallen uit
				if (currentMainTarget != null && currentMainTarget.m_6084_()) {
					// Spinning attack
					if (this.m_20270_(currentMainTarget) < 3.0 && spinningAttackCooldown == 0 && currentAnchorFlightTicks == 0) {
						startSpinningAttack();
						spinningAttackCooldown = SPINNING_ATTACK_COOLDOWN_TICKS;
					}

					// Anker aanval
					if (currentMainTarget != null && currentMainTarget.m_6084_() && this.m_20280_(currentMainTarget) < RANGED_ATTACK_RANGE_SQR && this.m_9236_().m_46467_() - lastRangedAttackTime >= RANGED_ATTACK_INTERVAL && anchorThrowCooldown <= 0) { 
						// Starts the 30-tick flight toward this target; recording the time here
						// enforces the 40-tick gap before the next throw.
						this.m_6504_(currentMainTarget, 0); 
						this.lastRangedAttackTime = this.m_9236_().m_46467_();
					}
				}
			}

			// The counter is decremented after the attack call, so loading 20 yields exactly 20
			// calls.
			if (this.currentSpinningAttackTicks > 0) {
				performSpinningAttackTick();
				this.currentSpinningAttackTicks--;
			}

			// Verwerk de vliegbeweging van het anker
			if (this.currentAnchorFlightTicks > 0) {
				// The flight is simulated only while the stored target remains non-null and passes
				// m_6084_; otherwise the flight state is cleared.
				if (this.currentAnchorTarget != null && this.currentAnchorTarget.m_6084_()) {
					simulateAnchorThrow(this.currentAnchorTarget);
				} else {
					// Doel ongeldig geworden tijdens de vlucht
					this.currentAnchorFlightTicks = 0;
					this.currentAnchorTarget = null;
					this.isTargetHooked = false;
					// The 50-tick cooldown is set only when none is running, so a longer remaining
					// cooldown is kept.
					if (this.anchorThrowCooldown == 0) {
						this.anchorThrowCooldown = 50;
					}
					// Geluid als de vlucht zonder geldig doel eindigt
					if (this.m_9236_() instanceof ServerLevel serverLevel) {
						serverLevel.m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.hit")), SoundSource.NEUTRAL, 0.5f, 1.0f + serverLevel.m_213780_().m_188501_() * 0.2f);
					}
				}
				this.currentAnchorFlightTicks--;
			}
			else if (this.isTargetHooked) {
				// Het trekken is bovenaan al verwerkt.
			}
		}
	}
	/**
	 * Begins an anchor throw by loading 30 flight ticks, storing the target and clearing any
	 * earlier hook; m_8119_ then simulates the flight each tick. A null target, or one that fails
	 * m_6084_, instead clears flight state, forces a 50-tick cooldown and plays a miss sound.
	 */
	public void m_6504_(LivingEntity target, float velocity) {
		if (target != null && target.m_6084_()) {
			this.currentAnchorFlightTicks = ANCHOR_FLIGHT_DURATION_TICKS;
			this.currentAnchorTarget = target;
			this.isTargetHooked = false;
			
			if (this.m_9236_() instanceof ServerLevel serverLevel) {
				// With the random draw between 0 and 1, pitch 0.4 / (0.8 + 0.4r) spans about 0.33
				// to 0.5.
				serverLevel.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fishing_bobber.throw")), SoundSource.NEUTRAL, 1.0f, 0.4f / (this.m_217043_().m_188501_() * 0.4f + 0.8f));
			}
		} else {
			// Doel is ongeldig bij het gooien
			this.currentAnchorFlightTicks = 0;
			this.currentAnchorTarget = null;
			this.isTargetHooked = false;
			this.anchorThrowCooldown = 50;
			if (this.m_9236_() instanceof ServerLevel serverLevel) {
				serverLevel.m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.hit")), SoundSource.NEUTRAL, 0.5f, 1.0f + serverLevel.m_213780_().m_188501_() * 0.2f);
			}
		}
	}
	public static void init() {
	}

	

	/**
	 * Starts from the Mob base attribute builder and overrides six base values. The builder is
	 * returned unbuilt, so the caller finishes it.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 6);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 0.5);
		return builder;
	}
}
