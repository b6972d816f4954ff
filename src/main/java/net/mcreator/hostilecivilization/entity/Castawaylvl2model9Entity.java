/*
 * Defines a melee mob, spawned holding the item in Items.f_42386_, that enters a one-way rage
 * state once its target is closer than 15. Each m_8119_ call checks the target's m_20270_ value
 * when f_46443_ of the level is false. The first time that value is under 15, two attributes are
 * raised and a flag is set. While it stays under 15, the mob also emits a particle ring and breaks
 * a weak block at the midpoint between itself and the target. The nested RageChargeGoal moves the
 * mob through m_21573_ toward targets between 3 and 15 away.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.EnumSet;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Castawaylvl2model9Entity extends PathfinderMob {

	/**
	 * Set true on the first rage buff and never cleared in this class, so the attribute writes
	 * happen once per instance.
	 */
	private boolean raging = false;

	public Castawaylvl2model9Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_9.get(), world);
	}

	public Castawaylvl2model9Entity(EntityType<Castawaylvl2model9Entity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(1.0f);
		this.m_21441_(BlockPathTypes.FENCE, 0);
	this.m_21441_(BlockPathTypes.DOOR_WOOD_CLOSED,0);
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42386_));
	}

	@Override
	protected void m_8099_() {
		// Returns REACH squared plus the square of the target's m_20205_; for an m_20205_ of 0.6
		// that is 4 + 0.36 = 4.36.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity pAttackTarget) {
				final double REACH = 2.0;
				return REACH * REACH + pAttackTarget.m_20205_() * pAttackTarget.m_20205_();
			}
		});

		this.f_21345_.m_25352_(2, new RageChargeGoal(this, 1.2));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, true));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		if (!m_9236_().f_46443_) {
			LivingEntity target = this.m_5448_();
			// The 15.0 threshold matches RageChargeGoal's upper bound.
			if (target != null && this.m_20270_(target) < 15.0) {
				if (!raging) {
					// Rage buff
					this.m_21051_(Attributes.f_22279_).m_22100_(0.6);
					this.m_21051_(Attributes.f_22281_).m_22100_(8.0);
					m_9236_().m_7605_(this, (byte)10);
					raging = true;
				}

				// Spin attack particles
				if (f_19797_ % 4 == 0 && m_9236_() instanceof ServerLevel serverLevel) {
					for (int i = 0; i < 360; i += 30) {
						double rad = Math.toRadians(i);
						double x = Math.cos(rad) * 0.8;
						double z = Math.sin(rad) * 0.8;
						serverLevel.m_8767_(ParticleTypes.f_123744_, this.m_20185_() + x, this.m_20186_() + 1, this.m_20189_() + z, 1, 0, 0, 0, 0);
					}
				}

				// Break weak blocks between the mob and its target
				BlockPos mobPos = this.m_20183_();
				BlockPos targetPos = target.m_20183_();

				// Math.round on a float rounds halves upward: x values 10 and 15 give 12.5, which
				// becomes 13, while -10 and -15 give -12.5, which becomes -12.
				BlockPos between = new BlockPos(Math.round((mobPos.m_123341_() + targetPos.m_123341_()) / 2.0f), Math.round((mobPos.m_123342_() + targetPos.m_123342_()) / 2.0f),
						Math.round((mobPos.m_123343_() + targetPos.m_123343_()) / 2.0f));

				BlockState state = m_9236_().m_8055_(between);
				// Runs on every qualifying call, not only on particle ticks, and acts only when
				// m_60795_ is false and m_60800_ is in [0, 5).
				if (!state.m_60795_() && state.m_60800_(m_9236_(), between) >= 0.0f && state.m_60800_(m_9236_(), between) < 5.0f) {
					m_9236_().m_46953_(between, false, this);
				}
			}
		}
	}

	/**
	 * Sets only the MOVE flag and sends the mob toward targets between 3 and 15 away, both bounds
	 * exclusive.
	 */
	static class RageChargeGoal extends Goal {
		private final PathfinderMob mob;
		private final double speed;

		public RageChargeGoal(PathfinderMob mob, double speed) {
			this.mob = mob;
			this.speed = speed;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		@Override
		public boolean m_8036_() {
			LivingEntity target = mob.m_5448_();
			return target != null && mob.m_20270_(target) > 3.0 && mob.m_20270_(target) < 15.0;
		}

		@Override
		public void m_8056_() {
			LivingEntity target = mob.m_5448_();
			if (target != null) {
				// The path is requested once here and is not refreshed by this goal afterwards.
				mob.m_21573_().m_5624_(target, speed);
			}
		}

		@Override
		public boolean m_8045_() {
			LivingEntity target = mob.m_5448_();
			// There is no upper bound here, so once started the goal continues beyond 15 until the
			// target is within 3, null or fails m_6084_.
			return target != null && target.m_6084_() && mob.m_20270_(target) > 3.0;
		}
	}

	@Override
public MobType m_6336_() {
    return MobType.f_21640_;
}	

@Override
public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:castawayhurtsound"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:castawaydeathsound"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets five attributes; the 0.35 and 4 given to f_22279_ and f_22281_ are the values the
		// rage buff overwrites.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.35).m_22268_(Attributes.f_22276_, 35).m_22268_(Attributes.f_22284_, 2)
				.m_22268_(Attributes.f_22281_, 4).m_22268_(Attributes.f_22277_, 35);
	}

}
