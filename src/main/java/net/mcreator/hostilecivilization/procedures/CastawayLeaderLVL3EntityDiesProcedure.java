/*
 * Rewards the killer when sourceentity is a Player: a 20-item COIN stack goes through
 * ItemHandlerHelper.giveItemToPlayer, then a defeat message is sent. Any other killer, or a null
 * entity or killer, gets nothing.
 */
package net.mcreator.hostilecivilization.procedures;

import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class CastawayLeaderLVL3EntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(HostileCivilizationModItems.COIN.get()).m_41777_();
			_setstack.m_41764_(20);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// The message is skipped when m_5776_ on the player's level returns true.
		if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("You defeated the Castaway Leader!"), false);
	}
}
