/*
 * Runs a large hostile mob that alternates between two 400-tick phases: a shooting phase, where it
 * stands still, fires a hitscan laser at its target every second tick and refuses all damage, and
 * a cooldown phase, where it only stands still and can be hurt. Per-tick logic drives both timers,
 * prints a countdown to players within 100 blocks, and calls shootLaser, which traces the beam
 * against entities and blocks, draws particles and damages only players. The phase state is
 * written to and read back from the saved tag, so a reloaded mob resumes mid-phase.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.List;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class GunnerausEntity extends Monster {

	/**
	 * Ticks spent in the current shooting phase; it is reset to 0 on every phase change, so it
	 * stays within 0..400.
	 */
	private int shootingTimer = 0;
	private int cooldownTimer = 0;
	/**
	 * Starts true, so a newly spawned mob begins in the shooting phase and cannot be hurt until
	 * its first cooldown.
	 */
	private boolean isInShootingPhase = true;
	/**
	 * With a value of 2, a laser fires on even shooting ticks, up to 200 shots per phase if the
	 * target stays in range.
	 */
	private int laserShootInterval = 2;
	
	private static final int SHOOTING_DURATION = 400; // 20 seconds
	private static final int COOLDOWN_DURATION = 400; // 20 seconds
	private static final double LASER_RANGE = 48.0;
	private static final float LASER_DAMAGE = 11.0F;

	/**
	 * Spawn-packet constructor that delegates to the main one using the registered entity type.
	 */
	public GunnerausEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.GUNNERAUS.get(), world);
	}

	public GunnerausEntity(EntityType<GunnerausEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6F);
		f_21364_ = 0;
		this.m_21557_(false);
		this.m_21530_();
		this.m_6593_(Component.m_237113_("GUNNERAUS"));
		this.m_20340_(true);
		this.m_6210_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
		// Retaliate only against players
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this, GunnerausEntity.class) {
			@Override
			public boolean m_8036_() {
				// Retaliation starts only when the last attacker is a player; any other attacker
				// leaves this goal inactive.
				LivingEntity attacker = this.f_26135_.m_21188_();
				if (attacker instanceof Player) {
					return super.m_8036_();
				}
				return false;
			}
		});
		// Target only players
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<Player>(this, Player.class, false, false));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<ServerPlayer>(this, ServerPlayer.class, false, false));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}
	
	@Override
	public void m_8107_() {
		super.m_8107_();
		
		// The phase logic is guarded by this level flag, and the timers advance only inside this
		// branch.
		if (!this.m_9236_().f_46443_) {
			LivingEntity target = m_5448_();
			
			// Update phase timers
			if (isInShootingPhase) {
				// The timer advances whether or not there is a target, so phases keep cycling even
				// with nobody around.
				shootingTimer++;
				
				// Shooting behavior
				if (target != null && target.m_6084_()) {
					double distance = this.m_20270_(target);
					
					if (distance <= LASER_RANGE) {
						// Stay still and face the target while shooting
						this.m_21563_().m_24950_(target.m_20185_(), 
							target.m_20186_() + target.m_20192_() / 2.0F, 
							target.m_20189_(), 30.0F, 30.0F);
						// Navigation is stopped, velocity is zeroed and the body yaw is copied
						// from the head, so the mob stays rooted and faces where it aims.
						this.m_21573_().m_26573_();
						this.m_20256_(Vec3.f_82478_);
						this.m_146922_(this.f_20885_); // Lock body rotation
						
						// Shoot at intervals
						if (shootingTimer % laserShootInterval == 0) {
							shootLaser(target);
						}
					}
				}
				
				// Show countdown for all nearby players
				int timeLeft = (SHOOTING_DURATION - shootingTimer) / 20;
				// Countdown example: at shootingTimer 20, (400 - 20) / 20 gives 19 seconds; at 400
				// the message reads 0, and the switch below happens on that same tick.
				if (shootingTimer % 20 == 0) { // Update every second
					sendMessageToNearbyPlayers(Component.m_237113_("GUNNERAUS Shooting: " + timeLeft + " seconds")
						.m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
				}
				
				// Check if it's time to switch to cooldown phase
				if (shootingTimer >= SHOOTING_DURATION) {
					// Both timers are zeroed here so the next phase counts from its start.
					isInShootingPhase = false;
					shootingTimer = 0;
					cooldownTimer = 0;
				}
				
			} else {
				// Cooldown phase
				cooldownTimer++;
				
				// Stay still and vulnerable during cooldown
				if (target != null && target.m_6084_() && this.m_20270_(target) <= LASER_RANGE) {
					// In cooldown it only stays rooted while a live target is within laser range;
					// otherwise its normal movement goals run.
					this.m_21573_().m_26573_();
					this.m_20256_(Vec3.f_82478_);
				}
				
				// Show countdown for all nearby players
				int timeLeft = (COOLDOWN_DURATION - cooldownTimer) / 20;
				if (cooldownTimer % 20 == 0) { // Update every second
					sendMessageToNearbyPlayers(Component.m_237113_("GUNNERAUS Cooldown: " + timeLeft + " seconds")
						.m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD));
				}
				
				// Check if it's time to switch to shooting phase
				if (cooldownTimer >= COOLDOWN_DURATION) {
					// Returning to shooting also makes the mob invulnerable again, through the
					// damage override below.
					isInShootingPhase = true;
					cooldownTimer = 0;
					shootingTimer = 0;
				}
			}
		}
	}
	
	/**
	 * A match is either a name component containing "castaway" or an entity type whose string form
	 * contains it, ignoring case; null gives false.
	 */
	private boolean isCastaway(Entity entity) {
		if (entity == null) {
			return false;
		}
		if (entity.m_8077_() && entity.m_7770_() != null) {
			String name = entity.m_7770_().getString().toLowerCase();
			if (name.contains("castaway")) {
				return true;
			}
		}
		String entityName = entity.m_6095_().toString().toLowerCase();
		if (entityName.contains("castaway")) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Traces one beam from the eyes toward the target's mid-height, stopping at the nearer of the
	 * first entity or block, then draws particles, applies damage and plays a sound.
	 */
	private void shootLaser(LivingEntity target) {
		// Aim at the target's body (center mass) instead of the eyes
		double targetHeight = target.m_20206_() * 0.5; // Target at 50% height (center of body)
		Vec3 targetPos = new Vec3(target.m_20185_(), target.m_20186_() + targetHeight, target.m_20189_());
		Vec3 eyePos = this.m_20182_().m_82520_(0, m_20192_(), 0);
		Vec3 direction = targetPos.m_82546_(eyePos).m_82541_();
		
		// Start laser two blocks in front of the eyes
		Vec3 startPos = eyePos.m_82549_(direction.m_82490_(2.0));
		// The beam starts 2 blocks ahead of the eyes and runs 48 blocks past that, so it reaches
		// 50 blocks from the eyes.
		Vec3 endPos = startPos.m_82549_(direction.m_82490_(LASER_RANGE));
		
		// Entity hit detection along the beam
		EntityHitResult entityHit = ProjectileUtil.m_37304_(
			this.m_9236_(), 
			this, 
			startPos, 
			endPos, 
			new AABB(startPos, endPos).m_82400_(1.0), // Search box inflated by one block
			(entity) -> !entity.m_5833_() && entity.m_6084_() && entity != this
		);
		
		// Block hit detection
		BlockHitResult blockHit = this.m_9236_().m_45547_(new ClipContext(startPos, endPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		
		// The beam defaults to its full length when nothing is hit.
		Vec3 actualEnd = endPos;
		Entity hitEntity = null;
		
		if (entityHit != null) {
			actualEnd = entityHit.m_82450_();
			hitEntity = entityHit.m_82443_();
		}
		
		// A closer block stops the beam before the entity
		if (blockHit.m_6662_() != HitResult.Type.MISS) {
			Vec3 blockHitPos = blockHit.m_82450_();
			// Distances are measured from startPos. If a block lies closer than the entity hit, or
			// closer than the full-length end when no entity was hit, the beam is cut there and no
			// entity is damaged.
			if (startPos.m_82554_(blockHitPos) < startPos.m_82554_(actualEnd)) {
				actualEnd = blockHitPos;
				hitEntity = null;
			}
		}
		
		// Create laser beam particles
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			double distance = startPos.m_82554_(actualEnd);
			// Eight points per block: a 10-block beam gives 80 points. Each point gets five
			// jittered positions with two particles apiece, plus a third on even points, for 800 +
			// 200 = 1000 spawns.
			int particleCount = (int)(distance * 8);
			
			for (int i = 0; i < particleCount; i++) {
				double progress = (double)i / particleCount;
				Vec3 particlePos = startPos.m_82549_(direction.m_82490_(distance * progress));
				
				// Several jittered layers per beam point
				for (int j = 0; j < 5; j++) {
					// Each offset lies in about ±0.15 on every axis, giving the beam a thickness
					// of roughly 0.3 blocks.
					double offsetX = (f_19796_.m_188500_() - 0.5) * 0.3;
					double offsetY = (f_19796_.m_188500_() - 0.5) * 0.3;
					double offsetZ = (f_19796_.m_188500_() - 0.5) * 0.3;
					
					serverLevel.m_8767_(ParticleTypes.f_123744_, 
						particlePos.f_82479_ + offsetX, particlePos.f_82480_ + offsetY, particlePos.f_82481_ + offsetZ, 
						1, 0, 0, 0, 0.01);
					
					serverLevel.m_8767_(ParticleTypes.f_123756_, 
						particlePos.f_82479_ + offsetX, particlePos.f_82480_ + offsetY, particlePos.f_82481_ + offsetZ, 
						1, 0, 0, 0, 0);
					
					// Extra particles on every other beam point
					if (i % 2 == 0) {
						serverLevel.m_8767_(ParticleTypes.f_123745_, 
							particlePos.f_82479_ + offsetX, particlePos.f_82480_ + offsetY, particlePos.f_82481_ + offsetZ, 
							1, 0, 0, 0, 0.01);
					}
				}
			}
		}
		
		// Apply damage to hit entity if valid
		if (hitEntity instanceof LivingEntity livingTarget) {
			// Castaways are never damaged
			if (isCastaway(livingTarget)) {
				// Castaways and non-players are skipped, so only players take the fixed 11 damage.
				return;
			}
			// Only players are damaged
			if (!(livingTarget instanceof Player)) {
				return;
			}
			DamageSource damageSource = this.m_269291_().m_269333_(this);
			livingTarget.m_6469_(damageSource, LASER_DAMAGE);
		}
		
		// Play laser sound (pitch down)
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.blaze.shoot")), 
			2.0F, 0.8F);
	}
	
	/**
	 * Sends the message to players inside a 200-block cube centred on the mob, with the flag set
	 * to true.
	 */
	private void sendMessageToNearbyPlayers(Component message) {
		// Send message to all players within 100 blocks
		List<Player> nearbyPlayers = this.m_9236_().m_45976_(Player.class, 
			new AABB(this.m_20185_() - 100, this.m_20186_() - 100, this.m_20189_() - 100,
				   this.m_20185_() + 100, this.m_20186_() + 100, this.m_20189_() + 100));
		
		for (Player player : nearbyPlayers) {
			player.m_5661_(message, true);
		}
	}
	
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Prevent damage from castaways
		if (source.m_7639_() != null && isCastaway(source.m_7639_())) {
			// Damage whose source entity counts as a castaway is rejected in either phase.
			return false;
		}
		
		// Invulnerable during the shooting phase
		if (isInShootingPhase) {
			// Returning false here discards the hit, so this mob can only be hurt during cooldown.
			return false;
		}
		
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Both timers and the phase flag are stored. laserShootInterval is left out of the tag and
		// keeps its field value of 2.
		super.m_7380_(compound);
		compound.m_128405_("ShootingTimer", shootingTimer);
		compound.m_128405_("CooldownTimer", cooldownTimer);
		compound.m_128379_("IsInShootingPhase", isInShootingPhase);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		shootingTimer = compound.m_128451_("ShootingTimer");
		cooldownTimer = compound.m_128451_("CooldownTimer");
		isInShootingPhase = compound.m_128471_("IsInShootingPhase");
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false whatever the distance to the closest player.
	 */
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.iron_golem.hurt"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.iron_golem.death"));
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// The parent's dimensions are scaled by 2.0.
		return super.m_6972_(pose).m_20388_(2.0F);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 550);
		builder = builder.m_22268_(Attributes.f_22284_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		// The laser range constant is reused for one attribute, so the two values stay equal at
		// 48.
		builder = builder.m_22268_(Attributes.f_22277_, LASER_RANGE);
		builder = builder.m_22268_(Attributes.f_22278_, 2);
		return builder;
	}
}
