// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Describes one kind of entity: a builder collects the factory, category, size and tracking
 * settings, and build fixes them into a type. Its create makes a fresh entity, or null when no
 * factory was given. Its spawn places that entity at a block centre, finalizes it if it is a mob
 * and adds it to the level. A static block registers each constant whose id starts with minecraft:
 * unless the key is already taken. The description id comes from the registry key and is cached
 * once found.
 */
public class EntityType<T extends Entity> {
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	/**
	 * None of these types sets a tracking range or update interval, so all keep the builder's 5
	 * and 3; the game gives many of them their own values, such as 6 and 20 for items.
	 */
	public static final EntityType<Horse> f_20457_ = Builder.<Horse>m_20704_(Horse::new, MobCategory.CREATURE).m_20699_(1.3964844F, 1.6F).m_20712_("minecraft:horse");
	public static final EntityType<Horse> HORSE = f_20457_;
	public static final EntityType<LargeFireball> f_20463_ = Builder.<LargeFireball>m_20704_(LargeFireball::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20712_("minecraft:fireball");
	public static final EntityType<LargeFireball> FIREBALL = f_20463_;
	public static final EntityType<LightningBolt> f_20465_ = Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0.0F, 0.0F).m_20712_("minecraft:lightning_bolt");
	public static final EntityType<LightningBolt> LIGHTNING_BOLT = f_20465_;
	public static final EntityType<Villager> f_20492_ = Builder.<Villager>m_20704_(Villager::new, MobCategory.MISC).m_20699_(0.6F, 1.95F).m_20712_("minecraft:villager");
	public static final EntityType<Villager> VILLAGER = f_20492_;
	public static final EntityType<PrimedTnt> f_20515_ = Builder.<PrimedTnt>m_20704_(PrimedTnt::new, MobCategory.MISC).m_20719_().m_20699_(0.98F, 0.98F).m_20712_("minecraft:tnt");
	public static final EntityType<PrimedTnt> TNT = f_20515_;
	public static final EntityType<Skeleton> f_20524_ = Builder.<Skeleton>m_20704_(Skeleton::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F).m_20712_("minecraft:skeleton");
	public static final EntityType<Skeleton> SKELETON = f_20524_;
	public static final EntityType<ArmorStand> f_20529_ = Builder.<ArmorStand>m_20704_(ArmorStand::new, MobCategory.MISC).m_20699_(0.5F, 1.975F).m_20712_("minecraft:armor_stand");
	public static final EntityType<ArmorStand> ARMOR_STAND = f_20529_;
	public static final EntityType<Arrow> f_20548_ = Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("minecraft:arrow");
	public static final EntityType<Arrow> ARROW = f_20548_;
	public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("minecraft:item");
	public static final EntityType<Player> PLAYER = Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("minecraft:player");
	public static final EntityType<ThrownPotion> POTION = Builder.<ThrownPotion>m_20704_(ThrownPotion::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("minecraft:potion");
	public static final EntityType<ThrownTrident> TRIDENT = Builder.<ThrownTrident>m_20704_(ThrownTrident::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("minecraft:trident");
	public static final EntityType<FireworkRocketEntity> FIREWORK_ROCKET = Builder.<FireworkRocketEntity>m_20704_(FireworkRocketEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("minecraft:firework_rocket");
	public static final EntityType<AreaEffectCloud> AREA_EFFECT_CLOUD = Builder.<AreaEffectCloud>m_20704_(AreaEffectCloud::new, MobCategory.MISC).m_20719_().m_20699_(6.0F, 0.5F).m_20712_("minecraft:area_effect_cloud");
	public static final EntityType<IronGolem> IRON_GOLEM = Builder.<IronGolem>m_20704_(IronGolem::new, MobCategory.MISC).m_20699_(1.4F, 2.7F).m_20712_("minecraft:iron_golem");
	public static final EntityType<SnowGolem> SNOW_GOLEM = Builder.<SnowGolem>m_20704_(SnowGolem::new, MobCategory.MISC).m_20699_(0.7F, 1.9F).m_20712_("minecraft:snow_golem");
	public static final EntityType<Creeper> CREEPER = Builder.<Creeper>m_20704_(Creeper::new, MobCategory.MONSTER).m_20699_(0.6F, 1.7F).m_20712_("minecraft:creeper");

	@Nullable
	private final EntityFactory<T> factory;
	@Nullable
	private final BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;
	private final MobCategory category;
	private final EntityDimensions dimensions;
	private final boolean fireImmune;
	private final int trackingRange;
	private final int updateInterval;
	private final boolean velocityUpdates;
	private final String id;
	private String descriptionId;

	public EntityType(@Nullable EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune, int trackingRange, int updateInterval, boolean velocityUpdates,
			@Nullable BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory, String id) {
		this.factory = factory;
		this.category = category;
		this.dimensions = dimensions;
		this.fireImmune = fireImmune;
		this.trackingRange = trackingRange;
		this.updateInterval = updateInterval;
		this.velocityUpdates = velocityUpdates;
		this.customClientFactory = customClientFactory;
		this.id = id;
	}

	@Nullable
	public T m_20615_(Level level) {
		return factory == null ? null : factory.create(this, level);
	}

	@Nullable
	public T create(Level level) {
		return m_20615_(level);
	}

	@Nullable
	public T customClientSpawn(PlayMessages.SpawnEntity packet, Level level) {
		return customClientFactory == null ? m_20615_(level) : customClientFactory.apply(packet, level);
	}

	@Nullable
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
		return m_262451_(level, null, null, pos, spawnType, false, false);
	}

	@Nullable
	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
		return m_262496_(level, pos, spawnType);
	}

	/**
	 * The stack and player are ignored here; in the game the stack's entity data and custom name
	 * are applied to the spawned entity.
	 */
	@Nullable
	public T m_20592_(ServerLevel level, @Nullable ItemStack stack, @Nullable Player player, BlockPos pos, MobSpawnType spawnType, boolean shouldOffsetY, boolean shouldOffsetYMore) {
		return m_262451_(level, null, null, pos, spawnType, shouldOffsetY, shouldOffsetYMore);
	}

	@Nullable
	public T spawn(ServerLevel level, @Nullable ItemStack stack, @Nullable Player player, BlockPos pos, MobSpawnType spawnType, boolean shouldOffsetY, boolean shouldOffsetYMore) {
		return m_20592_(level, stack, player, pos, spawnType, shouldOffsetY, shouldOffsetYMore);
	}

	@Nullable
	public T m_262451_(ServerLevel level, @Nullable net.minecraft.nbt.CompoundTag tag, @Nullable java.util.function.Consumer<T> configurator, BlockPos pos, MobSpawnType spawnType, boolean shouldOffsetY,
			boolean shouldOffsetYMore) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		// The offset is a fixed 1.0 and shouldOffsetYMore is ignored; the game derives the offset
		// from the collision shapes of the blocks below.
		double yOffset = shouldOffsetY ? 1.0 : 0.0;
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + yOffset, pos.m_123343_() + 0.5, level.m_213780_().m_188501_() * 360.0F, 0.0F);
		if (entity instanceof Mob mob) {
			mob.f_20885_ = mob.m_146908_();
			mob.f_20883_ = mob.m_146908_();
			mob.finalizeSpawn(level, level.m_6436_(pos), spawnType, null, tag);
		}
		if (configurator != null)
			configurator.accept(entity);
		// The entity is added alone, whereas the game adds it together with its passengers.
		level.m_7967_(entity);
		return entity;
	}

	public MobCategory m_20674_() {
		return category;
	}

	public MobCategory getCategory() {
		return m_20674_();
	}

	public EntityDimensions m_20680_() {
		return dimensions;
	}

	public EntityDimensions getDimensions() {
		return m_20680_();
	}

	public float m_20678_() {
		return dimensions.width;
	}

	public float getWidth() {
		return m_20678_();
	}

	public float m_20679_() {
		return dimensions.height;
	}

	public float getHeight() {
		return m_20679_();
	}

	public boolean m_20672_() {
		return fireImmune;
	}

	public boolean fireImmune() {
		return m_20672_();
	}

	public int m_20681_() {
		return trackingRange;
	}

	public int clientTrackingRange() {
		return m_20681_();
	}

	public int m_20682_() {
		return updateInterval;
	}

	public int updateInterval() {
		return m_20682_();
	}

	public boolean m_20683_() {
		return velocityUpdates;
	}

	public boolean trackDeltas() {
		return m_20683_();
	}

	public String m_20675_() {
		if (descriptionId != null)
			return descriptionId;
		net.minecraft.resources.ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
		if (key != null) {
			descriptionId = "entity." + key.toString().replace(':', '.');
			return descriptionId;
		}
		return "entity." + (id.contains(":") ? id.replace(':', '.') : id);
	}

	@Nullable
	public static net.minecraft.resources.ResourceLocation m_20613_(EntityType<?> type) {
		return ForgeRegistries.ENTITY_TYPES.getKey(type);
	}

	@Nullable
	public static net.minecraft.resources.ResourceLocation getKey(EntityType<?> type) {
		return m_20613_(type);
	}

	public String getDescriptionId() {
		return m_20675_();
	}

	public void setDescriptionId(String descriptionId) {
		this.descriptionId = descriptionId;
	}

	public Component m_20676_() {
		return Component.m_237115_(m_20675_());
	}

	public Component getDescription() {
		return m_20676_();
	}

	public String getBuilderId() {
		return id;
	}

	@Override
	public String toString() {
		return m_20675_();
	}

	public static class Builder<T extends Entity> {
		@Nullable
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
		private boolean fireImmune;
		private int trackingRange = 5;
		private int updateInterval = 3;
		private boolean velocityUpdates = true;
		@Nullable
		private BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;

		private Builder(@Nullable EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return m_20704_(factory, category);
		}

		public static <T extends Entity> Builder<T> m_20710_(MobCategory category) {
			return new Builder<>(null, category);
		}

		public static <T extends Entity> Builder<T> createNothing(MobCategory category) {
			return m_20710_(category);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.dimensions = EntityDimensions.m_20395_(width, height);
			return this;
		}

		public Builder<T> sized(float width, float height) {
			return m_20699_(width, height);
		}

		public Builder<T> m_20719_() {
			this.fireImmune = true;
			return this;
		}

		public Builder<T> fireImmune() {
			return m_20719_();
		}

		public Builder<T> m_20702_(int range) {
			this.trackingRange = range;
			return this;
		}

		public Builder<T> clientTrackingRange(int range) {
			return m_20702_(range);
		}

		public Builder<T> m_20717_(int interval) {
			this.updateInterval = interval;
			return this;
		}

		public Builder<T> updateInterval(int interval) {
			return m_20717_(interval);
		}

		public Builder<T> setTrackingRange(int range) {
			return m_20702_(range);
		}

		public Builder<T> setUpdateInterval(int interval) {
			return m_20717_(interval);
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			this.velocityUpdates = value;
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory) {
			this.customClientFactory = customClientFactory;
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, category, dimensions, fireImmune, trackingRange, updateInterval, velocityUpdates, customClientFactory, id);
		}

		public EntityType<T> build(String id) {
			return m_20712_(id);
		}
	}

	/** The vanilla types above are in the entity type registry under their ids, as in the game. */
	static {
		for (java.lang.reflect.Field field : EntityType.class.getDeclaredFields()) {
			if (!java.lang.reflect.Modifier.isStatic(field.getModifiers()) || field.getType() != EntityType.class)
				continue;
			try {
				EntityType<?> type = (EntityType<?>) field.get(null);
				if (type == null || type.id == null || !type.id.startsWith("minecraft:"))
					continue;
				net.minecraft.resources.ResourceLocation key = new net.minecraft.resources.ResourceLocation(type.id);
				if (!net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.m_7804_(key))
					net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE, key, type);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
