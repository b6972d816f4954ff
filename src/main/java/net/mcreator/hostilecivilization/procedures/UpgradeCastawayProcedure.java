/*
 * Runs on every living-entity tick through the Forge event bus and acts only on players, using the
 * hostile_civilization:lvl_2 advancement. When that progress reports m_8193_, the player is handed
 * a stack built from Blocks.f_50721_. Otherwise a chained random roll may announce level 2 in chat
 * and pass each criterion listed by m_8219_ to m_135988_. Two blocks with identical bodies split
 * on whether the world is a Level whose m_46461_ holds, so exactly one runs per player tick, but
 * their odds differ.
 */
package net.mcreator.hostilecivilization.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class UpgradeCastawayProcedure {
@SubscribeEvent
public static void onEntityTick(LivingEvent.LivingTickEvent event) {
// Forge fires this for every living entity on every tick, so work placed here runs very often;
// non-players return at the Player check.
execute(event, event.getEntity().m_9236_(), event.getEntity());
}

/**
 * Entry point for callers without an event; it passes a null event into the shared body.
 */
public static void execute(LevelAccessor world, Entity entity) {
execute(null, world, entity);
}

private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
if (entity == null)
return;
if (entity instanceof Player) {
// Complement of the test at the second block: a world that is not a Level fails here and takes the
// other branch.
if (world instanceof Level _lvl && _lvl.m_46461_()) {
if (entity instanceof ServerPlayer _plr2 && _plr2.m_9236_() instanceof ServerLevel
&& _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:lvl_2"))).m_8193_()) {
if (entity instanceof Player _player) {
ItemStack _setstack = new ItemStack(Blocks.f_50721_).m_41777_();
_setstack.m_41764_(0);
ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
}
} else {
// The && chain short-circuits, drawing random numbers only until one fails; passing needs all
// twelve, 0.5×0.1×0.15×0.4×0.5×0.25×0.25×0.5×0.5×0.8×0.5×0.5 ≈ 0.0000047, about 4.7 in a million
// ticks.
if ((Math.random() < 0.5 && (Math.random() < 0.1 && (Math.random() < 0.15 && (Math.random() < 0.4 && (Math.random() < 0.5 && (Math.random() < 0.25 && (Math.random() < 0.25 && (Math.random() < 0.5 && (Math.random() < 0.5 && (Math.random() < 0.8 && (Math.random() < 0.5 && Math.random() < 0.5)))))))))))) {
if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
_player.m_5661_(Component.m_237113_(
"The castaways has advanced to level 2. Watch out for night patrols, stronger attacks, and aggression. If you want to attack their base search the oceans!"),
false);
if (entity instanceof ServerPlayer _player1) {
Advancement _adv = _player1.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:lvl_2"));
AdvancementProgress _ap = _player1.m_8960_().m_135996_(_adv);
// Skipped once m_8193_ reports true, the same test that sends later ticks down the item-giving
// branch.
if (!_ap.m_8193_()) {
for (String criteria : _ap.m_8219_())
_player1.m_8960_().m_135988_(_adv, criteria);
}
}
}
}
}
if (!(world instanceof Level _level0 && _level0.m_46461_())) {
if (entity instanceof ServerPlayer _plr2 && _plr2.m_9236_() instanceof ServerLevel
&& _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:lvl_2"))).m_8193_()) {
if (entity instanceof Player _player) {
ItemStack _setstack = new ItemStack(Blocks.f_50721_).m_41777_();
_setstack.m_41764_(0);
ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
}
} else {
// This chain has only eleven factors, one 0.5 fewer than the other branch, so it passes about
// 0.0000094 of the time, twice as often.
if ((Math.random() < 0.5 && (Math.random() < 0.1 && (Math.random() < 0.15 && (Math.random() < 0.4 && (Math.random() < 0.5 && (Math.random() < 0.25 && (Math.random() < 0.25 && (Math.random() < 0.5 && (Math.random() < 0.8 && (Math.random() < 0.5 && Math.random() < 0.5))))))))))) {
if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
_player.m_5661_(Component.m_237113_(
"The castaways has advanced to level 2. Watch out for night patrols, stronger attacks, and aggression. If you want to attack their base search the oceans!"),
false);
if (entity instanceof ServerPlayer _player1) {
Advancement _adv = _player1.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:lvl_2"));
AdvancementProgress _ap = _player1.m_8960_().m_135996_(_adv);
if (!_ap.m_8193_()) {
for (String criteria : _ap.m_8219_())
_player1.m_8960_().m_135988_(_adv, criteria);
}
}
}
}
}
}
}
}
