/*
 * A mob AI goal that looks for a nearby reachable block whose type is in the given list, walks to
 * it and destroys it once close. m_8036_ picks and stores targetPos, m_8056_ sends the mob toward
 * it, and each m_8037_ re-issues the move while tracking whether the mob's block position has
 * changed. m_8041_ clears the target and stuck counter and stops the path; m_8037_ calls it when
 * the block is gone, once it breaks the block, or when the mob stays stuck.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;

/**
 * targetPos is null whenever no target is held, and every method checks that before using it.
 */
class BreakBlockGoal extends Goal {
   private final PathfinderMob mob;
   private final List<Block> targets;
   private final double speedModifier;
   private BlockPos targetPos;
   private int stuckTicks = 0;
   private BlockPos lastMobPos;

   public BreakBlockGoal(PathfinderMob mob, List<Block> targets, double speedModifier) {
      this.mob = mob;
      this.targets = targets;
      this.speedModifier = speedModifier;
   }

   public boolean m_8036_() {
      Level level = this.mob.m_9236_();
      BlockPos mobPos = this.mob.m_20183_();

      // Covers offsets -4..4 on x and z and -1..2 on y, inclusive, so 9*4*9 = 324 positions; the
      // first matching block with a path wins in iteration order, which is not necessarily the
      // nearest.
      for(BlockPos pos : BlockPos.m_121940_(mobPos.m_7918_(-4, -1, -4), mobPos.m_7918_(4, 2, 4))) {
         BlockState state = level.m_8055_(pos);
         if (this.targets.contains(state.m_60734_())) {
            // A null path means the block cannot be reached, so the scan moves on to the next
            // position.
            Path path = this.mob.m_21573_().m_7864_(pos, 0);
            if (path != null) {
               // the iterated position is mutable, so keep an immutable copy
               this.targetPos = pos.m_7949_();
               return true;
            }
         }
      }

      // Cleared so a failed scan leaves no stale target from an earlier run.
      this.targetPos = null;
      return false;
   }

   public void m_8056_() {
      this.stuckTicks = 0;
      this.lastMobPos = this.mob.m_20183_();
      if (this.targetPos != null) {
         // Aims at the block's horizontal centre (+0.5) at its base height.
         this.mob.m_21573_().m_26519_(this.targetPos.m_123341_() + 0.5, this.targetPos.m_123342_(), this.targetPos.m_123343_() + 0.5, this.speedModifier);
      }

   }

   public void m_8037_() {
      if (this.targetPos != null) {
         BlockState state = this.mob.m_9236_().m_8055_(this.targetPos);
         // Something else may have removed or replaced the block; the goal then stops without
         // breaking anything.
         if (!this.targets.contains(state.m_60734_())) {
            this.m_8041_();
         } else if (this.mob.m_20183_().m_123314_(this.targetPos, 1.5)) {
            this.mob.m_9236_().m_46961_(this.targetPos, false);
            this.m_8041_();
         } else {
            this.mob.m_21573_().m_26519_(this.targetPos.m_123341_() + 0.5, this.targetPos.m_123342_(), this.targetPos.m_123343_() + 0.5, this.speedModifier);
            // Block positions are compared, so small movement inside one block still counts as
            // stuck; stuckTicks must pass 40, i.e. 41 ticks in a row at the same block.
            if (this.mob.m_20183_().equals(this.lastMobPos)) {
               ++this.stuckTicks;
            } else {
               this.stuckTicks = 0;
            }

            this.lastMobPos = this.mob.m_20183_();
            // give up after being stuck in place for two seconds
            if (this.stuckTicks > 40) {
               this.m_8041_();
            }

         }
      }
   }

   public boolean m_8045_() {
      if (this.targetPos == null) {
         return false;
      } else {
         BlockState state = this.mob.m_9236_().m_8055_(this.targetPos);
         // The 2.0 bound is wider than the 1.5 check in m_8037_, so the goal stays active in the
         // band where the break happens even after m_26572_ turns false.
         return this.targets.contains(state.m_60734_()) && (this.mob.m_21573_().m_26572_() || this.mob.m_20183_().m_123314_(this.targetPos, 2.0));
      }
   }

   public void m_8041_() {
      this.targetPos = null;
      this.stuckTicks = 0;
      // Also stops the path, so the mob does not keep walking to a dropped target.
      this.mob.m_21573_().m_26573_();
   }
}
