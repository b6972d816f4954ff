/*
 * Sells one bedrock block for 500 COIN_BLOCK items. When the player holds any COIN_BLOCK, it walks
 * the entity's item-handler slots and keeps a running total of COIN_BLOCK counts. At the first
 * slot where that total passes 499, it removes 500 of them, gives 2 experience levels, sends a
 * confirmation message, closes the open container and hands over the bedrock. With fewer than 500
 * coin blocks nothing happens and no message appears.
 */
package net.mcreator.hostilecivilization.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public class BuyProcedure16Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Amount_Of_Item_Needed = 0;
		boolean ItemBought = false;
		// The contains check only tells whether any COIN_BLOCK is present; the amount the player
		// holds is summed in the slot loop.
		if (entity instanceof Player _plr29 && _plr29.getInventory().contains(new ItemStack(HostileCivilizationModItems.COIN_BLOCK.get()))) {
			AtomicReference<IItemHandler> capability = new AtomicReference<>();
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability::set);
			if (capability.get() != null) {
				for (int stackSlotID = 0; stackSlotID < capability.get().getSlots(); stackSlotID++) {
					ItemStack itemstackiterator = capability.get().getStackInSlot(stackSlotID).copy();
					if (HostileCivilizationModItems.COIN_BLOCK.get() == itemstackiterator.getItem()) {
						Amount_Of_Item_Needed = Amount_Of_Item_Needed + (double) itemstackiterator.getCount();
					}
					// This test runs after every slot, so the sale fires where the running total
					// first reaches 500. For example, full stacks of 64 give 448 after seven slots
					// and 512 after the eighth. ItemBought keeps later slots from selling a second
					// time in the same call.
					if (Amount_Of_Item_Needed > 499 && ItemBought == false) {
						ItemBought = true;
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(HostileCivilizationModItems.COIN_BLOCK.get());
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), (int) (500), _player.inventoryMenu.getCraftSlots());
						}
						if (entity instanceof Player _player)
							_player.giveExperienceLevels(2);
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("The operation was completed successfully. You received your item."), false);
						if (entity instanceof Player _player)
							_player.closeContainer();
						if (entity instanceof Player _entity) {
							ItemStack _setstack = new ItemStack(Blocks.BEDROCK).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_entity, _setstack);
						}
					}
				}
			}
		}
	}
}
