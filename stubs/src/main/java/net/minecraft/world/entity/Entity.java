// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.common.util.LazyOptional;

public abstract class Entity implements ICapabilityProvider {
	public enum RemovalReason {
		KILLED(true, false), DISCARDED(true, false), UNLOADED_TO_CHUNK(false, true), UNLOADED_WITH_PLAYER(false, false), CHANGED_DIMENSION(false, false);

		private final boolean destroy;
		private final boolean save;

		RemovalReason(boolean destroy, boolean save) {
			this.destroy = destroy;
			this.save = save;
		}

		public boolean shouldDestroy() {
			return destroy;
		}

		public boolean shouldSave() {
			return save;
		}
	}

	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	private double x;
	private double y;
	private double z;
	private double motionX;
	private double motionY;
	private double motionZ;
	private float yRot;
	private float xRot;
	public float f_19859_;
	public float f_19860_;
	private boolean onGround;
	private boolean noGravity;
	private boolean invulnerable;
	private boolean invisible;
	private boolean silent;
	private boolean customNameVisible;
	private boolean noPhysics;
	@Nullable
	private Component customName;
	@Nullable
	private RemovalReason removalReason;
	private int remainingFireTicks;
	private float maxUpStep;
	private EntityDimensions dimensions;
	private float eyeHeight;
	private final Set<String> tags = new HashSet<>();
	private CompoundTag persistentData;
	@Nullable
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	public float f_19789_;
	public final RandomSource f_19796_;
	public int f_19797_;
	public boolean f_19864_;
	public int f_19802_;
	public boolean f_19862_;
	public boolean f_19863_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19796_ = RandomSource.create();
		this.dimensions = type != null ? type.m_20680_() : EntityDimensions.m_20395_(0.6F, 1.8F);
		this.eyeHeight = this.dimensions.height * 0.85F;
	}

	// ---- identity ----

	public int m_19879_() {
		return id;
	}

	public int getId() {
		return m_19879_();
	}

	public void m_20234_(int id) {
		this.id = id;
	}

	public void setId(int id) {
		m_20234_(id);
	}

	public UUID m_20148_() {
		return uuid;
	}

	public UUID getUUID() {
		return m_20148_();
	}

	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	public void setUUID(UUID uuid) {
		m_20084_(uuid);
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public String getStringUUID() {
		return m_20149_();
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public EntityType<?> getType() {
		return m_6095_();
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	public void m_284535_(Level level) {
		this.level = level;
	}

	public void setLevel(Level level) {
		m_284535_(level);
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return level instanceof ServerLevel serverLevel ? serverLevel.m_7654_() : null;
	}

	@Nullable
	public MinecraftServer getServer() {
		return m_20194_();
	}

	public boolean m_7306_(Entity entity) {
		return this == entity;
	}

	public boolean is(Entity entity) {
		return m_7306_(entity);
	}

	public DamageSources m_269291_() {
		return level == null ? null : level.m_269111_();
	}

	public DamageSources damageSources() {
		return m_269291_();
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	public RandomSource getRandom() {
		return m_217043_();
	}

	// ---- position and motion ----

	public double m_20185_() {
		return x;
	}

	public double getX() {
		return m_20185_();
	}

	public double m_20186_() {
		return y;
	}

	public double getY() {
		return m_20186_();
	}

	public double m_20189_() {
		return z;
	}

	public double getZ() {
		return m_20189_();
	}

	public double m_20227_(double scale) {
		return y + dimensions.height * scale;
	}

	public double getY(double scale) {
		return m_20227_(scale);
	}

	public double m_20188_() {
		return y + eyeHeight;
	}

	public double getEyeY() {
		return m_20188_();
	}

	public double m_20165_(double scale) {
		return x + dimensions.width * scale;
	}

	public double getX(double scale) {
		return m_20165_(scale);
	}

	public double m_20246_(double scale) {
		return z + dimensions.width * scale;
	}

	public double getZ(double scale) {
		return m_20246_(scale);
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public Vec3 position() {
		return m_20182_();
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public BlockPos blockPosition() {
		return m_20183_();
	}

	public BlockPos m_20097_() {
		return BlockPos.m_274561_(x, y - 0.2, z);
	}

	public BlockPos getOnPos() {
		return m_20097_();
	}

	public Vec3 m_146892_() {
		return new Vec3(x, m_20188_(), z);
	}

	public Vec3 getEyePosition() {
		return m_146892_();
	}

	public Vec3 m_20299_(float partialTicks) {
		// partialTicks is ignored and the current eye position is returned, where the game
		// interpolates between last tick's position and this tick's.
		return m_146892_();
	}

	public Vec3 getEyePosition(float partialTicks) {
		return m_20299_(partialTicks);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setPos(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void m_146884_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public void setPos(Vec3 pos) {
		m_146884_(pos);
	}

	public void m_6027_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void moveTo(double x, double y, double z) {
		m_6027_(x, y, z);
	}

	public void m_20219_(Vec3 pos) {
		m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public void moveTo(Vec3 pos) {
		m_20219_(pos);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public void m_20035_(BlockPos pos, float yRot, float xRot) {
		m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, xRot);
	}

	public void moveTo(BlockPos pos, float yRot, float xRot) {
		m_20035_(pos, yRot, xRot);
	}

	public void m_19890_(double x, double y, double z, float yRot, float xRot) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public void absMoveTo(double x, double y, double z, float yRot, float xRot) {
		m_19890_(x, y, z, yRot, xRot);
	}

	public void m_6021_(double x, double y, double z) {
		m_6027_(x, y, z);
	}

	public void teleportTo(double x, double y, double z) {
		m_6021_(x, y, z);
	}

	public void m_20324_(double x, double y, double z) {
		m_6021_(x, y, z);
	}

	public Vec3 m_20184_() {
		return new Vec3(motionX, motionY, motionZ);
	}

	public Vec3 getDeltaMovement() {
		return m_20184_();
	}

	public void m_20334_(double x, double y, double z) {
		this.motionX = x;
		this.motionY = y;
		this.motionZ = z;
	}

	public void setDeltaMovement(double x, double y, double z) {
		m_20334_(x, y, z);
	}

	public void m_20256_(Vec3 motion) {
		m_20334_(motion.f_82479_, motion.f_82480_, motion.f_82481_);
	}

	public void setDeltaMovement(Vec3 motion) {
		m_20256_(motion);
	}

	public void m_246865_(Vec3 motion) {
		m_20334_(motionX + motion.f_82479_, motionY + motion.f_82480_, motionZ + motion.f_82481_);
	}

	public void addDeltaMovement(Vec3 motion) {
		m_246865_(motion);
	}

	public void m_5997_(double x, double y, double z) {
		m_20334_(motionX + x, motionY + y, motionZ + z);
	}

	public void push(double x, double y, double z) {
		m_5997_(x, y, z);
	}

	/**
	 * Does nothing here; the game's version pushes this entity and the other apart when neither
	 * rides the other.
	 */
	public void m_7334_(Entity entity) {
	}

	public void push(Entity entity) {
		m_7334_(entity);
	}

	public float m_146908_() {
		return yRot;
	}

	public float getYRot() {
		return m_146908_();
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void setYRot(float yRot) {
		m_146922_(yRot);
	}

	public float m_146909_() {
		return xRot;
	}

	public float getXRot() {
		return m_146909_();
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void setXRot(float xRot) {
		m_146926_(xRot);
	}

	public float m_6080_() {
		return 0.0F;
	}

	public float getYHeadRot() {
		return m_6080_();
	}

	public void m_5616_(float yHeadRot) {
	}

	public void setYHeadRot(float yHeadRot) {
		m_5616_(yHeadRot);
	}

	public void m_5618_(float yBodyRot) {
	}

	public void setYBodyRot(float yBodyRot) {
		m_5618_(yBodyRot);
	}

	public Vec3 m_20154_() {
		return m_20252_(1.0F);
	}

	public Vec3 getLookAngle() {
		return m_20154_();
	}

	/**
	 * This matches the game's view vector for the current pitch and yaw (yaw 0 and pitch 0 give
	 * (0, 0, 1)), but partialTicks is ignored rather than used to interpolate the rotation.
	 */
	public Vec3 m_20252_(float partialTicks) {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		double cosPitch = Math.cos(pitch);
		return new Vec3(Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
	}

	public Vec3 getViewVector(float partialTicks) {
		return m_20252_(partialTicks);
	}

	public Direction m_6350_() {
		// Always NORTH here, unlike the game, which derives the facing from the yaw.
		return Direction.NORTH;
	}

	public Direction getDirection() {
		return m_6350_();
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean onGround() {
		return m_20096_();
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	public void setOnGround(boolean onGround) {
		m_6853_(onGround);
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public boolean isNoGravity() {
		return m_20068_();
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		m_20242_(noGravity);
	}

	public boolean isNoPhysics() {
		return noPhysics;
	}

	public void setNoPhysics(boolean noPhysics) {
		this.noPhysics = noPhysics;
	}

	public float m_274421_() {
		return maxUpStep;
	}

	public float maxUpStep() {
		return m_274421_();
	}

	public void m_274367_(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	public void setMaxUpStep(float maxUpStep) {
		m_274367_(maxUpStep);
	}

	public float m_20270_(Entity entity) {
		double dx = x - entity.m_20185_();
		double dy = y - entity.m_20186_();
		double dz = z - entity.m_20189_();
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public float distanceTo(Entity entity) {
		return m_20270_(entity);
	}

	public double m_20280_(Entity entity) {
		return m_20275_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	public double distanceToSqr(Entity entity) {
		return m_20280_(entity);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x;
		double dy = this.y - y;
		double dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(double x, double y, double z) {
		return m_20275_(x, y, z);
	}

	public double m_20238_(Vec3 pos) {
		return m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public double distanceToSqr(Vec3 pos) {
		return m_20238_(pos);
	}

	public boolean m_19950_(Entity entity, double distance) {
		return m_20280_(entity) < distance * distance;
	}

	public boolean closerThan(Entity entity, double distance) {
		return m_19950_(entity, distance);
	}

	@Nullable
	public HitResult m_19907_(double distance, float partialTicks, boolean hitFluids) {
		Vec3 from = m_20299_(partialTicks);
		Vec3 to = from.m_82549_(m_20252_(partialTicks).m_82490_(distance));
		// hitFluids is ignored and fluids are never hit, unlike the game, which clips against any
		// fluid when it is true.
		return level.m_45547_(new net.minecraft.world.level.ClipContext(from, to, net.minecraft.world.level.ClipContext.Block.OUTLINE, net.minecraft.world.level.ClipContext.Fluid.NONE, this));
	}

	@Nullable
	public HitResult pick(double distance, float partialTicks, boolean hitFluids) {
		return m_19907_(distance, partialTicks, hitFluids);
	}

	// ---- size ----

	public EntityDimensions m_6972_(Pose pose) {
		return type != null ? type.m_20680_() : dimensions;
	}

	public EntityDimensions getDimensions(Pose pose) {
		return m_6972_(pose);
	}

	public void m_6210_() {
		this.dimensions = getDimensions(m_20089_());
		this.eyeHeight = this.dimensions.height * 0.85F;
	}

	public void refreshDimensions() {
		m_6210_();
	}

	public Pose m_20089_() {
		// Always STANDING here, where the game keeps the pose in synced entity data that setPose
		// changes.
		return Pose.STANDING;
	}

	public Pose getPose() {
		return m_20089_();
	}

	public float m_20205_() {
		return dimensions.width;
	}

	public float getBbWidth() {
		return m_20205_();
	}

	public float m_20206_() {
		return dimensions.height;
	}

	public float getBbHeight() {
		return m_20206_();
	}

	public float m_20192_() {
		return eyeHeight;
	}

	public float getEyeHeight() {
		return m_20192_();
	}

	public AABB m_20191_() {
		double half = dimensions.width / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + dimensions.height, z + half);
	}

	public AABB getBoundingBox() {
		return m_20191_();
	}

	// ---- state flags ----

	public boolean m_6084_() {
		return removalReason == null;
	}

	public boolean isAlive() {
		return m_6084_();
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public boolean isRemoved() {
		return m_213877_();
	}

	@Nullable
	public RemovalReason m_146911_() {
		return removalReason;
	}

	@Nullable
	public RemovalReason getRemovalReason() {
		return m_146911_();
	}

	public void m_142467_(RemovalReason reason) {
		// Only the first reason sticks, as in the game, but the game's removal also makes a
		// destroyed entity stop riding, makes its passengers stop riding and tells the level; none
		// of that happens here.
		if (this.removalReason == null)
			this.removalReason = reason;
	}

	public void setRemoved(RemovalReason reason) {
		m_142467_(reason);
	}

	public void m_142687_(RemovalReason reason) {
		m_142467_(reason);
	}

	public void remove(RemovalReason reason) {
		m_142687_(reason);
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void discard() {
		m_146870_();
	}

	public void m_6074_() {
		m_142687_(RemovalReason.KILLED);
	}

	public void kill() {
		m_6074_();
	}

	public boolean m_20147_() {
		return invulnerable;
	}

	public boolean isInvulnerable() {
		return m_20147_();
	}

	public void m_20331_(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		m_20331_(invulnerable);
	}

	public boolean m_20145_() {
		return invisible;
	}

	public boolean isInvisible() {
		return m_20145_();
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public void setInvisible(boolean invisible) {
		m_6842_(invisible);
	}

	public boolean m_20067_() {
		return silent;
	}

	public boolean isSilent() {
		return m_20067_();
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public void setSilent(boolean silent) {
		m_20225_(silent);
	}

	public boolean m_5833_() {
		return false;
	}

	public boolean isSpectator() {
		return m_5833_();
	}

	/**
	 * Always false here, where the game reads the sneaking flag from synced entity data.
	 */
	public boolean m_6144_() {
		return false;
	}

	public boolean isShiftKeyDown() {
		return m_6144_();
	}

	/**
	 * Always false here, as is isInLava below, where the game reports whether the last tick's
	 * fluid checks found the entity in water or lava.
	 */
	public boolean m_20069_() {
		return false;
	}

	public boolean isInWater() {
		return m_20069_();
	}

	public boolean m_20077_() {
		return false;
	}

	public boolean isInLava() {
		return m_20077_();
	}

	/**
	 * Fire-immune entities count as burning here whenever ticks remain, unlike the game, which
	 * never reports a fire-immune entity as on fire.
	 */
	public boolean m_6060_() {
		return remainingFireTicks > 0;
	}

	public boolean isOnFire() {
		return m_6060_();
	}

	public int m_20094_() {
		return remainingFireTicks;
	}

	public int getRemainingFireTicks() {
		return m_20094_();
	}

	public void m_7311_(int ticks) {
		this.remainingFireTicks = ticks;
	}

	public void setRemainingFireTicks(int ticks) {
		m_7311_(ticks);
	}

	public void m_20254_(int seconds) {
		// Seconds become ticks at 20 a second and can only raise the fire, so 8 seconds over 100
		// remaining ticks sets 160; the game also shortens the time for living entities by their
		// fire protection.
		int ticks = seconds * 20;
		if (remainingFireTicks < ticks)
			m_7311_(ticks);
	}

	public void setSecondsOnFire(int seconds) {
		m_20254_(seconds);
	}

	public void m_20095_() {
		m_7311_(0);
	}

	public void clearFire() {
		m_20095_();
	}

	// ---- names and tags ----

	public Component m_7755_() {
		if (customName != null)
			return customName;
		return Component.m_237113_(type != null ? type.m_20676_().getString() : "entity");
	}

	public Component getName() {
		return m_7755_();
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public Component getDisplayName() {
		return m_5446_();
	}

	@Nullable
	public Component m_7770_() {
		return customName;
	}

	@Nullable
	public Component getCustomName() {
		return m_7770_();
	}

	public boolean m_8077_() {
		return customName != null;
	}

	public boolean hasCustomName() {
		return m_8077_();
	}

	public void m_6593_(@Nullable Component name) {
		this.customName = name;
	}

	public void setCustomName(@Nullable Component name) {
		m_6593_(name);
	}

	public boolean m_20151_() {
		return customNameVisible;
	}

	public boolean isCustomNameVisible() {
		return m_20151_();
	}

	public void m_20340_(boolean visible) {
		this.customNameVisible = visible;
	}

	public void setCustomNameVisible(boolean visible) {
		m_20340_(visible);
	}

	public String m_6302_() {
		return m_7755_().getString();
	}

	public String getScoreboardName() {
		return m_6302_();
	}

	public Set<String> m_19880_() {
		return tags;
	}

	public Set<String> getTags() {
		return m_19880_();
	}

	public boolean m_20049_(String tag) {
		// Unlike the game, which refuses a new tag once an entity has 1024, this set accepts any
		// number.
		return tags.add(tag);
	}

	public boolean addTag(String tag) {
		return m_20049_(tag);
	}

	public boolean m_20137_(String tag) {
		return tags.remove(tag);
	}

	public boolean removeTag(String tag) {
		return m_20137_(tag);
	}

	public void m_213846_(Component message) {
	}

	public void sendSystemMessage(Component message) {
		m_213846_(message);
	}

	// ---- riding ----

	public boolean m_7998_(Entity vehicle, boolean force) {
		// force is ignored, and there is no check that the vehicle accepts a passenger or that the
		// two are not already linked; the game makes those checks before mounting.
		if (vehicle == this || vehicle == null)
			return false;
		if (this.vehicle != null)
			m_8127_();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public boolean startRiding(Entity vehicle, boolean force) {
		return m_7998_(vehicle, force);
	}

	public boolean m_20329_(Entity vehicle) {
		return m_7998_(vehicle, false);
	}

	public boolean startRiding(Entity vehicle) {
		return m_20329_(vehicle);
	}

	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public void stopRiding() {
		m_8127_();
	}

	public void m_20153_() {
		for (Entity passenger : new ArrayList<>(passengers))
			passenger.m_8127_();
	}

	public void ejectPassengers() {
		m_20153_();
	}

	@Nullable
	public Entity m_20202_() {
		return vehicle;
	}

	@Nullable
	public Entity getVehicle() {
		return m_20202_();
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	public boolean isPassenger() {
		return m_20159_();
	}

	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	public boolean isVehicle() {
		return m_20160_();
	}

	public List<Entity> m_20197_() {
		return passengers;
	}

	public List<Entity> getPassengers() {
		return m_20197_();
	}

	public double m_6049_() {
		return 0.0;
	}

	public double getMyRidingOffset() {
		return m_6049_();
	}

	public double m_6048_() {
		return dimensions.height * 0.75;
	}

	public double getPassengersRidingOffset() {
		return m_6048_();
	}

	// ---- overridable behaviour hooks ----

	public void m_8119_() {
		// The game's tick only runs baseTick and leaves riding to the level; here it also moves
		// the entity, either following its vehicle or applying the motion physics of tickMotion.
		baseTick();
		if (vehicle != null)
			rideTick();
		else
			tickMotion();
	}

	public void tick() {
		m_8119_();
	}

	/** Ages the entity; a burning one loses a fire tick and, unless fire-immune, takes 1 fire damage a second. */
	public void m_6075_() {
		f_19797_++;
		// A fire-immune entity loses one fire tick per tick here, where the game burns off four a
		// tick for it.
		if (remainingFireTicks > 0) {
			if (remainingFireTicks % 20 == 0 && !m_5825_() && level != null && !level.f_46443_)
				hurt(m_269291_().onFire(), 1.0F);
			remainingFireTicks--;
		}
	}

	/** Stand-in: a passenger keeps to its vehicle's position (dropped when the vehicle is gone). */
	protected void rideTick() {
		if (vehicle.m_213877_()) {
			m_8127_();
			return;
		}
		m_20334_(0.0, 0.0, 0.0);
		m_6034_(vehicle.m_20185_(), vehicle.m_20186_() + vehicle.m_6048_() + m_6049_(), vehicle.m_20189_());
	}

	/**
	 * Stand-in physics, one tick: moves by the motion (stopping at blocks with a collision shape), then gravity
	 * (0.08 for living entities, 0.04 for others; none when no-gravity) and drag.
	 */
	protected void tickMotion() {
		if (level == null)
			return;
		move(MoverType.SELF, m_20184_());
		double gravity = noGravity ? 0.0 : this instanceof net.minecraft.world.entity.LivingEntity ? 0.08 : 0.04;
		double friction = onGround ? 0.546 : 0.91;
		m_20334_(motionX * friction, (motionY - gravity) * 0.98, motionZ * friction);
	}

	/**
	 * Moves by delta; blocks with a collision shape stop the movement along each axis (y, then x, then z). Stopped
	 * sideways while on the ground or landing, it steps up by up to maxUpStep where that goes further, as the game does.
	 */
	public void move(MoverType type, Vec3 delta) {
		double dx = delta.f_82479_, dy = delta.f_82480_, dz = delta.f_82481_;
		if (noPhysics || level == null) {
			m_6034_(x + dx, y + dy, z + dz);
			return;
		}
		AABB box = m_20191_();
		List<AABB> obstacles = new ArrayList<>();
		AABB reach = box.m_82363_(dx, dy, dz).m_82363_(0.0, maxUpStep, 0.0);
		net.minecraft.world.phys.shapes.CollisionContext ctx = net.minecraft.world.phys.shapes.CollisionContext.m_82750_(this);
		for (int bx = (int) Math.floor(reach.minX) - 1; bx <= (int) Math.floor(reach.maxX); bx++)
			for (int by = (int) Math.floor(reach.minY) - 1; by <= (int) Math.floor(reach.maxY); by++)
				for (int bz = (int) Math.floor(reach.minZ) - 1; bz <= (int) Math.floor(reach.maxZ); bz++) {
					BlockPos pos = new BlockPos(bx, by, bz);
					BlockState state = level.m_8055_(pos);
					if (state.m_60795_())
						continue;
					for (AABB part : state.getCollisionShape(level, pos, ctx).m_83299_())
						obstacles.add(part.m_82386_(bx, by, bz));
				}
		double[] n = collide(obstacles, box, dx, dy, dz);
		if (maxUpStep > 0.0F && (onGround || n[1] != dy && dy < 0.0) && (n[0] != dx || n[2] != dz)) {
			double up = collide(obstacles, box, 0.0, maxUpStep, 0.0)[1];
			double[] step = collide(obstacles, box.m_82386_(0.0, up, 0.0), dx, 0.0, dz);
			double down = collide(obstacles, box.m_82386_(step[0], up, step[2]), 0.0, dy - up, 0.0)[1];
			if (step[0] * step[0] + step[2] * step[2] > n[0] * n[0] + n[2] * n[2])
				n = new double[] { step[0], up + down, step[2] };
		}
		double nx = n[0], ny = n[1], nz = n[2];
		m_6034_(x + nx, y + ny, z + nz);
		f_19862_ = nx != dx || nz != dz;
		f_19863_ = ny != dy;
		onGround = f_19863_ && dy < 0.0;
		m_7840_(ny, onGround, null, m_20097_());
		m_20334_(nx != dx ? 0.0 : motionX, ny != dy ? 0.0 : motionY, nz != dz ? 0.0 : motionZ);
		if (!level.f_46443_) {
			BlockPos on = m_20097_();
			BlockState below = level.m_8055_(on);
			if (onGround)
				below.m_60734_().stepOn(level, on, below, this);
			checkInsideBlocks();
		}
	}

	/** The movement along y, then x, then z that the obstacles leave to box. */
	private static double[] collide(List<AABB> obstacles, AABB box, double dx, double dy, double dz) {
		double ny = dy;
		for (AABB o : obstacles)
			ny = clipAxis(o, box, ny, 1);
		box = box.m_82386_(0.0, ny, 0.0);
		double nx = dx;
		for (AABB o : obstacles)
			nx = clipAxis(o, box, nx, 0);
		box = box.m_82386_(nx, 0.0, 0.0);
		double nz = dz;
		for (AABB o : obstacles)
			nz = clipAxis(o, box, nz, 2);
		return new double[] { nx, ny, nz };
	}

	/** entityInside on each block the box, shrunk by 1.0E-7, touches (the game's checkInsideBlocks). */
	protected void checkInsideBlocks() {
		AABB box = m_20191_().m_82406_(1.0E-7);
		for (int bx = (int) Math.floor(box.minX); bx <= (int) Math.floor(box.maxX); bx++)
			for (int by = (int) Math.floor(box.minY); by <= (int) Math.floor(box.maxY); by++)
				for (int bz = (int) Math.floor(box.minZ); bz <= (int) Math.floor(box.maxZ); bz++) {
					BlockPos pos = new BlockPos(bx, by, bz);
					BlockState state = level.m_8055_(pos);
					state.m_60734_().entityInside(state, level, pos, this);
				}
	}

	/** How far box may move along the axis (0 x, 1 y, 2 z) before it meets o; o already overlapping does not stop it. */
	private static double clipAxis(AABB o, AABB box, double d, int axis) {
		double e = 1.0E-7;
		boolean overlapX = o.maxX > box.minX + e && o.minX < box.maxX - e;
		boolean overlapY = o.maxY > box.minY + e && o.minY < box.maxY - e;
		boolean overlapZ = o.maxZ > box.minZ + e && o.minZ < box.maxZ - e;
		double oMin, oMax, bMin, bMax;
		if (axis == 0) {
			if (!overlapY || !overlapZ) return d;
			oMin = o.minX; oMax = o.maxX; bMin = box.minX; bMax = box.maxX;
		} else if (axis == 1) {
			if (!overlapX || !overlapZ) return d;
			oMin = o.minY; oMax = o.maxY; bMin = box.minY; bMax = box.maxY;
		} else {
			if (!overlapX || !overlapY) return d;
			oMin = o.minZ; oMax = o.maxZ; bMin = box.minZ; bMax = box.maxZ;
		}
		if (d > 0.0 && oMin >= bMax - e)
			return Math.min(d, oMin - bMax);
		if (d < 0.0 && oMax <= bMin + e)
			return Math.max(d, oMax - bMin);
		return d;
	}

	public void baseTick() {
		m_6075_();
	}

	public boolean m_6469_(DamageSource source, float amount) {
		// The game's base hurt always returns false after refusing invulnerable targets; here it
		// returns true for any entity that is not invulnerable.
		return !invulnerable;
	}

	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	public boolean m_6673_(DamageSource source) {
		// The source is ignored, so an invulnerable entity is immune to everything; in the game,
		// removed entities are also immune and some sources and creative players get through.
		return invulnerable;
	}

	public boolean isInvulnerableTo(DamageSource source) {
		return m_6673_(source);
	}

	public boolean m_5825_() {
		return type != null && type.m_20672_();
	}

	public boolean fireImmune() {
		return m_5825_();
	}

	public boolean m_6063_() {
		return true;
	}

	public boolean isPushedByFluid() {
		return m_6063_();
	}

	public boolean m_6094_() {
		return false;
	}

	public boolean isPushable() {
		return m_6094_();
	}

	public boolean m_6087_() {
		return false;
	}

	public boolean isPickable() {
		return m_6087_();
	}

	public boolean m_6128_() {
		return false;
	}

	public boolean ignoreExplosion() {
		return m_6128_();
	}

	public boolean m_7307_(Entity entity) {
		// Always false here, while the game calls two entities allied when they are on the same
		// scoreboard team.
		return false;
	}

	public boolean isAlliedTo(Entity entity) {
		return m_7307_(entity);
	}

	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
		return m_142535_(fallDistance, multiplier, source);
	}

	protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
		// Landing only zeroes the fall distance here; the game first calls the landed-on block's
		// fallOn, which is what deals fall damage.
		if (onGround)
			f_19789_ = 0.0F;
		else if (y < 0.0)
			f_19789_ -= (float) y;
	}

	protected void checkFallDamage(double y, boolean onGround, BlockState state, BlockPos pos) {
		m_7840_(y, onGround, state, pos);
	}

	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	protected void playStepSound(BlockPos pos, BlockState state) {
		m_7355_(pos, state);
	}

	protected void m_7378_(CompoundTag tag) {
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void addAdditionalSaveData(CompoundTag tag) {
		m_7380_(tag);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	public Packet<ClientGamePacketListener> getAddEntityPacket() {
		return m_5654_();
	}

	public void m_19970_(net.minecraft.world.entity.LivingEntity attacker, Entity target) {
	}

	public void doEnchantDamageEffects(net.minecraft.world.entity.LivingEntity attacker, Entity target) {
		m_19970_(attacker, target);
	}

	/** Struck by lightning: set on fire for 8 seconds (unless fire-immune) and hurt by the bolt's damage. */
	public void m_8038_(ServerLevel level, LightningBolt lightning) {
		if (!m_5825_())
			m_20254_(8);
		hurt(m_269291_().lightningBolt(), lightning.getDamage());
	}

	public void thunderHit(ServerLevel level, LightningBolt lightning) {
		m_8038_(level, lightning);
	}

	public net.minecraft.world.InteractionResult m_6096_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
		return net.minecraft.world.InteractionResult.PASS;
	}

	public net.minecraft.world.InteractionResult interact(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
		return m_6096_(player, hand);
	}

	// ---- sound ----

	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	public SoundSource getSoundSource() {
		return m_5720_();
	}

	/**
	 * Silent here; the game plays the sound at the entity unless it is silent.
	 */
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
	}

	public void playSound(SoundEvent sound, float volume, float pitch) {
		m_5496_(sound, volume, pitch);
	}

	public void m_216990_(SoundEvent sound) {
		m_5496_(sound, 1.0F, 1.0F);
	}

	public void playSound(SoundEvent sound) {
		m_216990_(sound);
	}

	// ---- drops ----

	@Nullable
	public ItemEntity m_19983_(ItemStack stack) {
		return m_19984_(stack, 0.0F);
	}

	@Nullable
	public ItemEntity spawnAtLocation(ItemStack stack) {
		return m_19983_(stack);
	}

	@Nullable
	public ItemEntity m_19984_(ItemStack stack, float yOffset) {
		if (stack == null || stack.m_41619_() || level == null || level.f_46443_)
			return null;
		ItemEntity item = new ItemEntity(level, x, y + yOffset, z, stack);
		item.m_32060_();
		level.m_7967_(item);
		return item;
	}

	@Nullable
	public ItemEntity spawnAtLocation(ItemStack stack, float yOffset) {
		return m_19984_(stack, yOffset);
	}

	@Nullable
	public ItemEntity m_19998_(ItemLike item) {
		return m_19983_(new ItemStack(item));
	}

	@Nullable
	public ItemEntity spawnAtLocation(ItemLike item) {
		return m_19998_(item);
	}

	// ---- Forge extensions ----

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// Always empty here, unlike Forge, where capabilities attached to the entity through
		// AttachCapabilitiesEvent are returned.
		return LazyOptional.empty();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	/**
	 * Travel to another dimension: EntityTravelToDimensionEvent (cancel it to stay), then the teleporter's PortalInfo
	 * (without a teleporter, or by default: the same position) places this entity in the destination level, where it
	 * is added as it leaves the old one's list. Returns the entity that arrived, or null.
	 */
	@Nullable
	public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
		if (!(level instanceof ServerLevel from) || destination == null || m_213877_())
			return null;
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityTravelToDimensionEvent(this, destination.m_46472_())))
			return null;
		net.minecraft.world.level.portal.PortalInfo same = new net.minecraft.world.level.portal.PortalInfo(m_20182_(), m_20184_(), yRot, xRot);
		net.minecraft.world.level.portal.PortalInfo info = teleporter == null ? same : teleporter.getPortalInfo(this, destination, l -> same);
		if (info == null)
			return null;
		java.util.function.Function<Boolean, Entity> reposition = spawnPortal -> {
			from.removeForTravel(this);
			m_284535_(destination);
			m_7678_(info.pos.f_82479_, info.pos.f_82480_, info.pos.f_82481_, info.yRot, info.xRot);
			m_20256_(info.speed);
			destination.m_7967_(this);
			return this;
		};
		return teleporter == null ? reposition.apply(true) : teleporter.placeEntity(this, from, destination, yRot, reposition);
	}

	@Nullable
	public Entity m_5489_(ServerLevel destination) {
		return changeDimension(destination, null);
	}

	@Nullable
	public Entity changeDimension(ServerLevel destination) {
		return m_5489_(destination);
	}

	public boolean canChangeDimensions() {
		return true;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + uuid + " @ " + x + ", " + y + ", " + z + "]";
	}
}
