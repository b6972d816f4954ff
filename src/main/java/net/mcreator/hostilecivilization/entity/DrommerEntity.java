/*
 * A flying hostile mob that collects tool-like items. It picks up matching item stacks lying near
 * it, and through a priority-ordered goal set it approaches the nearest eligible player, circles
 * them, removes several matching stacks from their inventory and then flies away. The goals read
 * and write the entity's own fields directly: the stolen list, the escape flag with its timer and
 * direction, and the steal cooldown. The per-update method counts these timers down or up. Stolen
 * stacks are saved and loaded with the entity and handed back on death, either into a killing
 * player's inventory or dropped in the world.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class DrommerEntity extends Monster {
   /**
    * Holds the stacks taken from the ground or from players. It is emptied only on death or
    * replaced on load, so it keeps growing across repeated thefts.
    */
   private List<ItemStack> stolenItems = new ArrayList<>();
   /**
    * Set only by a successful theft and cleared by the update method once escapeTimer passes 400.
    * While true it blocks stealing and wandering.
    */
   private boolean isEscaping = false;
   private int escapeTimer = 0;
   /**
    * Null until the first successful theft. It is not saved, and neither is stealCooldown, so a
    * reloaded entity starts with no direction and a cooldown of 0.
    */
   private Vec3 escapeDirection = null;
   private int stealCooldown = 0; // Время до следующей возможности украсть

   public DrommerEntity(PlayMessages.SpawnEntity packet, Level world) {
      this(HostileCivilizationModEntities.DROMMER.get(), world);
   }

   /**
    * The flying move control takes a maximum turn of 20 and true for hovering in place, which
    * pairs with the flying navigation created below.
    */
   public DrommerEntity(EntityType<DrommerEntity> type, Level world) {
      super(type, world);
      this.m_274367_(0.6F);
      this.f_21364_ = 10;
      this.m_21557_(false);
      this.m_21530_();
      this.f_21342_ = new FlyingMoveControl(this, 20, true);
      this.m_6210_();
   }

   public Packet<ClientGamePacketListener> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   protected PathNavigation m_6037_(Level world) {
      return new FlyingPathNavigation(this, world);
   }

   /**
    * Lower numbers take precedence. Stealing and escaping both claim MOVE and LOOK, but stealing
    * only starts when not escaping and escaping only starts when escaping. A theft flips the flag,
    * ending the steal goal's continue check and letting the escape goal take over.
    */
   protected void m_8099_() {
      super.m_8099_();
      this.f_21345_.m_25352_(1, new DrommerEntity.StealItemsGoal(this));
      this.f_21345_.m_25352_(2, new DrommerEntity.EscapeWithItemsGoal(this));
      this.f_21345_.m_25352_(3, new DrommerEntity.ImprovedFlyingGoal(this));
      this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
      // The empty class array excludes no attacker types from retaliation.
      this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
   }

   public MobType m_6336_() {
      return MobType.f_21640_;
   }

   public boolean m_6785_(double distanceToClosestPlayer) {
      return false;
   }

   public SoundEvent m_7975_(DamageSource ds) {
      return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:robothurtsound"));
   }

   public SoundEvent m_5592_() {
      return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:robotdeathsound"));
   }

   public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
      return false;
   }

   /**
    * The pose's base size is scaled by 3 in every dimension.
    */
   public EntityDimensions m_6972_(Pose pose) {
      return super.m_6972_(pose).m_20388_(3.0F);
   }

   protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
   }

   /**
    * Whatever argument callers pass, the superclass always receives true.
    */
   public void m_20242_(boolean ignored) {
      super.m_20242_(true);
   }

   /**
    * The order is: cooldown countdown, escape countdown, then pickup. The escape state lasts until
    * escapeTimer reaches 401, because the reset needs a value strictly above 400.
    */
   public void m_8107_() {
      super.m_8107_();
      this.m_20242_(true);
      
      if (this.stealCooldown > 0) {
         this.stealCooldown--;
      }
      
      if (this.isEscaping) {
         this.escapeTimer++;
         if (this.escapeTimer > 400) {
            this.isEscaping = false;
            this.escapeTimer = 0;
            this.escapeDirection = null;
         }
      }

      // Pickup uses the bounding box grown by 4.5 on each side. Only item entities that pass the
      // predicate on the entity and its stack are considered.
      if (!this.m_9236_().f_46443_) {
         // Поиск предметов поблизости
         List<ItemEntity> nearbyItems = this.m_9236_().m_6443_(ItemEntity.class, this.m_20191_().m_82400_(4.5), 
            item -> item.m_6084_() && !item.m_32055_().m_41619_());
         
         for (ItemEntity itemEntity : nearbyItems) {
            ItemStack groundStack = itemEntity.m_32055_();
            // Non-matching stacks stay on the ground. A matching stack is copied into the list
            // before its item entity is removed, so the list keeps its own stack.
            if (isStealableItem(groundStack)) {
               this.stolenItems.add(groundStack.m_41777_());
               itemEntity.m_146870_();
               this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12019_, this.m_5720_(), 0.5F, 1.5F);
            }
         }
      }
   }

   /**
    * Empty stacks are skipped. The cooldown and escape direction are not written.
    */
   public void m_7380_(CompoundTag tag) {
      super.m_7380_(tag);
      
      ListTag itemsList = new ListTag();
      for (ItemStack stack : this.stolenItems) {
         if (!stack.m_41619_()) {
            CompoundTag itemTag = new CompoundTag();
            stack.m_41739_(itemTag);
            itemsList.add(itemTag);
         }
      }
      tag.m_128365_("StolenItems", itemsList);
      tag.m_128379_("IsEscaping", this.isEscaping);
      tag.m_128405_("EscapeTimer", this.escapeTimer);
   }

   public void m_7378_(CompoundTag tag) {
      super.m_7378_(tag);
      
      // Clearing first keeps a repeated load from duplicating stolen stacks. Entries that come
      // back empty are dropped.
      this.stolenItems.clear();
      if (tag.m_128441_("StolenItems")) {
         ListTag itemsList = tag.m_128437_("StolenItems", 10);
         for (int i = 0; i < itemsList.size(); i++) {
            CompoundTag itemTag = itemsList.m_128728_(i);
            ItemStack stack = ItemStack.m_41712_(itemTag);
            if (!stack.m_41619_()) {
               this.stolenItems.add(stack);
            }
         }
      }
      // escapeDirection is left untouched here, so after a load the escape goal cannot start even
      // when IsEscaping is true. The flag still holds off stealing and wandering until the update
      // method's timer passes 400.
      this.isEscaping = tag.m_128471_("IsEscaping");
      this.escapeTimer = tag.m_128451_("EscapeTimer");
   }

   protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
      super.m_7472_(source, looting, recentlyHit);
   }

   /**
    * Stacks are returned only when the damage source's entity is a Player. Each stack is first
    * offered to that player's inventory, and whatever is refused is dropped through the player.
    * Otherwise the stacks are dropped at the mob.
    */
   public void m_6667_(DamageSource source) {
      if (!this.m_9236_().f_46443_ && !this.stolenItems.isEmpty()) {
         Player killer = null;
         if (source.m_7639_() instanceof Player) {
            killer = (Player) source.m_7639_();
         }

         if (killer != null) {
            // Попытка вернуть предметы убийце
            for (ItemStack stack : this.stolenItems) {
               if (!stack.m_41619_() && !killer.m_150109_().m_36054_(stack.m_41777_())) {
                  killer.m_36176_(stack.m_41777_(), false);
               }
            }
         } else {
            // Если нет убийцы-игрока, предметы падают на землю
            for (ItemStack stack : this.stolenItems) {
               if (!stack.m_41619_()) {
                  this.m_19983_(stack.m_41777_());
               }
            }
         }
         // Clearing before the superclass call means a second call hands out nothing.
         this.stolenItems.clear();
      }
      
      super.m_6667_(source);
   }

   /**
    * A stack matches by item class, or by a substring of the item's string form. A name containing
    * "pickaxe" already matches on "axe", so the "pickaxe" test never decides a result alone.
    */
   private boolean isStealableItem(ItemStack stack) {
      return stack.m_41720_() instanceof TieredItem 
          || stack.m_41720_() instanceof ShieldItem
          || stack.m_41720_().toString().contains("sword")
          || stack.m_41720_().toString().contains("axe")
          || stack.m_41720_().toString().contains("pickaxe")
          || stack.m_41720_().toString().contains("shovel")
          || stack.m_41720_().toString().contains("hoe");
   }

   static class StealItemsGoal extends Goal {
      private final DrommerEntity mob;
      private Player targetPlayer;
      private int stealTimer = 0;

      public StealItemsGoal(DrommerEntity mob) {
         this.mob = mob;
         this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
      }

      /**
       * Only the single nearest player within 32 is checked. If that player fails the filters, no
       * farther player is tried on this attempt.
       */
      public boolean m_8036_() {
         // Может красть только не в режиме побега и если прошел кулдаун
         if (this.mob.isEscaping || this.mob.stealCooldown > 0) return false;
         
         // Ищет ближайшего игрока с предметами
         Player player = this.mob.m_9236_().m_45930_(this.mob, 32.0);
         if (player != null && !player.m_7500_() && !player.m_5833_() && hasStealableItems(player)) {
            this.targetPlayer = player;
            return true;
         }
         return false;
      }

      /**
       * stealTimer caps one attempt at 100 steps. An attempt that ends without a theft sets no
       * cooldown, so the goal can restart at once.
       */
      public boolean m_8045_() {
         return this.targetPlayer != null && this.targetPlayer.m_6084_() 
            && this.mob.m_20270_(this.targetPlayer) < 40.0 && !this.mob.isEscaping && stealTimer < 100;
      }

      public void m_8056_() {
         this.stealTimer = 0;
      }

      public void m_8041_() {
         this.targetPlayer = null;
      }

      /**
       * Beyond 7 blocks the mob flies at speed 2.0 toward a point 1.5 above the player. Within 7
       * it orbits at radius 4.5 and 2.0 above. The angle grows 0.1 radian per step of the entity's
       * counter, so one circle takes about 63 steps.
       */
      public void m_8037_() {
         this.stealTimer++;
         double distance = this.mob.m_20270_(this.targetPlayer);
         
         if (distance > 7.0) {
            this.mob.m_21566_().m_6849_(this.targetPlayer.m_20185_(), this.targetPlayer.m_20186_() + 1.5, this.targetPlayer.m_20189_(), 2.0);
         } else {
            // Круговое движение вокруг игрока
            double angle = this.mob.f_19797_ * 0.1;
            double offsetX = Math.cos(angle) * 4.5;
            double offsetZ = Math.sin(angle) * 4.5;
            this.mob.m_21566_().m_6849_(
               this.targetPlayer.m_20185_() + offsetX, 
               this.targetPlayer.m_20186_() + 2.0, 
               this.targetPlayer.m_20189_() + offsetZ, 
               1.7
            );
            
            // Красть предметы каждые полсекунды
            if (distance < 7.0 && stealTimer > 20 && stealTimer % 10 == 0) {
               stealMultipleItems();
            }
         }
      }

      private boolean hasStealableItems(Player player) {
         Inventory inventory = player.m_150109_();
         for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_() && mob.isStealableItem(stack)) {
               return true;
            }
         }
         return false;
      }

      /**
       * Matching slots are collected first, then up to itemsToSteal of them are chosen at random
       * without repeats.
       */
      private void stealMultipleItems() {
         if (this.targetPlayer == null) return;
         
         Inventory inventory = this.targetPlayer.m_150109_();
         List<Integer> validSlots = new ArrayList<>();
         
         // Собираем все подходящие слоты с предметами
         for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_() && mob.isStealableItem(stack)) {
               validSlots.add(i);
            }
         }
         
         if (!validSlots.isEmpty()) {
            // Красть 5-7 предметов сразу
            int itemsToSteal = Math.min(validSlots.size(), 5 + mob.f_19796_.m_188503_(3));
            int stolenCount = 0;
            
            while (stolenCount < itemsToSteal && !validSlots.isEmpty()) {
               int randomIndex = mob.f_19796_.m_188503_(validSlots.size());
               int slot = validSlots.get(randomIndex);
               validSlots.remove(randomIndex);
               
               ItemStack stolenStack = inventory.m_8020_(slot);
               // The slot is re-read before taking. Each taken slot is replaced with the empty
               // stack, and a copy goes into the mob's list.
               if (!stolenStack.m_41619_()) {
                  mob.stolenItems.add(stolenStack.m_41777_());
                  inventory.m_6836_(slot, ItemStack.f_41583_);
                  stolenCount++;
               }
            }
            
            // Sounds, escape state and the 300-step cooldown are applied only if at least one
            // stack was taken.
            if (stolenCount > 0) {
               // Звуки кражи
               mob.m_9236_().m_5594_(null, mob.m_20183_(), SoundEvents.f_12019_, mob.m_5720_(), 1.0F, 0.5F);
               mob.m_9236_().m_5594_(null, mob.m_20183_(), SoundEvents.f_11852_, mob.m_5720_(), 1.0F, 1.2F);
               
               // Переходим в режим побега и устанавливаем кулдаун
               mob.isEscaping = true;
               mob.escapeTimer = 0;
               mob.stealCooldown = 300; // 15 секунд кулдаун
               
               // Направление побега - от игрока
               Vec3 awayDirection = mob.m_20182_().m_82546_(this.targetPlayer.m_20182_()).m_82541_();
               mob.escapeDirection = new Vec3(awayDirection.f_82479_, 0.8, awayDirection.f_82481_).m_82541_();
            }
         }
      }
   }

   static class EscapeWithItemsGoal extends Goal {
      private final DrommerEntity mob;

      public EscapeWithItemsGoal(DrommerEntity mob) {
         this.mob = mob;
         this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
      }

      public boolean m_8036_() {
         return this.mob.isEscaping && this.mob.escapeDirection != null;
      }

      /**
       * This stops at escapeTimer 400, one step before the update method clears the escape state.
       */
      public boolean m_8045_() {
         return this.mob.isEscaping && this.mob.escapeTimer < 400;
      }

      /**
       * The target lies 3.5 blocks along the direction, but its height is replaced with the
       * current height plus 1, capped at 300. So the mob climbs about one block per target
       * regardless of the direction's vertical part. It moves at speed 2.5 and looks at the same
       * point.
       */
      public void m_8037_() {
         // Активно убегает в заданном направлении
         Vec3 escapePos = this.mob.m_20182_().m_82549_(this.mob.escapeDirection.m_82490_(3.5));
         escapePos = new Vec3(escapePos.f_82479_, Math.min(this.mob.m_20186_() + 1.0, 300.0), escapePos.f_82481_);
         this.mob.m_21566_().m_6849_(escapePos.f_82479_, escapePos.f_82480_, escapePos.f_82481_, 2.5);
         this.mob.m_21563_().m_24950_(escapePos.f_82479_, escapePos.f_82480_, escapePos.f_82481_, 30.0F, 30.0F);
      }
   }

   static class ImprovedFlyingGoal extends Goal {
      private final DrommerEntity mob;
      private Vec3 targetPos;
      private int changeDirectionTimer = 0;

      public ImprovedFlyingGoal(DrommerEntity mob) {
         this.mob = mob;
         this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
      }

      /**
       * Runs only while not escaping and while the mob's target reference is null, so retaliation
       * suspends wandering.
       */
      public boolean m_8036_() {
         return !this.mob.isEscaping && this.mob.m_5448_() == null;
      }

      /**
       * A new point is picked once the timer exceeds 80 or the mob is within 2 of the point.
       * Because targetPos starts null, the first 80 steps command no movement. The timer is not
       * reset when the goal restarts.
       */
      public void m_8037_() {
         changeDirectionTimer++;
         
         // Меняет направление каждые 4 секунды или при достижении цели
         if (changeDirectionTimer > 80 || (targetPos != null && mob.m_20182_().m_82554_(targetPos) < 2.0)) {
            selectNewTarget();
            changeDirectionTimer = 0;
         }
         
         if (targetPos != null) {
            // Добавляем легкую вертикальную вибрацию для эффекта левитации
            double waveY = Math.sin(mob.f_19797_ * 0.08) * 0.4;
            mob.m_21566_().m_6849_(targetPos.f_82479_, targetPos.f_82480_ + waveY, targetPos.f_82481_, 1.4);
         }
      }

      /**
       * Picks a point within ±15 horizontally and ±4 vertically. Its height is then clamped to at
       * least the level's lower bound plus 10 and at most its upper bound minus 10. The upper
       * clamp runs last, so it wins if the two bounds cross.
       */
      private void selectNewTarget() {
         double range = 15.0;
         double x = mob.m_20185_() + (mob.f_19796_.m_188500_() - 0.5) * range * 2.0;
         double y = mob.m_20186_() + (mob.f_19796_.m_188500_() - 0.5) * 8.0;
         double z = mob.m_20189_() + (mob.f_19796_.m_188500_() - 0.5) * range * 2.0;
         
         y = Math.max(y, mob.m_9236_().m_141937_() + 10);
         y = Math.min(y, mob.m_9236_().m_151558_() - 10);
         
         this.targetPos = new Vec3(x, y, z);
      }
   }

   public static void init() {
   }

   /**
    * Starts from the base mob builder and overrides six attribute values. The builder is returned
    * unbuilt for the caller to finish.
    */
   public static AttributeSupplier.Builder createAttributes() {
      AttributeSupplier.Builder builder = Mob.m_21552_();
      builder = builder.m_22268_(Attributes.f_22279_, 0.7);
      builder = builder.m_22268_(Attributes.f_22276_, 25.0);
      builder = builder.m_22268_(Attributes.f_22284_, 2.0);
      builder = builder.m_22268_(Attributes.f_22277_, 64.0);
      builder = builder.m_22268_(Attributes.f_22280_, 1.0);
      builder = builder.m_22268_(Attributes.f_22278_, 0.7);
      return builder;
   }
}
