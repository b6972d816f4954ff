/*
 * Runs on every living-entity tick. For players whose block position matches the
 * minecraft:is_overworld tag, it may start a delayed chain that warns the player and places three
 * TNTX_3 blocks around them. The checks keyed by easy_click, stop_attack and lite_version, and the
 * peaceful difficulty check, are tried first, and the chain is reached only when none of them
 * holds. Those keyed checks evaluate to false unless the entity is a ServerPlayer in a
 * ServerLevel.
 */
package net.mcreator.hostilecivilization.procedures;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.mcreator.hostilecivilization.init.HostileCivilizationModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class AttackLVL2BOOMBEDProcedure {
	/**
	 * Fires for every living entity each tick; the Player check below drops all others early.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Public entry with no event; it shares the same logic.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			if (world.m_204166_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_203656_(TagKey.m_203882_(Registries.f_256952_, ResourceLocation.parse("minecraft:is_overworld")))) {
				if ((entity instanceof ServerPlayer _plr15 && _plr15.m_9236_() instanceof ServerLevel
						? _plr15.m_8960_()
								.m_135996_(_plr15.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:easy_click"))).m_8193_()
						: false)) {
					if (entity instanceof Player _player) {
						// This branch, like the three after it, passes 0 to m_41764_ on a
						// Blocks.f_50173_ stack and gives that stack to the player; nothing else
						// happens on this tick.
						ItemStack _setstack = new ItemStack(Blocks.f_50173_).m_41777_();
						_setstack.m_41764_(0);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else if ((entity instanceof ServerPlayer _plr35 && _plr35.m_9236_() instanceof ServerLevel
						? _plr35.m_8960_()
								.m_135996_(_plr35.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:stop_attack"))).m_8193_()
						: false)) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Blocks.f_50173_).m_41777_();
						_setstack.m_41764_(0);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else if ((entity instanceof ServerPlayer _plr55 && _plr55.m_9236_() instanceof ServerLevel
						? _plr55.m_8960_()
								.m_135996_(_plr55.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:lite_version"))).m_8193_()
						: false)) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Blocks.f_50173_).m_41777_();
						_setstack.m_41764_(0);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else if (world.m_46791_() == Difficulty.PEACEFUL) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Blocks.f_50173_).m_41777_();
						_setstack.m_41764_(0);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else if ((entity instanceof ServerPlayer _plr99 && _plr99.m_9236_() instanceof ServerLevel
						? _plr99.m_8960_()
								.m_135996_(_plr99.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:lvl_2"))).m_8193_()
						: false) && entity.m_20186_() <= 25 && Math.random() < 0.5 && Math.random() < 0.5 && Math.random() < 0.1 && Math.random() < 0.25 && Math.random() < 0.25 && Math.random() < 0.4
						&& Math.random() < 0.3 && Math.random() < 0.3 && Math.random() < 0.5 && Math.random() < 0.5) {
					// Delays add up: the warning comes after 40 queued ticks, the first pair after
					// 140, the second after 160 and the third after 180.
					HostileCivilizationMod.queueServerWork(40, () -> {
						if (entity instanceof Player _player) {
							if (!_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("You are underground. The castaways have planted explosives near you, run!"),
										false);
						}
						HostileCivilizationMod.queueServerWork(100, () -> {
							// Each pair places a TNTX_3 block with one more block directly above
							// it, offset from the player's position as read when this step runs,
							// so later pairs follow a moving player. The world captured at the
							// start is reused.
							world.m_7731_(BlockPos.m_274561_(8 + entity.m_20185_(), entity.m_20186_() + -7, entity.m_20189_() + -8), HostileCivilizationModBlocks.TNTX_3.get().m_49966_(), 3);
							world.m_7731_(BlockPos.m_274561_(8 + entity.m_20185_(), entity.m_20186_() + -6, entity.m_20189_() + -8), Blocks.f_50330_.m_49966_(), 3);
							HostileCivilizationMod.queueServerWork(20, () -> {
								world.m_7731_(BlockPos.m_274561_(-8 + entity.m_20185_(), entity.m_20186_() + 6, entity.m_20189_() + 10), HostileCivilizationModBlocks.TNTX_3.get().m_49966_(), 3);
								world.m_7731_(BlockPos.m_274561_(-8 + entity.m_20185_(), entity.m_20186_() + 7, entity.m_20189_() + 10), Blocks.f_50330_.m_49966_(), 3);
								HostileCivilizationMod.queueServerWork(20, () -> {
									world.m_7731_(BlockPos.m_274561_(9 + entity.m_20185_(), entity.m_20186_() + -9, entity.m_20189_() + 7), HostileCivilizationModBlocks.TNTX_3.get().m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(9 + entity.m_20185_(), entity.m_20186_() + -8, entity.m_20189_() + 7), Blocks.f_50330_.m_49966_(), 3);
								});
							});
						});
					});
				}
			}
		}
	}
}
