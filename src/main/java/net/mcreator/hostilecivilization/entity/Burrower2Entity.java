/*
 * A hostile pathfinding mob that digs out ores beside it, gathers dropped items, and attacks
 * players with a melee hit that also breaks the blocks around it, sprays particles, and damages
 * and pushes other players close by. The constructor sets fixed equipment, and m_8099_ registers
 * movement and targeting goals by priority. Three inner goals act through Burrower2Entity.this on
 * the outer entity's level and position. ORE_BLOCKS is filled once in the static block, shared by
 * every instance and matched against exact block states. Spawn setup hands off to
 * Burrower1OnInitialEntitySpawnProcedure after the parent's own setup.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.procedures.Burrower1OnInitialEntitySpawnProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Burrower2Entity extends PathfinderMob {
   /**
    * Holds the state each listed block returns from m_49966_; matching is by whole state, so the
    * same block in any other state is not found.
    */
   private static final Set<BlockState> ORE_BLOCKS;

   /**
    * Builds the entity from a Forge spawn message by delegating with the registered BURROWER_2
    * type.
    */
   public Burrower2Entity(PlayMessages.SpawnEntity packet, Level world) {
      this((EntityType)HostileCivilizationModEntities.BURROWER_2.get(), world);
   }

   public Burrower2Entity(EntityType<Burrower2Entity> type, Level world) {
      super(type, world);
      this.m_274367_(0.6F);
      this.f_21364_ = 0;
      this.m_21557_(false);
      this.m_21530_();
      // Every construction fills the same four slots: head, chest and both hands.
      this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));
      this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));
      this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42385_));
      this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42385_));
   }

   public Packet<ClientGamePacketListener> m_5654_() {
      // Uses Forge's entity spawning packet, which carries a PlayMessages.SpawnEntity message of
      // the kind the first constructor accepts.
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   protected void m_8099_() {
      super.m_8099_();
      // Lower numbers win: floating comes first, then the attack, then ore digging, item pickup,
      // strolling and looking around.
      this.f_21345_.m_25352_(1, new FloatGoal(this));
      this.f_21345_.m_25352_(2, new PowerfulMeleeAttackGoal(this, 1.2, false));
      // Targeting is a separate selector, where striking back at whoever hurt it ranks above
      // picking the nearest player.
      this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
      this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
      // These inner goals are non-static, so they are created with this.new and reach the entity
      // through Burrower2Entity.this.
      this.f_21345_.m_25352_(5, this.new FindOreGoal());
      this.f_21345_.m_25352_(7, this.new PickupNearbyItemsGoal(this));
      this.f_21345_.m_25352_(8, new RandomStrollGoal(this, 1.0));
      this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
   }

   public MobType m_6336_() {
      return MobType.f_21640_;
   }

   public boolean m_6785_(double distanceToClosestPlayer) {
      // Returns false whatever the distance to the nearest player.
      return false;
   }

   public double m_6049_() {
      return -0.35;
   }

   public SoundEvent m_7975_(DamageSource source) {
      // The sound is looked up in the Forge registry on every call rather than cached.
      return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:burrower2hurts"));
   }

   public SoundEvent m_5592_() {
      return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:burrower2deaths"));
   }

   public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
      SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
      // Runs after the parent setup, and the parent's group data is passed on unchanged.
      Burrower1OnInitialEntitySpawnProcedure.execute(this);
      return retval;
   }

   public static void init() {
   }

   public static AttributeSupplier.Builder createAttributes() {
      // Starts from the base mob attribute set and overrides six values; each m_22268_ call
      // returns the builder, which is reassigned.
      AttributeSupplier.Builder builder = Mob.m_21552_();
      builder = builder.m_22268_(Attributes.f_22279_, 0.32);
      builder = builder.m_22268_(Attributes.f_22276_, 30.0);
      builder = builder.m_22268_(Attributes.f_22284_, 4.0);
      builder = builder.m_22268_(Attributes.f_22281_, 8.0);
      builder = builder.m_22268_(Attributes.f_22277_, 32.0);
      builder = builder.m_22268_(Attributes.f_22278_, 1.0);
      return builder;
   }

   static {
      // Set.of throws on duplicate elements, so all fourteen listed states must differ.
      ORE_BLOCKS = Set.of(Blocks.f_49997_.m_49966_(), Blocks.f_152469_.m_49966_(), Blocks.f_49996_.m_49966_(), Blocks.f_152468_.m_49966_(), Blocks.f_49995_.m_49966_(), Blocks.f_152467_.m_49966_(), Blocks.f_50089_.m_49966_(), Blocks.f_152474_.m_49966_(), Blocks.f_50264_.m_49966_(), Blocks.f_152479_.m_49966_(), Blocks.f_50059_.m_49966_(), Blocks.f_152472_.m_49966_(), Blocks.f_50173_.m_49966_(), Blocks.f_152473_.m_49966_());
   }

   /**
    * m_8036_ only reports whether any ore lies within 3 blocks horizontally and 1 vertically
    * (7*3*7 = 147 positions). m_8056_ then rescans the same box and digs out every ore in it at
    * once, with no walking and no per-tick work.
    */
   private class FindOreGoal extends Goal {
      public FindOreGoal() {
         this.m_7021_(EnumSet.of(Flag.MOVE));
      }

      public boolean m_8036_() {
         BlockPos pos = Burrower2Entity.this.m_20183_();

         for(BlockPos targetPos : BlockPos.m_121940_(pos.m_7918_(-3, -1, -3), pos.m_7918_(3, 1, 3))) {
            if (Burrower2Entity.ORE_BLOCKS.contains(Burrower2Entity.this.m_9236_().m_8055_(targetPos))) {
               return true;
            }
         }

         return false;
      }

      public void m_8056_() {
         BlockPos pos = Burrower2Entity.this.m_20183_();

         for(BlockPos targetPos : BlockPos.m_121940_(pos.m_7918_(-3, -1, -3), pos.m_7918_(3, 1, 3))) {
            // The ServerLevel check sits inside the loop, so on a client level the scan still runs
            // but nothing is broken or spawned.
            if (Burrower2Entity.ORE_BLOCKS.contains(Burrower2Entity.this.m_9236_().m_8055_(targetPos)) && Burrower2Entity.this.m_9236_() instanceof ServerLevel) {
               ServerLevel serverLevel = (ServerLevel)Burrower2Entity.this.m_9236_();
               // read the ore before it is destroyed, otherwise the drop would be air
               ItemStack drop = new ItemStack(Burrower2Entity.this.m_9236_().m_8055_(targetPos).m_60734_().m_5456_());
               // The block is destroyed with false, and the stack built above is spawned at the
               // block's centre, which yields one of the block's item per ore.
               Burrower2Entity.this.m_9236_().m_46961_(targetPos, false);
               serverLevel.m_8767_(ParticleTypes.f_123797_, targetPos.m_123341_() + 0.5, targetPos.m_123342_() + 0.5, targetPos.m_123343_() + 0.5, 10, 0.3, 0.3, 0.3, 0.1);
               serverLevel.m_7967_(new ItemEntity(serverLevel, targetPos.m_123341_() + 0.5, targetPos.m_123342_() + 0.5, targetPos.m_123343_() + 0.5, drop));
            }
         }

      }
   }

   /**
    * When started it takes, in one step, every item entity found in the entity's box grown by 2.0.
    */
   private class PickupNearbyItemsGoal extends Goal {
      private final Burrower2Entity entity;

      public PickupNearbyItemsGoal(Burrower2Entity entity) {
         this.entity = entity;
         this.m_7021_(EnumSet.of(Flag.MOVE));
      }

      public boolean m_8036_() {
         return !this.entity.m_9236_().m_45976_(ItemEntity.class, this.entity.m_20191_().m_82400_(2.0)).isEmpty();
      }

      public void m_8056_() {
         List<ItemEntity> items = this.entity.m_9236_().m_45976_(ItemEntity.class, this.entity.m_20191_().m_82400_(2.0));

         for(ItemEntity item : items) {
            // Each item entity is discarded right after m_7938_ receives its stack count, so it
            // leaves the world in the same step.
            this.entity.m_7938_(item, item.m_32055_().m_41613_());
            item.m_142687_(RemovalReason.DISCARDED);
         }

      }
   }

   /**
    * attackCooldown and spinTicks belong to this goal instance and drive a 25-call hit cooldown
    * and a 10-tick spin after each hit.
    */
   private class PowerfulMeleeAttackGoal extends MeleeAttackGoal {
      private int attackCooldown = 0;
      private int spinTicks = 0;

      public PowerfulMeleeAttackGoal(PathfinderMob mob, double speed, boolean longMemory) {
         super(mob, speed, longMemory);
      }

      protected double m_6639_(LivingEntity target) {
         // Width squared plus the target's width, with no square on the second term; e.g. widths
         // 0.6 and 0.6 give 0.36 + 0.6 = 0.96 in squared distance, about 0.98 blocks.
         return (double)(this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + target.m_20205_());
      }

      public void m_8037_() {
         super.m_8037_();
         // spin around after an attack
         if (this.spinTicks > 0) {
            // 36 degrees per tick over the 10 spin ticks makes one full 360-degree turn, with body
            // and head yaw kept equal to the new yaw.
            Burrower2Entity.this.m_146922_(Burrower2Entity.this.m_146908_() + 36.0F);
            Burrower2Entity.this.f_20883_ = Burrower2Entity.this.m_146908_();
            Burrower2Entity.this.m_5616_(Burrower2Entity.this.m_146908_());
            --this.spinTicks;
         }

      }

      protected void m_6739_(LivingEntity target, double distToEnemySqr) {
         double attackReach = this.m_6639_(target);
         if (distToEnemySqr <= attackReach && this.attackCooldown <= 0) {
            this.m_25563_();
            this.spinTicks = 10;
            this.f_25540_.m_7327_(target);
            // The cooldown is set to 25 and then drops to 24 at the end of the same call, so the
            // next hit can come no sooner than 25 calls later, when it reaches 0.
            this.attackCooldown = 25;
            if (Burrower2Entity.this.m_9236_() instanceof ServerLevel) {
               ServerLevel serverLevel = (ServerLevel)Burrower2Entity.this.m_9236_();
               BlockPos attackerPos = Burrower2Entity.this.m_20183_();

               // Covers the 3x3x3 cube around the mob's block, including the block it stands on;
               // air is skipped, as are blocks whose m_60800_ value is below 0 or 50 and above.
               for(BlockPos pos : BlockPos.m_121940_(attackerPos.m_7918_(-1, -1, -1), attackerPos.m_7918_(1, 1, 1))) {
                  BlockState state = Burrower2Entity.this.m_9236_().m_8055_(pos);
                  if (!state.m_60795_() && state.m_60800_(Burrower2Entity.this.m_9236_(), pos) >= 0.0F && state.m_60800_(Burrower2Entity.this.m_9236_(), pos) < 50.0F) {
                     Burrower2Entity.this.m_9236_().m_46961_(pos, true);
                  }
               }

               serverLevel.m_8767_(ParticleTypes.f_123813_, attackerPos.m_123341_() + 0.5, attackerPos.m_123342_() + 0.5, attackerPos.m_123343_() + 0.5, 1, 0.0, 0.0, 0.0, 0.0);

               for(int i = 0; i < 5; ++i) {
                  double offsetX = (Burrower2Entity.this.f_19796_.m_188500_() - 0.5) * 2.0;
                  double offsetY = (Burrower2Entity.this.f_19796_.m_188500_() - 0.5) * 1.0;
                  double offsetZ = (Burrower2Entity.this.f_19796_.m_188500_() - 0.5) * 2.0;
                  serverLevel.m_8767_(ParticleTypes.f_123759_, attackerPos.m_123341_() + 0.5 + offsetX, attackerPos.m_123342_() + 0.5 + offsetY, attackerPos.m_123343_() + 0.5 + offsetZ, 2, 0.1, 0.1, 0.1, 0.02);
               }

               serverLevel.m_8767_(ParticleTypes.f_123756_, attackerPos.m_123341_() + 0.5, attackerPos.m_123342_() + 0.5, attackerPos.m_123343_() + 0.5, 5, 0.5, 0.3, 0.5, 0.05);
               // Only players in the entity's box grown by 2.0 are checked, and the melee target
               // is skipped because it already took the hit.
               List<Player> nearbyPlayers = Burrower2Entity.this.m_9236_().m_45976_(Player.class, Burrower2Entity.this.m_20191_().m_82400_(2.0));

               for(Player player : nearbyPlayers) {
                  if (player != target) {
                     double distance = player.m_20270_(Burrower2Entity.this);
                     // Damage falls off linearly as 4.0 - 1.5*distance: a player 1 block away
                     // takes 2.5, and anyone about 2.67 or more away takes nothing and gets no
                     // push.
                     float explosionDamage = (float)(4.0 - distance * 1.5);
                     if (explosionDamage > 0.0F) {
                        player.m_6469_(Burrower2Entity.this.m_9236_().m_269111_().m_269333_(Burrower2Entity.this), explosionDamage);
                        // The push is the horizontal offset from the mob scaled by 0.3 plus a
                        // fixed 0.3 upward, so farther players are pushed harder; a player 2
                        // blocks east gets (0.6, 0.3, 0).
                        double knockbackX = (player.m_20185_() - Burrower2Entity.this.m_20185_()) * 0.3;
                        double knockbackZ = (player.m_20189_() - Burrower2Entity.this.m_20189_()) * 0.3;
                        player.m_5997_(knockbackX, 0.3, knockbackZ);
                     }
                  }
               }
            }
         }

         // Runs on every call, so the countdown keeps going while the target is out of reach.
         if (this.attackCooldown > 0) {
            --this.attackCooldown;
         }

      }
   }
}
