/*
 * Switches an entity into terror mode: for a server-side player it grants the three level
 * advancements lvl_2 to lvl_4, applies all three haunted effects and posts a chat notice. Each
 * step checks the entity's type separately, so a non-player living entity still gets the effects.
 */
package net.mcreator.hostilecivilization.procedures;

import net.mcreator.hostilecivilization.init.HostileCivilizationModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TerrorClickedProcedure {
	public static void execute(Entity entity) {
		// A null entity ends the call before any effect or advancement is touched.
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		if (entity instanceof ServerPlayer _player) {
			// Looks up the advancement by id and, when its progress is not yet done, awards each
			// criterion the progress reports, which completes it. The same steps repeat for lvl_3
			// and lvl_4.
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:lvl_2"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:lvl_3"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:lvl_4"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// The m_5776_ check keeps effect application to the non-client level. The duration is
		// 54000 ticks, 45 minutes at 20 ticks per second, with amplifier 0 and both flags false.
		if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
			_livingEntity.m_7292_(new MobEffectInstance(HostileCivilizationModMobEffects.HAUNTED_LVL_1.get(), 54000, 0, false, false));
		if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
			_livingEntity.m_7292_(new MobEffectInstance(HostileCivilizationModMobEffects.HAUNTED_LVL_2.get(), 54000, 0, false, false));
		if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
			_livingEntity.m_7292_(new MobEffectInstance(HostileCivilizationModMobEffects.HAUNTED_LVL_3.get(), 54000, 0, false, false));
		// The message uses § formatting codes, and passing false sends it to chat rather than the
		// action bar.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					"\u00A7c\u00A7k\uD83E\uDE78 \u00A7cPlayer \u00A77switched to \u00A74\u00A7l\u00A7oTERROR\u00A7r\u00A77 mode. \u00A77\u00A7o\uD83D\uDC80 Congratulations and \u00A77respect\u2026 or condolences. \u00A7c\u00A7k\uD83D\uDC80"),
					false);
	}
}
