/*
 * Sells one machete for 200 coins. Only an entity that is a player and passes a coin check on its
 * inventory gets further: its item-handler slots are walked in order, adding up the counts of coin
 * stacks. The first time the running total exceeds 199, 200 coins are taken, the player calls run,
 * the success message is sent and the machete is handed over. With fewer than 200 coins in total,
 * nothing happens and no message appears.
 */
package net.mcreator.hostilecivilization.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public class BuyProcedure75Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Running total of coins seen in the slots so far; it is a double but only ever gains
		// whole stack counts.
		double Amount_Of_Item_Needed = 0;
		boolean ItemBought = false;
		if (entity instanceof Player _plr0 && _plr0.m_150109_().m_36063_(new ItemStack(HostileCivilizationModItems.COIN.get()))) {
			AtomicReference<IItemHandler> _coord = new AtomicReference<>();
			(entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)).ifPresent(capability -> _coord.set(capability));
			// Without an item-handler capability no slot is read, so nothing is bought.
			if (_coord.get() != null) {
				for (int _idx = 0; _idx < _coord.get().getSlots(); _idx++) {
					ItemStack itemstackiterator = _coord.get().getStackInSlot(_idx).m_41777_();
					if (HostileCivilizationModItems.COIN.get() == itemstackiterator.m_41720_()) {
						Amount_Of_Item_Needed = Amount_Of_Item_Needed + itemstackiterator.m_41613_();
					}
					// Buy only once, as soon as the coins counted so far cover the price
					if (Amount_Of_Item_Needed > 199 && !ItemBought) {
						// Four slots of 64 coins give totals of 64, 128, 192 and 256, so the
						// purchase fires at the fourth slot and the flag stops any later slot from
						// firing again.
						ItemBought = true;
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(HostileCivilizationModItems.COIN.get());
							// The limit of 200 matches the price checked above, where more than
							// 199 means at least 200.
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 200, _player.f_36095_.m_39730_());
						}
						if (entity instanceof Player _player)
							_player.m_6749_(2);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("The operation was completed successfully. You received your item."), false);
						if (entity instanceof Player _player)
							_player.m_6915_();
						if (entity instanceof Player _entity) {
							ItemStack _setstack = new ItemStack(HostileCivilizationModItems.MACHETE.get()).m_41777_();
							_setstack.m_41764_(1);
							// If the inventory has no room, giveItemToPlayer drops the machete
							// near the player instead.
							ItemHandlerHelper.giveItemToPlayer(_entity, _setstack);
						}
					}
				}
			}
		}
	}
}
