/*
 * Charges 700 COIN_BLOCK items for what its message calls a shield. It sums COIN_BLOCK counts
 * across the entity's item-handler slots. At the slot where the total first passes 699, it removes
 * 700 coin blocks, gives 2 experience levels, messages the player, closes the open container and
 * completes the hostile_civilization:stop_attack advancement. With fewer than 700 coin blocks it
 * does nothing.
 */
package net.mcreator.hostilecivilization.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class BuyProcedure63Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Amount_Of_Item_Needed = 0;
		boolean ItemBought = false;
		if (entity instanceof Player _plr29 && _plr29.getInventory().contains(new ItemStack(HostileCivilizationModItems.COIN_BLOCK.get()))) {
			AtomicReference<IItemHandler> capability = new AtomicReference<>();
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability::set);
			if (capability.get() != null) {
				for (int stackSlotID = 0; stackSlotID < capability.get().getSlots(); stackSlotID++) {
					ItemStack itemstackiterator = capability.get().getStackInSlot(stackSlotID).copy();
					if (HostileCivilizationModItems.COIN_BLOCK.get() == itemstackiterator.getItem()) {
						Amount_Of_Item_Needed = Amount_Of_Item_Needed + (double) itemstackiterator.getCount();
					}
					// This check runs after every slot. With full stacks of 64, ten slots give 640
					// and the eleventh gives 704, so the sale happens there, once, guarded by
					// ItemBought.
					if (Amount_Of_Item_Needed > 699 && ItemBought == false) {
						ItemBought = true;
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(HostileCivilizationModItems.COIN_BLOCK.get());
							// Removal matches by item alone, taking up to 700 over the inventory
							// plus the crafting grid passed as the extra container.
							_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), (int) (700), _player.inventoryMenu.getCraftSlots());
						}
						if (entity instanceof Player _player)
							_player.giveExperienceLevels(2);
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("The operation was completed successfully. Shield activated!"), false);
						if (entity instanceof Player _player)
							_player.closeContainer();
						// This runs only for a ServerPlayer. The advancement is looked up by id,
						// and unless its progress m_8193_ is already done, every criterion that
						// m_8219_ still lists is passed to m_135988_.
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("hostile_civilization:stop_attack"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				}
			}
		}
	}
}
