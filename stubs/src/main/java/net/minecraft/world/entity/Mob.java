// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

/**
 * Plain in-memory imitation of the game's Mob, in which each plainly named method forwards to an
 * m_-named twin and state sits in ordinary fields. Only the differences from the game's class
 * noted below matter.
 */
public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_;
	public final GoalSelector goalSelector;
	public final GoalSelector f_21346_;
	public final GoalSelector targetSelector;
	protected LookControl f_21365_;
	protected MoveControl f_21342_;
	protected PathNavigation f_21344_;
	protected int f_21364_;
	private final Sensing sensing;
	@Nullable
	private LivingEntity target;
	private boolean persistenceRequired;
	private boolean canPickUpLoot;
	private boolean noAi;
	private boolean aggressive;
	private boolean leftHanded;
	private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
	private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
	@Nullable
	private BlockPos restrictCenter;
	private float restrictRadius = -1.0F;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21345_ = new GoalSelector();
		this.goalSelector = this.f_21345_;
		this.f_21346_ = new GoalSelector();
		this.targetSelector = this.f_21346_;
		this.f_21365_ = new LookControl(this);
		this.f_21342_ = new MoveControl(this);
		this.f_21344_ = m_6037_(level);
		this.sensing = new Sensing(this);
		for (EquipmentSlot slot : EquipmentSlot.values())
			dropChances.put(slot, 0.085F);
		if (level != null && !level.f_46443_)
			m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return m_21552_();
	}

	// ---- AI wiring ----

	protected void m_8099_() {
	}

	protected void registerGoals() {
		m_8099_();
	}

	protected PathNavigation m_6037_(Level level) {
		return new GroundPathNavigation(this, level);
	}

	protected PathNavigation createNavigation(Level level) {
		return m_6037_(level);
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public PathNavigation getNavigation() {
		return m_21573_();
	}

	public LookControl m_21563_() {
		return f_21365_;
	}

	public LookControl getLookControl() {
		return m_21563_();
	}

	public MoveControl m_21566_() {
		return f_21342_;
	}

	public MoveControl getMoveControl() {
		return m_21566_();
	}

	public Sensing m_21574_() {
		return sensing;
	}

	public Sensing getSensing() {
		return m_21574_();
	}

	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	@Nullable
	public LivingEntity getTarget() {
		return m_5448_();
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public void setTarget(@Nullable LivingEntity target) {
		m_6710_(target);
	}

	public boolean m_5947_(EntityType<?> type) {
		return type != EntityType.f_20457_;
	}

	public boolean canAttackType(EntityType<?> type) {
		return m_5947_(type);
	}

	public boolean m_21525_() {
		return noAi;
	}

	public boolean isNoAi() {
		return m_21525_();
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void setNoAi(boolean noAi) {
		m_21557_(noAi);
	}

	public boolean m_5912_() {
		return aggressive;
	}

	public boolean isAggressive() {
		return m_5912_();
	}

	public void m_21561_(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public void setAggressive(boolean aggressive) {
		m_21561_(aggressive);
	}

	public boolean m_21526_() {
		return leftHanded;
	}

	public boolean isLeftHanded() {
		return m_21526_();
	}

	public void m_21559_(boolean leftHanded) {
		this.leftHanded = leftHanded;
	}

	public void setLeftHanded(boolean leftHanded) {
		m_21559_(leftHanded);
	}

	public float m_21439_(BlockPathTypes type) {
		Float malus = pathfindingMalus.get(type);
		return malus == null ? type.m_77124_() : malus;
	}

	public float getPathfindingMalus(BlockPathTypes type) {
		return m_21439_(type);
	}

	public void m_21441_(BlockPathTypes type, float malus) {
		pathfindingMalus.put(type, malus);
	}

	public void setPathfindingMalus(BlockPathTypes type, float malus) {
		m_21441_(type, malus);
	}

	public int m_8132_() {
		return 40;
	}

	public int getMaxHeadXRot() {
		return m_8132_();
	}

	public int m_8085_() {
		return 75;
	}

	public int getMaxHeadYRot() {
		return m_8085_();
	}

	public boolean m_21533_() {
		return restrictRadius != -1.0F;
	}

	public boolean hasRestriction() {
		return m_21533_();
	}

	public void m_21446_(BlockPos center, int radius) {
		this.restrictCenter = center;
		this.restrictRadius = (float) radius;
	}

	public void restrictTo(BlockPos center, int radius) {
		m_21446_(center, radius);
	}

	@Nullable
	public BlockPos m_21534_() {
		return restrictCenter;
	}

	@Nullable
	public BlockPos getRestrictCenter() {
		return m_21534_();
	}

	public float m_21535_() {
		return restrictRadius;
	}

	public float getRestrictRadius() {
		return m_21535_();
	}

	protected void m_6140_() {
		// Unlike the game, which also ticks sensing and jump control, bumps idle time and runs
		// custom server AI, this stub ticks only selectors, navigation, move and look.
		f_21346_.m_25373_();
		f_21345_.m_25373_();
		f_21344_.m_7638_();
		f_21342_.m_8126_();
		f_21365_.m_8128_();
	}

	protected void serverAiStep() {
		m_6140_();
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!noAi && m_9236_() != null && !m_9236_().f_46443_)
			serverAiStep();
	}

	// ---- spawning and persistence ----

	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
		// The game also adds a random follow-range bonus and may make the mob left-handed; this
		// stub only returns the data given.
		return spawnData;
	}

	@Nullable
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
		return m_6518_(level, difficulty, spawnType, spawnData, tag);
	}

	public boolean m_5545_(LevelAccessor level, MobSpawnType spawnType) {
		return true;
	}

	public boolean checkSpawnRules(LevelAccessor level, MobSpawnType spawnType) {
		return m_5545_(level, spawnType);
	}

	public boolean m_6914_(LevelReader level) {
		// Always true here; the game requires no liquid in the bounding box and no obstruction.
		return true;
	}

	public boolean checkSpawnObstruction(LevelReader level) {
		return m_6914_(level);
	}

	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, net.minecraft.util.RandomSource random) {
		// Always true here; the game checks that the block below allows spawning.
		return true;
	}

	public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, net.minecraft.util.RandomSource random) {
		return m_217057_(type, level, spawnType, pos, random);
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return m_6785_(distanceToClosestPlayer);
	}

	public boolean m_8023_() {
		// Always false here; the game returns whether the mob is a passenger.
		return false;
	}

	public boolean requiresCustomPersistence() {
		return m_8023_();
	}

	public void m_21530_() {
		this.persistenceRequired = true;
	}

	public void setPersistenceRequired() {
		m_21530_();
	}

	public boolean m_21532_() {
		return persistenceRequired;
	}

	public boolean isPersistenceRequired() {
		return m_21532_();
	}

	public boolean m_21531_() {
		return canPickUpLoot;
	}

	public boolean canPickUpLoot() {
		return m_21531_();
	}

	public void m_21553_(boolean canPickUpLoot) {
		this.canPickUpLoot = canPickUpLoot;
	}

	public void setCanPickUpLoot(boolean canPickUpLoot) {
		m_21553_(canPickUpLoot);
	}

	public void m_21409_(EquipmentSlot slot, float chance) {
		dropChances.put(slot, chance);
	}

	public void setDropChance(EquipmentSlot slot, float chance) {
		m_21409_(slot, chance);
	}

	public float getEquipmentDropChance(EquipmentSlot slot) {
		Float chance = dropChances.get(slot);
		return chance == null ? 0.0F : chance;
	}

	public void m_21508_(EquipmentSlot slot) {
		dropChances.put(slot, 2.0F);
	}

	public void setGuaranteedDrop(EquipmentSlot slot) {
		m_21508_(slot);
	}

	public int m_213860_() {
		// The game adds a random bonus per equipped item when the reward is above zero; this stub
		// returns the raw field.
		return f_21364_;
	}

	public int getExperienceReward() {
		return m_213860_();
	}

	// ---- interaction and combat ----

	@Override
	public final InteractionResult m_6096_(Player player, InteractionHand hand) {
		// Unlike the game, no lead or name-tag handling runs before the mob's own handler.
		if (!m_6084_())
			return InteractionResult.PASS;
		return m_6071_(player, hand);
	}

	@Override
	public final InteractionResult interact(Player player, InteractionHand hand) {
		return m_6096_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return m_6071_(player, hand);
	}

	public boolean m_6573_(Player player) {
		// Always false here; the game allows it when the mob is not already leashed and not an
		// enemy.
		return false;
	}

	public boolean canBeLeashed(Player player) {
		return m_6573_(player);
	}

	@Override
	public boolean m_7327_(Entity target) {
		// Unlike the game, this stub adds no enchantment damage, fire aspect, attacker slowdown or
		// shield disabling.
		float damage = (float) m_21133_(Attributes.f_22281_);
		float knockback = (float) m_21133_(Attributes.f_22282_);
		boolean hurt = target.m_6469_(m_269291_().m_269333_(this), damage);
		if (hurt) {
			if (knockback > 0.0F && target instanceof LivingEntity living) {
				double radians = Math.toRadians(m_146908_());
				living.m_147240_(knockback * 0.5F, Math.sin(radians), -Math.cos(radians));
			}
			m_21335_(target);
		}
		return hurt;
	}

	@Nullable
	protected SoundEvent m_7515_() {
		return null;
	}

	@Nullable
	protected SoundEvent getAmbientSound() {
		return m_7515_();
	}

	public int m_8100_() {
		return 80;
	}

	public int getAmbientSoundInterval() {
		return m_8100_();
	}

	public void m_8032_() {
		SoundEvent sound = m_7515_();
		// Volume and pitch are fixed at 1 here; the game uses the mob's own sound volume and voice
		// pitch.
		if (sound != null)
			m_5496_(sound, 1.0F, 1.0F);
	}

	public void playAmbientSound() {
		m_8032_();
	}

	/**
	 * Empty here; the game spawns poof particles on the client or broadcasts an entity event on
	 * the server.
	 */
	public void m_21373_() {
	}

	public void spawnAnim() {
		m_21373_();
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		// Unlike the game, no mob fields such as NoAI, drop chances or persistence are written.
		super.m_7380_(tag);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		// Unlike the game, no mob fields are read back.
		super.m_7378_(tag);
	}
}
