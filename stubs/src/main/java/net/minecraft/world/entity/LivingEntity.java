// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Base for entities with health: health, effects, equipment and the item in use are kept in plain
 * fields and maps, and attributes come from the type's default supplier. Damage passes through the
 * Forge attack and hurt events into absorption and then health, and zero health leads to die. Each
 * tick posts the living tick event, ticks effects on the server, updates the weapon damage
 * modifier, counts down the item in use and runs aiStep.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private boolean dead;
	private int arrowCount;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	@Nullable
	private LivingEntity lastHurtMob;
	@Nullable
	private InteractionHand usingItemHand;
	private ItemStack useItem;
	private int useItemRemaining;
	private float absorptionAmount;
	public float f_20883_;
	public float f_20884_;
	public float f_20885_;
	public float f_20886_;
	public float f_20921_;
	public float f_20920_;
	public int f_20916_;
	public int f_20917_;
	public int f_20919_;
	public boolean f_20911_;
	@Nullable
	public InteractionHand f_20912_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = type == null ? null : DefaultAttributes.m_22297_(type);
		this.attributes = new AttributeMap(supplier);
		this.health = m_21233_();
		m_274367_(0.6F);
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return m_21183_();
	}

	// ---- attributes and health ----

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeMap getAttributes() {
		return m_21204_();
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	@Nullable
	public AttributeInstance getAttribute(Attribute attribute) {
		return m_21051_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public double getAttributeValue(Attribute attribute) {
		return m_21133_(attribute);
	}

	public double m_21172_(Attribute attribute) {
		return attributes.m_22185_(attribute);
	}

	public double getAttributeBaseValue(Attribute attribute) {
		return m_21172_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public float getHealth() {
		return m_21223_();
	}

	/** Health above 0 makes a dead entity (a player brought back) able to die again. */
	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
		if (this.health > 0.0F) {
			dead = false;
			f_20919_ = 0;
		}
	}

	public void setHealth(float health) {
		m_21153_(health);
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public float getMaxHealth() {
		return m_21233_();
	}

	/**
	 * No LivingHealEvent is posted here; in Forge that event may change or cancel the amount
	 * healed.
	 */
	public void m_5634_(float amount) {
		float current = m_21223_();
		if (current > 0.0F)
			m_21153_(current + amount);
	}

	public void heal(float amount) {
		m_5634_(amount);
	}

	public boolean m_21224_() {
		return m_21223_() <= 0.0F;
	}

	public boolean isDeadOrDying() {
		return m_21224_();
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && m_21223_() > 0.0F;
	}

	public int m_21230_() {
		return (int) Math.floor(m_21133_(Attributes.f_22284_));
	}

	public int getArmorValue() {
		return m_21230_();
	}

	public float m_6103_() {
		return absorptionAmount;
	}

	public float getAbsorptionAmount() {
		return m_6103_();
	}

	public void m_7911_(float amount) {
		this.absorptionAmount = Math.max(0.0F, amount);
	}

	public void setAbsorptionAmount(float amount) {
		m_7911_(amount);
	}

	public int m_21234_() {
		return arrowCount;
	}

	public int getArrowCount() {
		return m_21234_();
	}

	public void m_21317_(int count) {
		this.arrowCount = count;
	}

	public void setArrowCount(int count) {
		m_21317_(count);
	}

	// ---- combat ----

	@Nullable
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	@Nullable
	public LivingEntity getLastHurtByMob() {
		return m_21188_();
	}

	public void m_6703_(@Nullable LivingEntity entity) {
		this.lastHurtByMob = entity;
		this.lastHurtByMobTimestamp = f_19797_;
	}

	public void setLastHurtByMob(@Nullable LivingEntity entity) {
		m_6703_(entity);
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	public int getLastHurtByMobTimestamp() {
		return m_21213_();
	}

	@Nullable
	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	@Nullable
	public LivingEntity getLastHurtMob() {
		return m_21214_();
	}

	public void m_21335_(Entity entity) {
		this.lastHurtMob = entity instanceof LivingEntity living ? living : null;
	}

	public void setLastHurtMob(Entity entity) {
		m_21335_(entity);
	}

	@Nullable
	public LivingEntity m_21232_() {
		return lastHurtByMob;
	}

	@Nullable
	public LivingEntity getKillCredit() {
		return m_21232_();
	}

	/**
	 * Posts LivingAttackEvent (cancelled: no hurt), then LivingHurtEvent (may change the amount; cancelled: no
	 * damage); absorption goes first, armour is ignored; at 0 health the entity dies.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// No invulnerability window is kept, so each call lands in full; the game ignores a hit
		// soon after another unless it is larger, and it also applies knockback and posts
		// LivingDamageEvent.
		if (m_6673_(source) || m_21224_() || m_213877_() || m_9236_() == null || m_9236_().f_46443_)
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity living)
			m_6703_(living);
		f_20916_ = 10;
		f_20917_ = 10;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return true;
		float damage = hurt.getAmount();
		if (damage <= 0.0F)
			return true;
		float absorbed = Math.min(m_6103_(), damage);
		m_7911_(m_6103_() - absorbed);
		m_21153_(m_21223_() - (damage - absorbed));
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/**
	 * Posts LivingDeathEvent (cancelled: no death); then the death loot (dropCustomDeathLoot) and removal. A player
	 * is not removed: it stays dead in its level until it respawns.
	 */
	public void m_6667_(DamageSource source) {
		if (dead || m_213877_())
			return;
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		dead = true;
		Entity killer = source.m_7639_();
		if (killer instanceof LivingEntity living && living != this)
			living.m_21335_(this);
		// Looting is fixed at 0 and no LivingDropsEvent is posted, unlike Forge, which collects
		// the drops through that event.
		if (m_9236_() != null && !m_9236_().f_46443_)
			m_7472_(source, 0, true);
		m_5810_();
		// A non-player is removed as soon as it dies; in the game it stays through its 20-tick
		// death animation first.
		if (!(this instanceof net.minecraft.world.entity.player.Player))
			m_142687_(Entity.RemovalReason.KILLED);
	}

	public void die(DamageSource source) {
		m_6667_(source);
	}

	public boolean m_21225_() {
		return dead;
	}

	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected void dropCustomDeathLoot(DamageSource source, int looting, boolean recentlyHit) {
		m_7472_(source, looting, recentlyHit);
	}

	public boolean m_7327_(Entity target) {
		m_21335_(target);
		return false;
	}

	public boolean doHurtTarget(Entity target) {
		return m_7327_(target);
	}

	public boolean m_6779_(LivingEntity target) {
		return !(target instanceof net.minecraft.world.entity.player.Player player && (player.m_5833_() || player.m_7500_()));
	}

	public boolean canAttack(LivingEntity target) {
		return m_6779_(target);
	}

	/**
	 * Only the levels are compared; the game casts a ray for blocks in the way and limits the
	 * distance.
	 */
	public boolean m_142582_(Entity entity) {
		return entity.m_9236_() == m_9236_();
	}

	public boolean hasLineOfSight(Entity entity) {
		return m_142582_(entity);
	}

	public void m_147240_(double strength, double x, double z) {
		double resistance = m_21133_(Attributes.f_22278_);
		strength *= 1.0 - resistance;
		if (strength <= 0.0)
			return;
		double length = Math.sqrt(x * x + z * z);
		if (length < 1.0E-4)
			return;
		double kx = x / length * strength;
		double kz = z / length * strength;
		// The motion is replaced outright and no LivingKnockBackEvent is posted; the game halves
		// the current motion, subtracts the push and keeps the vertical speed when airborne.
		m_20334_(-kx, m_20096_() ? Math.min(0.4, strength) : 0.0, -kz);
	}

	public void knockback(double strength, double x, double z) {
		m_147240_(strength, x, z);
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public MobType getMobType() {
		return m_6336_();
	}

	@Nullable
	public SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	@Nullable
	public SoundEvent getHurtSound(DamageSource source) {
		return m_7975_(source);
	}

	@Nullable
	public SoundEvent m_5592_() {
		return null;
	}

	@Nullable
	public SoundEvent getDeathSound() {
		return m_5592_();
	}

	// ---- effects ----

	public boolean m_7301_(MobEffectInstance effect) {
		return true;
	}

	public boolean canBeAffected(MobEffectInstance effect) {
		return m_7301_(effect);
	}

	public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
		if (!m_7301_(effect))
			return false;
		MobEffectInstance old = activeEffects.get(effect.m_19544_());
		if (old == null) {
			activeEffects.put(effect.m_19544_(), effect);
			return true;
		}
		return old.m_19558_(effect);
	}

	/** Each active effect ticks (its effect applied when due) and is removed when its duration runs out. */
	protected void tickEffects() {
		Iterator<MobEffectInstance> it = activeEffects.values().iterator();
		while (it.hasNext()) {
			MobEffectInstance effect = it.next();
			if (!effect.m_19552_(this, () -> {
			}))
				it.remove();
		}
	}

	public boolean addEffect(MobEffectInstance effect, @Nullable Entity source) {
		return m_147207_(effect, source);
	}

	public boolean m_7292_(MobEffectInstance effect) {
		return m_147207_(effect, null);
	}

	public boolean addEffect(MobEffectInstance effect) {
		return m_7292_(effect);
	}

	public void m_147215_(MobEffectInstance effect, @Nullable Entity source) {
		if (m_7301_(effect))
			activeEffects.put(effect.m_19544_(), effect);
	}

	public void forceAddEffect(MobEffectInstance effect, @Nullable Entity source) {
		m_147215_(effect, source);
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	@Nullable
	public MobEffectInstance getEffect(MobEffect effect) {
		return m_21124_(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		return activeEffects.remove(effect) != null;
	}

	public boolean removeEffect(MobEffect effect) {
		return m_21195_(effect);
	}

	public boolean m_21219_() {
		boolean any = !activeEffects.isEmpty();
		activeEffects.clear();
		return any;
	}

	public boolean removeAllEffects() {
		return m_21219_();
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return m_21220_();
	}

	public Map<MobEffect, MobEffectInstance> m_21221_() {
		return activeEffects;
	}

	public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() {
		return m_21221_();
	}

	public boolean curePotionEffects(ItemStack curativeItem) {
		boolean any = false;
		Iterator<MobEffectInstance> it = activeEffects.values().iterator();
		while (it.hasNext()) {
			MobEffectInstance effect = it.next();
			if (effect.isCurativeItem(curativeItem)) {
				it.remove();
				any = true;
			}
		}
		return any;
	}

	// ---- equipment and items ----

	public ItemStack m_6844_(EquipmentSlot slot) {
		ItemStack stack = equipment.get(slot);
		return stack == null ? ItemStack.f_41583_ : stack;
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return m_6844_(slot);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack == null ? ItemStack.f_41583_ : stack);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		m_8061_(slot, stack);
	}

	public Iterable<ItemStack> m_6168_() {
		List<ItemStack> armor = new ArrayList<>();
		armor.add(m_6844_(EquipmentSlot.FEET));
		armor.add(m_6844_(EquipmentSlot.LEGS));
		armor.add(m_6844_(EquipmentSlot.CHEST));
		armor.add(m_6844_(EquipmentSlot.HEAD));
		return armor;
	}

	public Iterable<ItemStack> getArmorSlots() {
		return m_6168_();
	}

	public Iterable<ItemStack> m_6167_() {
		List<ItemStack> all = new ArrayList<>();
		for (EquipmentSlot slot : EquipmentSlot.values())
			all.add(m_6844_(slot));
		return all;
	}

	public Iterable<ItemStack> getAllSlots() {
		return m_6167_();
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return m_21120_(hand);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		m_21008_(hand, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack getOffhandItem() {
		return m_21206_();
	}

	public void m_21190_(InteractionHand hand) {
	}

	public void broadcastBreakEvent(InteractionHand hand) {
		m_21190_(hand);
	}

	public void m_21166_(EquipmentSlot slot) {
	}

	public void broadcastBreakEvent(EquipmentSlot slot) {
		m_21166_(slot);
	}

	public void m_7938_(Entity entity, int amount) {
	}

	public void take(Entity entity, int amount) {
		m_7938_(entity, amount);
	}

	public ItemStack m_21211_() {
		return useItem == null ? ItemStack.f_41583_ : useItem;
	}

	public ItemStack getUseItem() {
		return m_21211_();
	}

	public int m_21212_() {
		return useItemRemaining;
	}

	public int getUseItemRemainingTicks() {
		return m_21212_();
	}

	public boolean m_6117_() {
		return usingItemHand != null;
	}

	public boolean isUsingItem() {
		return m_6117_();
	}

	public InteractionHand m_7655_() {
		return usingItemHand == null ? InteractionHand.MAIN_HAND : usingItemHand;
	}

	public InteractionHand getUsedItemHand() {
		return m_7655_();
	}

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		// No LivingEntityUseItemEvent.Start is posted, so the duration is the item's own; in Forge
		// that event may change the duration or cancel the use.
		if (stack.m_41619_() || m_6117_())
			return;
		this.useItem = stack;
		this.usingItemHand = hand;
		this.useItemRemaining = stack.m_41779_();
	}

	public void startUsingItem(InteractionHand hand) {
		m_6672_(hand);
	}

	public void m_5810_() {
		this.useItem = null;
		this.usingItemHand = null;
		this.useItemRemaining = 0;
	}

	public void stopUsingItem() {
		m_5810_();
	}

	/**
	 * The item is not told of the release, so a bow fires nothing; the game calls the item's
	 * releaseUsing with the ticks left.
	 */
	public void m_21253_() {
		m_5810_();
	}

	public void releaseUsingItem() {
		m_21253_();
	}

	public boolean m_21254_() {
		return false;
	}

	public boolean isBlocking() {
		return m_21254_();
	}

	public void m_6674_(InteractionHand hand) {
		this.f_20911_ = true;
		this.f_20912_ = hand;
	}

	public void swing(InteractionHand hand) {
		m_6674_(hand);
	}

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		m_6674_(hand);
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
		m_21011_(hand, updateSelf);
	}

	private static final EquipmentSlot[] HANDLER_SLOTS = { EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND, EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD };

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// The side is ignored; Forge gives hands and armour for a null side, only the hands for a
		// vertical side and only the armour for a horizontal one.
		if (cap == ForgeCapabilities.ITEM_HANDLER && m_6084_()) {
			IItemHandlerModifiable handler = new IItemHandlerModifiable() {
				@Override
				public int getSlots() {
					return HANDLER_SLOTS.length;
				}

				@Override
				public ItemStack getStackInSlot(int slot) {
					return slot < 0 || slot >= HANDLER_SLOTS.length ? ItemStack.f_41583_ : m_6844_(HANDLER_SLOTS[slot]);
				}

				@Override
				public void setStackInSlot(int slot, ItemStack stack) {
					if (slot >= 0 && slot < HANDLER_SLOTS.length)
						m_8061_(HANDLER_SLOTS[slot], stack);
				}
			};
			return LazyOptional.of(() -> handler).cast();
		}
		return super.getCapability(cap, side);
	}

	// ---- movement and physics hooks ----

	public float m_6113_() {
		return (float) m_21133_(Attributes.f_22279_);
	}

	public float getSpeed() {
		return m_6113_();
	}

	public void m_7910_(float speed) {
	}

	public void setSpeed(float speed) {
		m_7910_(speed);
	}

	public boolean m_6147_() {
		return false;
	}

	public boolean onClimbable() {
		return m_6147_();
	}

	public boolean m_5803_() {
		return false;
	}

	public boolean isSleeping() {
		return m_5803_();
	}

	public boolean m_21255_() {
		return false;
	}

	public boolean isFallFlying() {
		return m_21255_();
	}

	public boolean m_6162_() {
		return false;
	}

	public boolean isBaby() {
		return m_6162_();
	}

	@Override
	public float m_6080_() {
		return f_20885_;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		this.f_20885_ = yHeadRot;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		this.f_20883_ = yBodyRot;
	}

	@Override
	public boolean m_6094_() {
		return m_6084_() && !m_5833_() && !m_6147_();
	}

	@Override
	public boolean m_6087_() {
		return !m_213877_();
	}

	protected void m_6138_() {
	}

	protected void pushEntities() {
		m_6138_();
	}

	protected void m_7324_(Entity entity) {
		entity.m_7334_(this);
	}

	protected void doPush(Entity entity) {
		m_7324_(entity);
	}

	public void m_8107_() {
		if (f_20916_ > 0)
			f_20916_--;
	}

	public void aiStep() {
		m_8107_();
	}

	/**
	 * Posts LivingTickEvent (cancelled: no tick); then the entity ticks (effects, movement), an item in use counts
	 * down to finishUsingItem, and aiStep runs. A dead entity only counts its death time (a mob goes after 20 ticks).
	 */
	@Override
	public void m_8119_() {
		if (m_21224_()) {
			if (++f_20919_ >= 20 && !(this instanceof net.minecraft.world.entity.player.Player))
				m_142687_(Entity.RemovalReason.KILLED);
			return;
		}
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		if (m_213877_())
			return;
		if (!m_9236_().f_46443_)
			tickEffects();
		detectEquipmentUpdates();
		updateUsingItem();
		if (!m_213877_())
			aiStep();
	}

	private static final java.util.UUID WEAPON_DAMAGE_UUID = java.util.UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	private ItemStack lastMainHand = ItemStack.f_41583_;

	/** When the main-hand item changes, its attack damage (a sword's or tool's, from its tier) replaces the old one's. */
	protected void detectEquipmentUpdates() {
		// Only the main hand's attack damage is handled and no LivingEquipmentChangeEvent is
		// posted; in the game every slot applies all of its item's attribute modifiers.
		ItemStack now = m_21205_();
		if (now == lastMainHand)
			return;
		lastMainHand = now;
		AttributeInstance damage = m_21051_(Attributes.f_22281_);
		if (damage == null)
			return;
		damage.m_22120_(WEAPON_DAMAGE_UUID);
		net.minecraft.world.item.Item item = now.m_41619_() ? null : now.m_41720_();
		double bonus = item instanceof net.minecraft.world.item.SwordItem sword ? sword.getDamage() : item instanceof net.minecraft.world.item.DiggerItem tool ? tool.getAttackDamage() : 0.0;
		if (bonus != 0.0)
			damage.m_22118_(new net.minecraft.world.entity.ai.attributes.AttributeModifier(WEAPON_DAMAGE_UUID, "Weapon modifier", bonus, net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION));
	}

	/** Counts down the item in use; at 0 the item's finishUsingItem runs and its result goes to the hand. */
	protected void updateUsingItem() {
		if (!m_6117_())
			return;
		ItemStack held = m_21120_(usingItemHand);
		if (held != useItem) {
			m_5810_();
			return;
		}
		if (--useItemRemaining > 0)
			return;
		InteractionHand hand = usingItemHand;
		ItemStack used = useItem;
		m_5810_();
		ItemStack result = used.finishUsingItem(m_9236_(), this);
		if (result != used)
			m_21008_(hand, result);
	}

	// ---- save data ----

	@Override
	public void m_7380_(CompoundTag tag) {
	}

	/**
	 * Neither save method writes or reads anything here, so health, effects and attributes are not
	 * kept; the game stores them in the tag.
	 */
	@Override
	public void m_7378_(CompoundTag tag) {
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		m_7380_(tag);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		m_7378_(tag);
	}
}
