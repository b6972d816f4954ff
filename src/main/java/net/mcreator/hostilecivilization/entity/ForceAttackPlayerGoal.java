/*
 * Goal that locks onto a player found within 64 blocks and keeps sending the mob toward it.
 * m_8036_ fills targetPlayer, m_8056_ passes it to m_6710_ and to m_21573_().m_5624_, m_8037_
 * repeats the m_5624_ call on every call and attacks when close, and m_8041_ clears the field. The
 * goal continues only while the player passes m_6084_; distance never ends it.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.List;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

class ForceAttackPlayerGoal extends Goal {
    private final PathfinderMob mob;
    private final double speed;
    private Player targetPlayer;

    public ForceAttackPlayerGoal(PathfinderMob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public boolean m_8036_() {
        // Ищем игрока в радиусе 64 блоков
        List<Player> players = mob.m_9236_().m_45976_(Player.class,
                new AABB(mob.m_20183_()).m_82400_(64.0));

        if (!players.isEmpty()) {
            // Takes the first player in the list, not the nearest, and applies no m_6084_ or other
            // filter here.
            targetPlayer = players.get(0);
            return true;
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        return targetPlayer != null && targetPlayer.m_6084_();
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(targetPlayer);
        mob.m_21573_().m_5624_(targetPlayer, speed);
    }

    @Override
    public void m_8037_() {
        if (targetPlayer != null) {
            // Постоянное движение к игроку
            mob.m_21573_().m_5624_(targetPlayer, speed);

            // Атака если близко
            if (mob.m_20280_(targetPlayer) < 4.0 && mob.m_142582_(targetPlayer)) {
                mob.m_7327_(targetPlayer);
            }
        }
    }

    @Override
    public void m_8041_() {
        // Clearing the field lets the next m_8036_ pick a player afresh.
        targetPlayer = null;
    }
}
