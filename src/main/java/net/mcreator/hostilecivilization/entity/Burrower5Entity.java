/*
 * Armed and armoured hostile mob that attacks players, villagers, golems and four Smasheraus
 * entity types while refusing to fight anything it counts as a burrower. isBurrower is the shared
 * filter: the melee goal, the retaliation goal, every target search and m_6469_ all check it. As a
 * result, burrowers neither pick one another as targets nor take damage from one another through
 * direct hits or arrows. The constructor fills the main hand and all four armour slots with fixed
 * items. Movement goals and melee share the f_21345_ selector, and all targeting goals are in
 * f_21346_.
 */
package net.mcreator.hostilecivilization.entity;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Burrower5Entity extends Monster {
	public Burrower5Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.BURROWER_5.get(), world);
	}

	/**
	 * Besides the shared setup (0.6 through m_274367_, f_21364_ set to 0, m_21557_(false),
	 * m_21530_), this constructor also sets equipment.
	 */
	public Burrower5Entity(EntityType<Burrower5Entity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
		// Because equipment is set here, every instance starts with the same five items, including
		// instances built from a network packet through the other constructor.
		m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42386_));
		m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
		m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
		m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));
		m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));
	}

	/**
	 * Counts an entity as a burrower if any of three tests passes, checked in order: its registry
	 * key contains "burrower", it is a Burrower5Entity, or its custom name contains "burrower" in
	 * any letter case. Null gives false, so callers can pass a missing target or attacker
	 * directly.
	 */
	private boolean isBurrower(LivingEntity entity) {
		if (entity == null) {
			return false;
		}

		// The full namespaced key is searched as one string, so a key such as
		// hostile_civilization:burrower_1 matches whatever suffix follows the word.
		String entityTypeName = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
		if (entityTypeName.contains("burrower")) {
			return true;
		}

		// Only reached when the key lacks the word; it makes sure this class is matched even then.
		if (entity instanceof Burrower5Entity) {
			return true;
		}

		// The name is only read when m_8077_ is true. Lower-casing means a custom name like "Big
		// BURROWER" also matches.
		if (entity.m_8077_() && entity.m_7770_() != null) {
			String name = entity.m_7770_().getString().toLowerCase();
			if (name.contains("burrower")) {
				return true;
			}
		}

		return false;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Melee is priority 1 in f_21345_, ahead of strolling at 2, floating at 15 and looking
		// around at 16.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Same widened reach as Burrower1Entity: with both widths at 0.6, the squared
				// reach is 0.36 + 0.6 = 0.96.
				return (double)(this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}

			// Overridden without @Override. It refuses to start an attack when the current target
			// from m_5448_ is a burrower; a null target makes isBurrower return false, so the
			// decision is left to super.
			public boolean m_8036_() {
				LivingEntity target = this.f_25540_.m_5448_();
				if (Burrower5Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_8036_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		// Retaliation at 4 outranks every target search (5 to 14), so an attacker that is not a
		// burrower is chased before any nearby player or golem.
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this) {
			public boolean m_8036_() {
				// The entity read through m_21188_ is screened first; if it is a burrower the goal
				// does not start, so burrowers hurting one another does not make them fight.
				LivingEntity target = f_26135_.m_21188_();
				if (Burrower5Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_8036_();
			}
		});
		// Each target goal overrides m_26150_ so that burrowers are rejected before the normal
		// targeting conditions are checked. The ten search goals differ only in target class and
		// priority.
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Player.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
				if (Burrower5Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_26150_(target, conditions);
			}
		});
		// Same filter as the Player goal, registered one priority lower at 6.
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
				if (Burrower5Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_26150_(target, conditions);
			}
		});
		// Villagers come at 7, after both player searches.
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, Villager.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
				if (Burrower5Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_26150_(target, conditions);
			}
		});
		// IronGolem at 8, AbstractGolem at 9 and SnowGolem at 10 each get their own priority; the
		// AbstractGolem goal at 9 can match any golem subclass.
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal<>(this, IronGolem.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
				if (Burrower5Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_26150_(target, conditions);
			}
		});
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal<>(this, AbstractGolem.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
				if (Burrower5Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_26150_(target, conditions);
			}
		});
		this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal<>(this, SnowGolem.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
				if (Burrower5Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_26150_(target, conditions);
			}
		});
		// The four Smasheraus types take priorities 11 to 14, after villagers and golems.
		this.f_21346_.m_25352_(11, new NearestAttackableTargetGoal<>(this, SmasherausEntity.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
				if (Burrower5Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_26150_(target, conditions);
			}
		});
		this.f_21346_.m_25352_(12, new NearestAttackableTargetGoal<>(this, SmasherausFriendlyEntity.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
				if (Burrower5Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_26150_(target, conditions);
			}
		});
		this.f_21346_.m_25352_(13, new NearestAttackableTargetGoal<>(this, SmasherausSTAGE2Entity.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
				if (Burrower5Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_26150_(target, conditions);
			}
		});
		this.f_21346_.m_25352_(14, new NearestAttackableTargetGoal<>(this, SmasherausStage2FriendlyEntity.class, false, false) {
			@Override
			protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
				if (Burrower5Entity.this.isBurrower(target)) {
					return false;
				}
				return super.m_26150_(target, conditions);
			}
		});
		// Floating and looking around get the lowest priorities in f_21345_, 15 and 16.
		this.f_21345_.m_25352_(15, new FloatGoal(this));
		this.f_21345_.m_25352_(16, new RandomLookAroundGoal(this));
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
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:burrowerhurt1"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:burrowerdeaths1"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// A hit whose m_7639_ source is a living burrower is cancelled: false is returned and
		// super never sees the damage.
		if (damagesource.m_7639_() != null && damagesource.m_7639_() instanceof LivingEntity) {
			LivingEntity attacker = (LivingEntity) damagesource.m_7639_();
			if (isBurrower(attacker)) {
				return false;
			}
		}

		// Arrows are traced back to their shooter through m_19749_, so an arrow fired by a
		// burrower is also ignored. An arrow whose shooter is not a LivingEntity continues to
		// normal damage.
		if (damagesource.m_7640_() instanceof AbstractArrow) {
			AbstractArrow arrow = (AbstractArrow) damagesource.m_7640_();
			if (arrow.m_19749_() instanceof LivingEntity) {
				LivingEntity shooter = (LivingEntity) arrow.m_19749_();
				if (isBurrower(shooter)) {
					return false;
				}
			}
		}

		// Anything not stopped by the two checks above reaches the normal damage handling with the
		// original amount.
		return super.m_6469_(damagesource, amount);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base Mob attribute set with overrides in order: 0.3, 35, 3, 6 and 32. Compared with
		// Burrower1Entity, only the second value (35 vs 25) and the third (3 vs 2) differ.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 35);
		builder = builder.m_22268_(Attributes.f_22284_, 3);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
