/*
 * Calls m_21219_ on a player that has any of the three HAUNTED levels, then sends a chat message
 * on the side where m_5776_() is false.
 */
package net.mcreator.hostilecivilization.procedures;

import net.mcreator.hostilecivilization.init.HostileCivilizationModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ClearPotionPlayerFinishesUsingItemProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof Player) {
            // Each level is checked on its own, so a player with several levels gets m_21219_ once
            // per level present, and a player with none keeps every effect.
            if (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(HostileCivilizationModMobEffects.HAUNTED_LVL_1.get()) && entity instanceof LivingEntity target)
                target.m_21219_();
            if (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(HostileCivilizationModMobEffects.HAUNTED_LVL_2.get()) && entity instanceof LivingEntity target)
                target.m_21219_();
            if (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(HostileCivilizationModMobEffects.HAUNTED_LVL_3.get()) && entity instanceof LivingEntity target)
                target.m_21219_();
            // The message goes out whether or not anything was cleared.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("All effects have been cleared!"), false);
        }
    }
}
