/*
 * Runs a boss mob that switches between leaping at one chosen player and a vulnerable window in
 * which armor-stand shields orbit it and must be struck down; the fight logic runs inside the
 * m_8119_ override only when the level's f_46443_ flag is false. Each call first runs the unstick
 * check, then getNearestSurvivalPlayer, which keeps one tracked player by UUID and records their
 * last position and whether the looser phasing placement rule applies; handleBossLogic then
 * dispatches on currentState. A jump sequence ends in enterVulnerableState, which spawns one stand
 * per undestroyed shield, and handleVulnerableState returns to JUMPING or PHASE_TWO when its timer
 * runs out or no shields remain. The m_6469_ override returns false for every source, so health
 * changes only when checkShieldHits calls the superclass method, and the fourth destroyed shield
 * triggers killBoss with its drops. Shield hits, destroyed ids, counters and the tracked UUID are
 * written and read back through m_7380_ and m_7378_.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.mcreator.hostilecivilization.init.HostileCivilizationModBlocks;
import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.core.BlockPos;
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
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class SlammerEntity extends Monster {
	/**
	 * Top-level phases of the fight; PHASE_TWO runs the jump cycle plus explosion circles and is
	 * entered only when a vulnerable window ends after enterPhaseTwo has set isPhaseTwo.
	 */
	private enum BossState {
		JUMPING,
		VULNERABLE,
		PHASE_TWO
	}

	/**
	 * Picks the handler that handleBossLogic calls; it is saved by enum name and restored with
	 * valueOf, so renaming a constant makes older saved tags fail to load.
	 */
	private BossState currentState = BossState.JUMPING;
	/**
	 * Landing point of the next leap; null means a new one must be chosen, and it is also the
	 * centre of the warning ring, so it must be set before jumpWarningTicks goes positive.
	 */
	private Vec3 nextJumpTarget = null;
	/**
	 * Counts down the telegraph before a leap; reaching zero starts preJumpTimer.
	 */
	private int jumpWarningTicks = 0;
	/**
	 * Landings in the current sequence, compared against maxJumpsPerSequence plus three per
	 * destroyed shield.
	 */
	private int jumpsInSequence = 0;
	/**
	 * Base sequence length; enterPhaseTwo raises it to 8.
	 */
	private int maxJumpsPerSequence = 5;
	/**
	 * True from performJump until handleJumpingState, m_8119_ or tryUnstuckBoss clears it.
	 */
	private boolean isJumping = false;
	/**
	 * Delay between the telegraph ending and the leap itself; while it is positive
	 * handleJumpingState returns before landing checks.
	 */
	private int preJumpTimer = 0;
	/**
	 * Calls to wait before a new target is chosen.
	 */
	private int jumpCooldown = 0;
	/**
	 * Length of the current telegraph, recomputed per leap and kept so the warning ring can grow
	 * as the countdown runs.
	 */
	private int warningTime = 40;

	public SlammerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.SLAMMER.get(), world);
	}

	public SlammerEntity(EntityType<SlammerEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 100;
		m_21557_(false);
		m_21530_();
		m_6210_();
		// Creates four shields with ids 0 to 3 and hit limits 100, 200, 300 and 400; m_7378_ only
		// rebuilds this list when its size is not four, so it must be filled here.
		for (int i = 0; i < 4; i++) {
			shieldDataList.add(new ShieldData(i, (i + 1) * 100));
		}
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distance) {
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource source) {
		// Looks the iron golem sound event up by id on each call instead of holding it in a field.
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.iron_golem.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.iron_golem.death"));
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(2f);
	}

	/**
	 * Excludes players for whom m_7500_ or m_5833_ is true; every push, knockback, kill and effect
	 * in this class checks this first.
	 */
	private boolean canAttackPlayer(Player p) {
		return !p.m_7500_() && !p.m_5833_();
	}

	/**
	 * Casts a block-collider ray, ignoring fluids, from the boss's eye height to the player's; the
	 * player counts as visible only if the ray reaches the end without hitting a block, and null
	 * yields false.
	 */
	private boolean hasLineOfSight(Player player) {
		if (player == null) return false;
		Vec3 bossEyes = new Vec3(this.m_20185_(), this.m_20186_() + this.m_20192_(), this.m_20189_());
		Vec3 playerEyes = new Vec3(player.m_20185_(), player.m_20186_() + player.m_20192_(), player.m_20189_());
		ClipContext ctx = new ClipContext(bossEyes, playerEyes, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this);
		return this.m_9236_().m_45547_(ctx).m_6662_() == HitResult.Type.MISS;
	}

	/**
	 * Tracking state written by getNearestSurvivalPlayer: the chased player, where they were last
	 * seen, and whether unstick and target checks use the looser phasing rule.
	 */
	private UUID trackedPlayerUUID = null;
	private Vec3 lastKnownPlayerPosition = null;
	/**
	 * Calls left before tryUnstuckBoss may test again, set to 60 after each teleport.
	 */
	private int unstuckCooldown = 0;
	private int ticksSinceLastUnstuck = 0;
	private boolean canPhaseThrough = false;

	/**
	 * Keeps the tracked player while m_46003_ finds them, they pass canAttackPlayer and are nearer
	 * than 52, even with no line of sight; otherwise it drops tracking and scans a 104-block cube
	 * for the closest eligible player who is visible. It runs twice per m_8119_ call, and each
	 * call refreshes lastKnownPlayerPosition.
	 */
	private Player getNearestSurvivalPlayer() {
		if (trackedPlayerUUID != null) {
			Player tracked = this.m_9236_().m_46003_(trackedPlayerUUID);
			if (tracked != null && canAttackPlayer(tracked) && tracked.m_20270_(this) < 52.0f) {
				lastKnownPlayerPosition = tracked.m_20182_();
				// canPhaseThrough is only raised while tracking, never lowered, so once the
				// tracked player is seen phasing stays on until tracking is dropped.
				if (hasLineOfSight(tracked)) {
					canPhaseThrough = true;
				}
				return tracked;
			} else {
				trackedPlayerUUID = null;
				lastKnownPlayerPosition = null;
				canPhaseThrough = false;
			}
		}

		List<Player> players = this.m_9236_().m_45976_(Player.class, new AABB(this.m_20185_() - 52, this.m_20186_() - 52, this.m_20189_() - 52, this.m_20185_() + 52,
				this.m_20186_() + 52, this.m_20189_() + 52));
		Player nearest = null;
		double nearestDist = Double.MAX_VALUE;
		for (Player p : players) {
			if (canAttackPlayer(p)) {
				double dist = this.m_20280_(p);
				// The line-of-sight ray is cast only for players nearer than the best found so
				// far.
				if (dist < nearestDist && hasLineOfSight(p)) {
					nearestDist = dist;
					nearest = p;
				}
			}
		}
		if (nearest != null) {
			trackedPlayerUUID = nearest.m_20148_();
			lastKnownPlayerPosition = nearest.m_20182_();
			canPhaseThrough = true;
		}
		return nearest;
	}

	/**
	 * Floors the point to a block position and requires m_60795_ on that block and the two above
	 * it, a three-block-high opening; without phasing the block below must also fail m_60795_.
	 * Example: (2.7, 64.0, -0.3) floors to block (2, 64, -1).
	 */
	private boolean isPositionSafe(Vec3 pos, boolean allowPhasing) {
		BlockPos bp = new BlockPos((int) Math.floor(pos.f_82479_), (int) Math.floor(pos.f_82480_), (int) Math.floor(pos.f_82481_));
		BlockPos below = bp.m_7495_();
		BlockPos above = bp.m_7494_();
		BlockPos above2 = bp.m_6630_(2);
		if (allowPhasing) {
			return this.m_9236_().m_8055_(bp).m_60795_() && this.m_9236_().m_8055_(above).m_60795_() && this.m_9236_().m_8055_(above2).m_60795_();
		}
		return !this.m_9236_().m_8055_(below).m_60795_() && this.m_9236_().m_8055_(bp).m_60795_() && this.m_9236_().m_8055_(above).m_60795_()
				&& this.m_9236_().m_8055_(above2).m_60795_();
	}

	/**
	 * Counts as stuck when either the block at the boss's block position or the one above fails
	 * m_60795_.
	 */
	private boolean isBossStuckInWall() {
		BlockPos bp = this.m_20183_();
		return !this.m_9236_().m_8055_(bp).m_60795_() || !this.m_9236_().m_8055_(bp.m_7494_()).m_60795_();
	}

	/**
	 * While unstuckCooldown is positive it only counts down, so after a teleport the next stuck
	 * test waits 60 calls. A teleport resets every jump stage and sets a 20-call jumpCooldown, so
	 * a leap in progress is dropped rather than resumed from the new spot; if no spot passes
	 * isPositionSafe nothing changes and the test repeats next call.
	 */
	private void tryUnstuckBoss() {
		if (unstuckCooldown > 0) {
			unstuckCooldown--;
			return;
		}
		if (!isBossStuckInWall()) {
			ticksSinceLastUnstuck++;
			return;
		}

		Vec3 safe = findNearestSafePosition(canPhaseThrough);
		if (safe != null) {
			this.m_6021_(safe.f_82479_, safe.f_82480_, safe.f_82481_);
			if (this.m_9236_() instanceof ServerLevel serverLevel) {
				serverLevel.m_8767_(ParticleTypes.f_123760_, this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 30, 0.5, 1.0, 0.5, 0.3);
			}
			playSound("entity.enderman.teleport", 1.5f, 1.0f);
			isJumping = false;
			jumpWarningTicks = 0;
			preJumpTimer = 0;
			nextJumpTarget = null;
			jumpCooldown = 20;
			unstuckCooldown = 60;
			ticksSinceLastUnstuck = 0;
		}
	}

	/**
	 * With phasing on, the player's last known position is tried first. Otherwise it scans square
	 * rings of radius 1 to 15 around the boss, with y offsets -5 to 5 per cell, and returns the
	 * nearest passing point of the first ring that has any: a ring-2 hit at offset (2, 5, 2),
	 * distance about 5.74, wins over a ring-3 point at (3, 0, 0), distance 3. Returns null if no
	 * point within radius 15 passes.
	 */
	private Vec3 findNearestSafePosition(boolean allowPhasing) {
		int searchRadius = 15;
		Vec3 bestPos = null;
		double closestDist = Double.MAX_VALUE;

		if (allowPhasing && lastKnownPlayerPosition != null) {
			Vec3 near = new Vec3(lastKnownPlayerPosition.f_82479_, lastKnownPlayerPosition.f_82480_, lastKnownPlayerPosition.f_82481_);
			if (isPositionSafe(near, true))
				return near;
		}

		for (int r = 1; r <= searchRadius; r++) {
			for (int x = -r; x <= r; x++) {
				for (int z = -r; z <= r; z++) {
					// Keeps only the ring's edge cells, the 8r columns that inner rings did not
					// cover.
					if (Math.abs(x) == r || Math.abs(z) == r) {
						for (int y = -5; y <= 5; y++) {
							Vec3 test = new Vec3(this.m_20185_() + x, this.m_20186_() + y, this.m_20189_() + z);
							if (isPositionSafe(test, allowPhasing)) {
								double d = this.m_20182_().m_82554_(test);
								if (d < closestDist) {
									closestDist = d;
									bestPos = test;
								}
							}
						}
					}
				}
			}
			if (bestPos != null)
				return bestPos;
		}
		return bestPos;
	}

	/**
	 * Per-shield state for ids 0 to 3: hits toward maxHits, the last computed orbit position, and
	 * either a live stand reference or, after loading, the stand's UUID waiting to be resolved.
	 */
	private static class ShieldData {
		int id;
		double x, y, z;
		int hits = 0;
		int maxHits;
		ArmorStand armorStand = null;
		UUID armorStandUUID = null;

		ShieldData(int id, int maxHits) {
			this.id = id;
			this.maxHits = maxHits;
		}
	}

	/**
	 * A pending strike zone in phase two; timer drops by one per update and the zone fires at
	 * zero.
	 */
	private static class ExplosionCircle {
		Vec3 position;
		int timer;

		ExplosionCircle(Vec3 pos, int timer) {
			this.position = pos;
			this.timer = timer;
		}
	}

	private List<ShieldData> shieldDataList = new ArrayList<>();
	/**
	 * Stands spawned for the current window; cleared when a window starts or ends and when the
	 * boss dies.
	 */
	private List<ArmorStand> activeArmorStands = new ArrayList<>();
	private int vulnerableTimer = 0;
	/**
	 * Length of a vulnerable window: 400 calls of handleVulnerableState.
	 */
	private int maxVulnerableTime = 400;
	private int shieldParticleTimer = 0;
	/**
	 * Ids of shields that reached maxHits, added only once each; its size triggers phase two at 2,
	 * lengthens jump sequences and ends the fight at 4.
	 */
	private List<Integer> destroyedShields = new ArrayList<>();
	private boolean isPhaseTwo = false;
	/**
	 * Calls since the last explosion circle; a new one is made every 12.
	 */
	private int explosionCircleTimer = 0;
	/**
	 * Landings over the whole fight, which shorten the telegraph and cooldown and unlock extra
	 * warning effects past 10 and 15.
	 */
	private int totalJumps = 0;
	private List<ExplosionCircle> explosionCircles = new ArrayList<>();

	/**
	 * Only the player passed in is tested. A hit counts when that player's f_20921_ is positive
	 * and their box meets the stand's 2-block cube grown by 1 on each side; zeroing f_20921_
	 * afterward means each positive value counts once. Null or dead stands are dropped from the
	 * list as they are met.
	 */
	private void checkShieldHits(Player player) {
		if (activeArmorStands.isEmpty())
			return;
		Iterator<ArmorStand> it = activeArmorStands.iterator();
		while (it.hasNext()) {
			ArmorStand as = it.next();
			if (as == null || !as.m_6084_()) {
				it.remove();
				continue;
			}
			ShieldData sd = null;
			for (ShieldData d : shieldDataList)
				if (d.armorStand == as) {
					sd = d;
					break;
				}
			if (sd == null)
				continue;

			AABB box = new AABB(as.m_20185_() - 1.0, as.m_20186_() - 1.0, as.m_20189_() - 1.0, as.m_20185_() + 1.0, as.m_20186_() + 1.0, as.m_20189_() + 1.0);
			if (player.f_20921_ > 0f && box.m_82400_(1.0).m_82381_(player.m_20191_())) {
				sd.hits++;
				player.f_20921_ = 0f;

				if (this.m_9236_() instanceof ServerLevel serverLevel) {
					serverLevel.m_8767_(ParticleTypes.f_123797_, as.m_20185_(), as.m_20186_(), as.m_20189_(), 15, 0.4, 0.4, 0.4, 0.15);
					serverLevel.m_8767_(ParticleTypes.f_123808_, as.m_20185_(), as.m_20186_(), as.m_20189_(), 8, 0.3, 0.3, 0.3, 0.05);
					serverLevel.m_8767_(ParticleTypes.f_123747_, as.m_20185_(), as.m_20186_(), as.m_20189_(), 1, 0, 0, 0, 0);
				}
				// Pitch rises with hits: at 50 hits it is 1.5 + 0.5 = 2.0.
				playSound("block.anvil.land", 1.5f, 1.5f + (sd.hits * 0.01f));

				if (player instanceof ServerPlayer serverPlayer)
					serverPlayer.m_5661_(Component.m_237113_("§eHits: " + sd.hits + "/" + sd.maxHits), true);

				// On the last allowed hit the stand is removed and its id recorded, then the boss
				// takes 100 through super.m_6469_, skipping its own override, which refuses all
				// damage.
				if (sd.hits >= sd.maxHits) {
					as.m_146870_();
					it.remove();
					if (!destroyedShields.contains(sd.id))
						destroyedShields.add(sd.id);
					super.m_6469_(this.m_269291_().m_269075_(player), 100f);

					if (this.m_9236_() instanceof ServerLevel destroyLevel) {
						destroyLevel.m_8767_(ParticleTypes.f_123813_, as.m_20185_(), as.m_20186_(), as.m_20189_(), 50, 1.0, 1.0, 1.0, 0);
						destroyLevel.m_8767_(ParticleTypes.f_123747_, as.m_20185_(), as.m_20186_(), as.m_20189_(), 10, 0, 0, 0, 0);
						destroyLevel.m_8767_(ParticleTypes.f_123810_, as.m_20185_(), as.m_20186_(), as.m_20189_(), 40, 1.2, 1.2, 1.2, 0.25);
					}
					playSound("entity.generic.explode", 3.0f, 1.2f);
					playSound("block.glass.break", 2.5f, 0.5f);
					// Four recorded ids means every shield is gone.
					if (destroyedShields.size() >= 4)
						killBoss(player);

					if (player instanceof ServerPlayer destroyPlayer)
						destroyPlayer.m_5661_(Component.m_237113_("§6Shield destroyed! (" + destroyedShields.size() + "/4)"), false);
				}
			}
		}
	}

	/**
	 * Plays the death effects, drops the reward stacks when f_46443_ is false, removes any
	 * remaining stands and circles, then removes the boss with reason KILLED. It is reached from
	 * checkShieldHits on the fourth shield or from enterVulnerableState when no stand was spawned.
	 */
	private void killBoss(Player player) {
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123812_, this.m_20185_(), this.m_20186_() + 2, this.m_20189_(), 20, 2.0, 2.0, 2.0, 0);
			serverLevel.m_8767_(ParticleTypes.f_123745_, this.m_20185_(), this.m_20186_() + 2, this.m_20189_(), 200, 3.0, 3.0, 3.0, 0.3);
			serverLevel.m_8767_(ParticleTypes.f_123810_, this.m_20185_(), this.m_20186_() + 2, this.m_20189_(), 150, 2.5, 2.5, 2.5, 0.4);
			serverLevel.m_8767_(ParticleTypes.f_123747_, this.m_20185_(), this.m_20186_() + 2, this.m_20189_(), 30, 0.5, 0.5, 0.5, 0);
		}

		playSound("entity.ender_dragon.death", 5.0f, 0.8f);
		playSound("entity.generic.explode", 5.0f, 0.5f);

		if (player instanceof ServerPlayer serverPlayer)
			serverPlayer.m_5661_(Component.m_237113_("§6§lSLAMMER DEFEATED!"), false);

		if (!this.m_9236_().f_46443_) {
			spawnItem(HostileCivilizationModItems.MOSSARITE.get(), 20);
			spawnItem(HostileCivilizationModBlocks.COIN_BLOCK.get().m_5456_(), 64);
			spawnItem(HostileCivilizationModItems.CLEAR_POTION.get(), 3);
			spawnItem(Items.f_42437_, 10);
			spawnItem(Items.f_42747_, 2);
			spawnItem(HostileCivilizationModItems.CODE_3.get(), 1);
		}

		activeArmorStands.forEach(as -> {
			if (as != null && as.m_6084_())
				as.m_146870_();
		});
		activeArmorStands.clear();
		explosionCircles.clear();
		this.m_6469_(this.m_269291_().m_287172_(), Float.MAX_VALUE);
		this.m_142687_(Entity.RemovalReason.KILLED);
	}

	/**
	 * Drops one stack of the given count one block above the boss.
	 */
	private void spawnItem(ItemLike item, int count) {
		ItemEntity itemEntity = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), new ItemStack(item, count));
		itemEntity.m_32060_();
		this.m_9236_().m_7967_(itemEntity);
	}

	/**
	 * Sets rather than adds to the player's motion: the normalised offset away from the boss has
	 * its vertical part zeroed and is scaled by 5 and 0.6, with 0.5 upward, so a player due east
	 * on the same level gets (3, 0.5, 0).
	 */
	private void knockbackPlayer(Player p) {
		if (!canAttackPlayer(p))
			return;
		Vec3 dir = p.m_20182_().m_82546_(this.m_20182_()).m_82541_();
		Vec3 kb = dir.m_82542_(5.0, 0, 5.0);
		p.m_20334_(kb.f_82479_ * 0.6, 0.5, kb.f_82481_ * 0.6);
		p.f_19864_ = true;

		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123813_, this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 30, 1.5, 1.5, 1.5, 0.0);
			serverLevel.m_8767_(ParticleTypes.f_123796_, this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 50, 2.0, 1.0, 2.0, 0.3);
		}
		playSound("entity.iron_golem.damage", 3.0f, 0.6f);
	}

	/**
	 * Gathers players in a box 3 to each side, 2 below and 3 above, then keeps those within 3 by
	 * straight-line distance. Unlike knockbackPlayer it adds 1.5 horizontally and 0.5 up to
	 * current motion and deals 5 damage, so a player who stays close is pushed and hurt on every
	 * call.
	 */
	private void pushAwayNearbyPlayers() {
		double pushRadius = 3.0;
		List<Player> nearby = this.m_9236_().m_45976_(Player.class, new AABB(this.m_20185_() - pushRadius, this.m_20186_() - 2, this.m_20189_() - pushRadius,
				this.m_20185_() + pushRadius, this.m_20186_() + 3, this.m_20189_() + pushRadius));

		for (Player p : nearby) {
			if (!canAttackPlayer(p))
				continue;
			double dist = p.m_20182_().m_82554_(this.m_20182_());
			if (dist < pushRadius) {
				Vec3 dir = p.m_20182_().m_82546_(this.m_20182_()).m_82541_();
				Vec3 push = dir.m_82542_(1.5, 0, 1.5);
				p.m_20256_(p.m_20184_().m_82520_(push.f_82479_, 0.5, push.f_82481_));
				p.f_19864_ = true;
				p.m_6469_(this.m_269291_().m_269333_(this), 5.0f);

				if (this.m_9236_() instanceof ServerLevel serverLevel) {
					serverLevel.m_8767_(ParticleTypes.f_123766_, p.m_20185_(), p.m_20186_() + 1, p.m_20189_(), 3, 0.3, 0.3, 0.3, 0.0);
				}
				playSound("entity.player.attack.strong", 1.0f, 0.8f);
			}
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.m_9236_().f_46443_) {
			tryUnstuckBoss();

			Player nearest = getNearestSurvivalPlayer();
			if (nearest != null) {
				handleBossLogic();
				// Players may close in freely while the shields are out; the push applies only in
				// the other two states.
				if (currentState != BossState.VULNERABLE)
					pushAwayNearbyPlayers();
			} else {
				// With no target, a leap that has landed is reset so the next engagement starts
				// with a fresh telegraph; one still airborne keeps isJumping until a later call
				// finds m_20096_ true.
				if (isJumping && this.m_20096_()) {
					isJumping = false;
					jumpWarningTicks = 0;
					preJumpTimer = 0;
					nextJumpTarget = null;
					jumpCooldown = 20;
				}
			}
		}
	}

	/**
	 * Re-reads the target, repeating the tracking side effects. Phase two is armed the first time
	 * exactly two shields are destroyed, even mid-window; currentState changes to PHASE_TWO only
	 * when the current vulnerable window ends.
	 */
	private void handleBossLogic() {
		Player p = getNearestSurvivalPlayer();
		if (p == null)
			return;

		if (!isPhaseTwo && destroyedShields.size() == 2)
			enterPhaseTwo();

		switch (currentState) {
			case JUMPING -> handleJumpingState(p);
			case VULNERABLE -> handleVulnerableState(p);
			case PHASE_TWO -> handlePhaseTwoState(p);
		}
	}

	/**
	 * A leap runs as: choose a target and telegraph it, a pre-jump stage with upward motion 1.2,
	 * performJump placing the boss 10 above the target, then landing once m_20096_ is true. The
	 * early returns keep each stage from overlapping the next.
	 */
	private void handleJumpingState(Player p) {
		this.m_20331_(true);

		if (jumpCooldown > 0) {
			jumpCooldown--;
			return;
		}

		if (nextJumpTarget == null && !isJumping) {
			selectNextJumpTarget(p);
			// Telegraph is 40 minus total landings, floored at 10: after 12 landings it is 28, and
			// from 30 on it stays 10.
			warningTime = Math.max(10, 40 - totalJumps);
			jumpWarningTicks = warningTime;
		}

		if (jumpWarningTicks > 0) {
			jumpWarningTicks--;
			spawnJumpWarningParticles(nextJumpTarget, jumpWarningTicks);

			if (jumpWarningTicks == 0) {
				// The pre-jump branch below runs in the same call and takes this to 14, so the
				// leap fires on the 15th call counting this one.
				preJumpTimer = 15;
				this.m_20334_(0, 1.2, 0);
				playSound("entity.iron_golem.step", 2.0f, 0.8f);
			}
		}

		if (preJumpTimer > 0) {
			preJumpTimer--;
			if (preJumpTimer == 0) {
				performJump(nextJumpTarget);
			}
			return;
		}

		if (isJumping && this.m_20096_()) {
			handleLanding(p);
			isJumping = false;
			jumpsInSequence++;
			totalJumps++;

			// Sequence length grows by three per destroyed shield: 5 landings with none, 8 with
			// one, and 8 + 6 = 14 in phase two with two destroyed.
			int bonus = destroyedShields.size() * 3;
			if (jumpsInSequence >= maxJumpsPerSequence + bonus) {
				enterVulnerableState();
				jumpsInSequence = 0;
				nextJumpTarget = null;
			} else {
				nextJumpTarget = null;
				// Cooldown is 30 minus total landings, floored at 5: 25 after the fifth landing.
				jumpCooldown = Math.max(5, 30 - totalJumps);
			}
		}
	}

	/**
	 * With 40% chance the first try is the player's position; otherwise, and on every retry, a
	 * random point 4 to 12 blocks from the player at the player's height. Up to 10 candidates are
	 * tested with isPositionSafe under the current phasing rule, with the player's position used
	 * unchecked if none pass.
	 */
	private void selectNextJumpTarget(Player p) {
		boolean direct = this.f_19796_.m_188501_() < 0.4f;
		Vec3 target = null;
		int attempts = 0;

		while (attempts < 10) {
			if (direct) {
				target = p.m_20182_();
			} else {
				double angle = this.f_19796_.m_188500_() * Math.PI * 2;
				double dist = 4.0 + this.f_19796_.m_188500_() * 8.0;
				target = new Vec3(p.m_20185_() + Math.cos(angle) * dist, p.m_20186_(), p.m_20189_() + Math.sin(angle) * dist);
			}

			if (isPositionSafe(target, canPhaseThrough)) {
				nextJumpTarget = target;
				return;
			}
			attempts++;
			direct = false;
		}
		nextJumpTarget = p.m_20182_();
	}

	/**
	 * Draws a 5-block ring around target, which must be non-null, that thickens as the countdown
	 * runs: with warningTime 40 and 30 ticks left it uses 40 + 10 * 2 = 60 points. The particle
	 * type switches under 10 ticks left, a central column is added under 15, and extra cues appear
	 * past 10 and 15 total landings.
	 */
	private void spawnJumpWarningParticles(Vec3 target, int ticksLeft) {
		if (!(this.m_9236_() instanceof ServerLevel serverLevel))
			return;
		double radius = 5.0;
		int pCount = 40 + ((warningTime - ticksLeft) * 2);
		for (int i = 0; i < pCount; i++) {
			double angle = 2 * Math.PI * i / pCount;
			double ox = Math.cos(angle) * radius;
			double oz = Math.sin(angle) * radius;

			serverLevel.m_8767_(ticksLeft < 10 ? ParticleTypes.f_123756_ : ParticleTypes.f_123744_, target.f_82479_ + ox, target.f_82480_ + 0.1, target.f_82481_ + oz,
					1, 0, 0, 0, 0);
			serverLevel.m_8767_(ParticleTypes.f_123762_, target.f_82479_ + ox, target.f_82480_ + 0.1, target.f_82481_ + oz, 1, 0, 0.05, 0, 0);
		}

		if (ticksLeft < 15) {
			serverLevel.m_8767_(ParticleTypes.f_123756_, target.f_82479_, target.f_82480_ + 0.5, target.f_82481_, 5, 0.5, 0.3, 0.5, 0);
		}

		if (totalJumps > 10 && ticksLeft < 5) {
			serverLevel.m_8767_(ParticleTypes.f_123745_, target.f_82479_, target.f_82480_ + 1, target.f_82481_, 20, 1.0, 1.0, 1.0, 0.1);
		}

		if (ticksLeft == 10)
			playSound("block.note_block.bass", 2.0f, 0.5f);
		if (totalJumps > 15 && ticksLeft == 5)
			playSound("entity.wither.shoot", 3.0f, 2.0f);
	}

	/**
	 * The target was tested when chosen and is tested again here; if it now fails, the nearest
	 * point found around the boss's current position is used, and if none is found the original
	 * target stays. Placing the boss 10 above with -1.0 vertical motion leaves the landing to
	 * handleJumpingState.
	 */
	private void performJump(Vec3 target) {
		isJumping = true;
		double tx = target.f_82479_, ty = target.f_82480_, tz = target.f_82481_;
		Vec3 fin = new Vec3(tx, ty, tz);
		if (!isPositionSafe(fin, canPhaseThrough)) {
			Vec3 safe = findNearestSafePosition(canPhaseThrough);
			if (safe != null) {
				tx = safe.f_82479_;
				ty = safe.f_82480_;
				tz = safe.f_82481_;
			}
		}

		this.m_6034_(tx, ty + 10, tz);
		this.m_20334_(0, -1.0, 0);
		playSound("entity.enderman.teleport", 2.0f, 0.6f);
		playSound("entity.wither.shoot", 2.0f, 0.6f);
	}

	/**
	 * Players are gathered in a box 7 to each side and 5 up and down, then filtered by x and z
	 * distance only, so anyone within 5 horizontally is hit at any height inside the box. Each
	 * receives Float.MAX_VALUE damage, m_21153_ with 0 and an m_6074_ call; the dust burst
	 * scatters 150 points over a 10-by-10 square.
	 */
	private void handleLanding(Player p) {
		double rad = 5.0;
		List<Player> nearby = this.m_9236_().m_45976_(Player.class, new AABB(this.m_20185_() - rad - 2, this.m_20186_() - 5, this.m_20189_() - rad - 2,
				this.m_20185_() + rad + 2, this.m_20186_() + 5, this.m_20189_() + rad + 2));
		for (Player np : nearby) {
			if (!canAttackPlayer(np))
				continue;
			double dist = Math.sqrt(Math.pow(np.m_20185_() - this.m_20185_(), 2) + Math.pow(np.m_20189_() - this.m_20189_(), 2));
			if (dist <= rad) {
				np.m_6469_(this.m_269291_().m_269333_(this), Float.MAX_VALUE);
				np.m_21153_(0.0f);
				np.m_6074_();
			}
		}

		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			for (int i = 0; i < 150; i++) {
				double ox = (this.f_19796_.m_188500_() - 0.5) * 10;
				double oz = (this.f_19796_.m_188500_() - 0.5) * 10;
				serverLevel.m_8767_(ParticleTypes.f_123796_, this.m_20182_().f_82479_ + ox, this.m_20182_().f_82480_, this.m_20182_().f_82481_ + oz, 5, 0.1, 0.1, 0.1,
						0.15);
				serverLevel.m_8767_(ParticleTypes.f_123759_, this.m_20182_().f_82479_ + ox, this.m_20182_().f_82480_, this.m_20182_().f_82481_ + oz, 3, 0.1, 0.1, 0.1,
						0.1);
			}
		}
		playSound("entity.iron_golem.damage", 3.0f, 0.5f);
	}

	/**
	 * Removes old stands, then spawns one per undestroyed shield at angle id times 90 degrees, 4.5
	 * out and 2.5 up, so shield 1 starts on the +z side. Each is linked through both sd.armorStand
	 * and activeArmorStands, which later code matches by reference. If every shield is already
	 * destroyed the boss is killed instead, provided a target is found.
	 */
	private void enterVulnerableState() {
		currentState = BossState.VULNERABLE;
		this.m_20331_(false);
		vulnerableTimer = maxVulnerableTime;

		activeArmorStands.forEach(as -> {
			if (as != null && as.m_6084_())
				as.m_146870_();
		});
		activeArmorStands.clear();

		for (ShieldData sd : shieldDataList) {
			if (!destroyedShields.contains(sd.id)) {
				double angle = sd.id * Math.PI * 2 / 4;
				double rad = 4.5;
				double sx = this.m_20185_() + Math.cos(angle) * rad;
				double sy = this.m_20186_() + 2.5;
				double sz = this.m_20189_() + Math.sin(angle) * rad;

				ArmorStand as = new ArmorStand(EntityType.f_20529_, this.m_9236_());
				as.m_6034_(sx, sy, sz);
				as.m_20331_(false);
				as.m_20242_(true);
				as.m_6842_(true);
				as.m_31678_(true);
				as.m_31675_(false);
				as.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42740_));
				as.m_21153_(1000.0f);

				this.m_9236_().m_7967_(as);
				sd.armorStand = as;
				sd.x = sx;
				sd.y = sy;
				sd.z = sz;
				activeArmorStands.add(as);
			}
		}

		if (activeArmorStands.isEmpty()) {
			Player np = getNearestSurvivalPlayer();
			if (np != null)
				killBoss(np);
			return;
		}

		if (this.m_9236_() instanceof ServerLevel serverLevel)
			serverLevel.m_8767_(ParticleTypes.f_123809_, this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 100, 2.0, 2.0, 2.0, 1.0);

		playSound("block.beacon.activate", 2.0f, 1.5f);
		Player np = getNearestSurvivalPlayer();
		if (np instanceof ServerPlayer serverPlayer)
			serverPlayer.m_5661_(Component.m_237113_("§cShields remaining: " + (4 - destroyedShields.size()) + "/4"), false);
	}

	/**
	 * Stands saved as UUIDs are resolved to live references through m_8791_ on the first calls
	 * after loading, so hits continue on the same stands.
	 */
	private void handleVulnerableState(Player p) {
		vulnerableTimer--;
		shieldParticleTimer++;
		for (ShieldData d : shieldDataList) {
			if (d.armorStandUUID != null && this.m_9236_() instanceof ServerLevel serverLevel && serverLevel.m_8791_(d.armorStandUUID) instanceof ArmorStand as) {
				d.armorStand = as;
				d.armorStandUUID = null;
				activeArmorStands.add(as);
			}
		}

		updateAndRenderShields(p);
		checkShieldHits(p);

		// Counts undestroyed shield ids, not live stands.
		int active = 0;
		for (ShieldData d : shieldDataList)
			if (!destroyedShields.contains(d.id))
				active++;

		if (vulnerableTimer <= 0 || active == 0) {
			activeArmorStands.forEach(as -> {
				if (as != null && as.m_6084_())
					as.m_146870_();
			});
			activeArmorStands.clear();
			shieldDataList.forEach(d -> d.armorStand = null);
			shieldDataList.forEach(d -> d.armorStandUUID = null);
			knockbackPlayer(p);
			// Rest is 40 calls when every shield fell, 10 when the timer ran out.
			jumpCooldown = (active == 0) ? 40 : 10;
			shieldParticleTimer = 0;
			// A phase two armed during this window takes effect here.
			currentState = isPhaseTwo ? BossState.PHASE_TWO : BossState.JUMPING;
		}
	}

	/**
	 * Repositions each live stand on every call, evenly spaced by its index over the list's size
	 * and turning 0.08 radians per call, which replaces the spawn angles; two stands at
	 * shieldParticleTimer 50 sit at 4.0 and 4.0 + pi radians. Each bobs up to 0.15 and is yawed 90
	 * degrees past its angle.
	 */
	private void updateAndRenderShields(Player p) {
		if (!(this.m_9236_() instanceof ServerLevel serverLevel))
			return;

		double time = shieldParticleTimer * 0.08;
		double rad = 4.5;
		int idx = 0;

		for (ArmorStand as : activeArmorStands) {
			if (as == null || !as.m_6084_())
				continue;

			ShieldData sd = null;
			for (ShieldData d : shieldDataList) {
				if (d.armorStand == as) {
					sd = d;
					break;
				}
			}
			if (sd == null)
				continue;

			double angle = time + (idx * Math.PI * 2 / activeArmorStands.size());
			double ox = Math.cos(angle) * rad;
			double oz = Math.sin(angle) * rad;

			sd.x = this.m_20185_() + ox;
			sd.y = this.m_20186_() + 2.5;
			sd.z = this.m_20189_() + oz;

			double bob = Math.sin(time * 2 + idx) * 0.15;
			as.m_6034_(sd.x, sd.y + bob, sd.z);
			as.m_146922_((float) Math.toDegrees(angle) + 90f);

			int cPart = 12;
			double pRad = 1.5;
			for (int j = 0; j < cPart; j++) {
				double pAngle = ((double) j / cPart) * Math.PI * 2 + time;
				double px = sd.x + Math.cos(pAngle) * pRad;
				double pz = sd.z + Math.sin(pAngle) * pRad;
				serverLevel.m_8767_(ParticleTypes.f_123810_, px, sd.y + bob, pz, 1, 0, 0, 0, 0);
			}

			serverLevel.m_8767_(ParticleTypes.f_123809_, sd.x, sd.y + bob, sd.z, 3, 0.5, 0.5, 0.5, 0.3);
			serverLevel.m_8767_(ParticleTypes.f_175827_, sd.x, sd.y + bob, sd.z, 2, 0.4, 0.4, 0.4, 0);

			// Fraction of hits left: 150 of 200 gives 0.25, which adds the first cue but not the
			// second, which needs under 0.25.
			double hp = 1.0 - ((double) sd.hits / sd.maxHits);
			if (hp < 0.5)
				serverLevel.m_8767_(ParticleTypes.f_123762_, sd.x, sd.y + bob, sd.z, 2, 0.2, 0.2, 0.2, 0.02);
			if (hp < 0.25)
				serverLevel.m_8767_(ParticleTypes.f_123744_, sd.x, sd.y + bob, sd.z, 2, 0.2, 0.2, 0.2, 0.02);

			idx++;
		}
	}

	@Override
	public boolean m_6469_(DamageSource src, float amt) {
		if (src.m_269533_(DamageTypeTags.f_268725_) || src.m_269533_(DamageTypeTags.f_268745_))
			return false;
		if (currentState != BossState.VULNERABLE) {
			if (this.m_9236_() instanceof ServerLevel serverLevel && src.m_7639_() instanceof Player) {
				serverLevel.m_8767_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 10, 0.5, 0.5, 0.5, 0.05);
				playSound("block.anvil.land", 1.0f, 2.0f);
			}
			return false;
		}
		return false;
	}

	/**
	 * Runs once, guarded by isPhaseTwo in handleBossLogic; the new length of 8 applies to the
	 * sequence already in progress.
	 */
	private void enterPhaseTwo() {
		isPhaseTwo = true;
		maxJumpsPerSequence = 8;

		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123799_, this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 150, 1.5, 1.5, 1.5, 0.2);
			serverLevel.m_8767_(ParticleTypes.f_123745_, this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 100, 1.0, 1.0, 1.0, 0.1);
		}
		playSound("entity.ender_dragon.growl", 3.0f, 0.7f);
	}

	/**
	 * Adds a circle every 12 calls and updates existing ones before the normal jump cycle, so
	 * circles pause while a vulnerable window is open.
	 */
	private void handlePhaseTwoState(Player p) {
		explosionCircleTimer++;
		if (explosionCircleTimer >= 12) {
			explosionCircleTimer = 0;
			createExplosionCircle(p);
		}
		updateExplosionCircles(p);
		handleJumpingState(p);
	}

	/**
	 * Tries 10 random points 5 to 20 blocks from the player at their height under the non-phasing
	 * rule, falling back to the player's exact position; each circle lasts 100 updates.
	 */
	private void createExplosionCircle(Player p) {
		Vec3 pos = null;
		for (int attempts = 0; attempts < 10; attempts++) {
			double angle = this.f_19796_.m_188500_() * Math.PI * 2;
			double dist = 5.0 + this.f_19796_.m_188500_() * 15.0;
			Vec3 pot = new Vec3(p.m_20185_() + Math.cos(angle) * dist, p.m_20186_(), p.m_20189_() + Math.sin(angle) * dist);
			if (isPositionSafe(pot, false)) {
				pos = pot;
				break;
			}
		}
		if (pos == null)
			pos = p.m_20182_();
		explosionCircles.add(new ExplosionCircle(pos, 100));
	}

	/**
	 * Counts each circle down and draws it; at zero it always strikes lightning and is removed,
	 * and it also explodes the player passed in when they are within 3 of its centre.
	 */
	private void updateExplosionCircles(Player p) {
		if (!(this.m_9236_() instanceof ServerLevel serverLevel))
			return;
		Iterator<ExplosionCircle> it = explosionCircles.iterator();
		while (it.hasNext()) {
			ExplosionCircle c = it.next();
			c.timer--;
			renderExplosionCircle(serverLevel, c);

			double dist = p.m_20182_().m_82554_(c.position);
			if (c.timer <= 0 && dist < 3.0) {
				explodePlayer(p, c.position);
				spawnLightningRain(serverLevel, c.position);
				it.remove();
			} else if (c.timer <= 0) {
				spawnLightningRain(serverLevel, c.position);
				it.remove();
			}
		}
	}

	/**
	 * Spawns six bolts up to 5 blocks off on x and z at the centre's height, passing false to
	 * m_20874_ on each, then gives eligible players in a 10-by-6-by-10 box a 200-tick
	 * MobEffects.f_19597_ effect at amplifier 0.
	 */
	private void spawnLightningRain(ServerLevel serverLevel, Vec3 pos) {
		for (int i = 0; i < 6; i++) {
			double ox = (this.f_19796_.m_188500_() - 0.5) * 10;
			double oz = (this.f_19796_.m_188500_() - 0.5) * 10;
			LightningBolt bolt = EntityType.f_20465_.m_20615_(serverLevel);
			if (bolt != null) {
				bolt.m_6027_(pos.f_82479_ + ox, pos.f_82480_, pos.f_82481_ + oz);
				bolt.m_20874_(false);
				serverLevel.m_7967_(bolt);
			}
		}

		List<Player> nearby = this.m_9236_().m_45976_(Player.class, new AABB(pos.f_82479_ - 5, pos.f_82480_ - 3, pos.f_82481_ - 5, pos.f_82479_ + 5, pos.f_82480_ + 3,
				pos.f_82481_ + 5));
		for (Player np : nearby) {
			if (!canAttackPlayer(np))
				continue;
			np.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 0, false, true, true));
		}
		playSound("entity.lightning_bolt.thunder", 10.0f, 1.0f);
	}

	/**
	 * The last 20 updates switch to denser critical visuals, and a warning sound plays exactly
	 * when 15 remain.
	 */
	private void renderExplosionCircle(ServerLevel serverLevel, ExplosionCircle c) {
		double rad = 3.0;
		int pCnt = 30;
		boolean crit = c.timer < 20;

		for (int i = 0; i < pCnt; i++) {
			double angle = 2 * Math.PI * i / pCnt;
			double ox = Math.cos(angle) * rad;
			double oz = Math.sin(angle) * rad;
			serverLevel.m_8767_(crit ? ParticleTypes.f_123745_ : ParticleTypes.f_123746_, c.position.f_82479_ + ox, c.position.f_82480_ + 0.1,
					c.position.f_82481_ + oz, crit ? 2 : 1, 0, 0, 0, 0);

			if (crit)
				serverLevel.m_8767_(ParticleTypes.f_123756_, c.position.f_82479_ + ox, c.position.f_82480_ + 0.3, c.position.f_82481_ + oz, 1, 0, 0.1, 0, 0);
		}

		serverLevel.m_8767_(crit ? ParticleTypes.f_123744_ : ParticleTypes.f_123808_, c.position.f_82479_, c.position.f_82480_ + 0.5, c.position.f_82481_,
				crit ? 5 : 2, 0.2, 0.2, 0.2, 0);

		if (crit) {
			serverLevel.m_8767_(ParticleTypes.f_175830_, c.position.f_82479_, c.position.f_82480_ + 5.0, c.position.f_82481_, 10, 2.0, 3.0, 2.0, 0.1);
			if (c.timer == 15)
				playSound("entity.lightning_bolt.impact", 2.0f, 0.8f);
		}
	}

	/**
	 * Deals 1000 damage, then sets the player's horizontal motion to the normalised offset from
	 * the circle centre scaled by 4, with 1.8 upward.
	 */
	private void explodePlayer(Player p, Vec3 ePos) {
		if (!canAttackPlayer(p))
			return;
		p.m_6469_(this.m_269291_().m_269036_(this, this), 1000.0f);

		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123812_, ePos.f_82479_, ePos.f_82480_ + 1.0, ePos.f_82481_, 5, 0.5, 0.5, 0.5, 0.0);
			serverLevel.m_8767_(ParticleTypes.f_123744_, ePos.f_82479_, ePos.f_82480_ + 1.0, ePos.f_82481_, 150, 2.5, 2.5, 2.5, 0.3);
			serverLevel.m_8767_(ParticleTypes.f_123756_, ePos.f_82479_, ePos.f_82480_ + 1.0, ePos.f_82481_, 80, 2.0, 2.0, 2.0, 0.0);
			serverLevel.m_8767_(ParticleTypes.f_123745_, ePos.f_82479_, ePos.f_82480_ + 1.0, ePos.f_82481_, 100, 2.0, 2.0, 2.0, 0.2);
		}
		playSound("entity.generic.explode", 5.0f, 0.5f);

		Vec3 kb = p.m_20182_().m_82546_(ePos).m_82541_().m_82490_(4.0);
		p.m_20334_(kb.f_82479_, 1.8, kb.f_82481_);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128359_("BossState", currentState.name());
		tag.m_128379_("IsPhaseTwo", isPhaseTwo);
		tag.m_128405_("JumpsInSequence", jumpsInSequence);
		tag.m_128405_("TotalJumps", totalJumps);
		tag.m_128405_("PreJumpTimer", preJumpTimer);
		tag.m_128379_("CanPhaseThrough", canPhaseThrough);

		if (trackedPlayerUUID != null) {
			tag.m_128362_("TrackedPlayerUUID", trackedPlayerUUID);
		}

		int[] destroyed = new int[destroyedShields.size()];
		for (int i = 0; i < destroyedShields.size(); i++) {
			destroyed[i] = destroyedShields.get(i);
		}
		tag.m_128385_("DestroyedShields", destroyed);

		int[] hits = new int[4];
		for (ShieldData d : shieldDataList) {
			if (d.id >= 0 && d.id < 4) {
				hits[d.id] = d.hits;
			}
			if (d.armorStand != null && d.armorStand.m_6084_())
				tag.m_128362_("ShieldStand" + d.id, d.armorStand.m_20148_());
		}
		tag.m_128385_("ShieldHits", hits);
		tag.m_128405_("VulnerableTimer", vulnerableTimer);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("BossState"))
			currentState = BossState.valueOf(tag.m_128461_("BossState"));
		isPhaseTwo = tag.m_128471_("IsPhaseTwo");
		jumpsInSequence = tag.m_128451_("JumpsInSequence");
		totalJumps = tag.m_128451_("TotalJumps");
		preJumpTimer = tag.m_128451_("PreJumpTimer");
		canPhaseThrough = tag.m_128471_("CanPhaseThrough");
		vulnerableTimer = tag.m_128451_("VulnerableTimer");

		if (tag.m_128403_("TrackedPlayerUUID")) {
			trackedPlayerUUID = tag.m_128342_("TrackedPlayerUUID");
		}

		destroyedShields.clear();
		if (tag.m_128441_("DestroyedShields")) {
			int[] arr = tag.m_128465_("DestroyedShields");
			for (int id : arr) {
				destroyedShields.add(id);
			}
		}

		if (tag.m_128441_("ShieldHits")) {
			int[] hits = tag.m_128465_("ShieldHits");
			if (hits.length == 4) {
				if (shieldDataList.size() != 4) {
					shieldDataList.clear();
					for (int i = 0; i < 4; i++) {
						shieldDataList.add(new ShieldData(i, (i + 1) * 100));
					}
				}
				for (int i = 0; i < 4; i++) {
					for (ShieldData d : shieldDataList) {
						if (d.id == i) {
							d.hits = hits[i];
							if (tag.m_128403_("ShieldStand" + i))
								d.armorStandUUID = tag.m_128342_("ShieldStand" + i);
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Resolves the sound by id on each call and plays it at the boss's block position in the
	 * HOSTILE category with a null player argument.
	 */
	private void playSound(String sound, float vol, float pitch) {
		this.m_9236_().m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse(sound)), SoundSource.HOSTILE, vol,
				pitch);
	}

	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_ and sets six base attribute values; the 52 for f_22277_ equals the
	 * tracking range used in getNearestSurvivalPlayer.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.15);
		builder = builder.m_22268_(Attributes.f_22276_, 400);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 52);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}
