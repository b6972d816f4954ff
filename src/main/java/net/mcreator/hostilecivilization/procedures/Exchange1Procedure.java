/*
 * Trades one scheme item for 30 COIN. When the player holds any of the eight scheme items, it sums
 * scheme counts over the entity's item-handler slots. At the first slot holding one, it removes a
 * single item of that slot's type, passes 2 to m_6749_, sends a success message, calls m_6915_ and
 * hands over a 30-COIN stack with ItemHandlerHelper.giveItemToPlayer. A player without any scheme
 * item gets no trade and no message.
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

public class Exchange1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Amount_Of_Item_Needed = 0;
		boolean ItemBought = false;
		// This only tells whether some scheme item is present; the per-slot loop decides which one
		// is traded.
		if ((entity instanceof Player _plrCldCheck1 && (_plrCldCheck1.m_150109_().m_36063_(new ItemStack(HostileCivilizationModItems.SCHEMAT_1.get()))
				|| _plrCldCheck1.m_150109_().m_36063_(new ItemStack(HostileCivilizationModItems.SCHEME_2.get()))
				|| _plrCldCheck1.m_150109_().m_36063_(new ItemStack(HostileCivilizationModItems.SCHEME_3.get()))
				|| _plrCldCheck1.m_150109_().m_36063_(new ItemStack(HostileCivilizationModItems.SCHEME_4.get()))
				|| _plrCldCheck1.m_150109_().m_36063_(new ItemStack(HostileCivilizationModItems.SCHEME_5.get()))
				|| _plrCldCheck1.m_150109_().m_36063_(new ItemStack(HostileCivilizationModItems.SCHEME_6.get()))
				|| _plrCldCheck1.m_150109_().m_36063_(new ItemStack(HostileCivilizationModItems.SCHEME_7.get()))
				|| _plrCldCheck1.m_150109_().m_36063_(new ItemStack(HostileCivilizationModItems.SCHEME_8.get()))))) {
			{
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
				if (_iitemhandlerref.get() != null) {
					for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
						if (HostileCivilizationModItems.SCHEMAT_1.get() == itemstackiterator.m_41720_()
								|| HostileCivilizationModItems.SCHEME_2.get() == itemstackiterator.m_41720_()
								|| HostileCivilizationModItems.SCHEME_3.get() == itemstackiterator.m_41720_()
								|| HostileCivilizationModItems.SCHEME_4.get() == itemstackiterator.m_41720_()
								|| HostileCivilizationModItems.SCHEME_5.get() == itemstackiterator.m_41720_()
								|| HostileCivilizationModItems.SCHEME_6.get() == itemstackiterator.m_41720_()
								|| HostileCivilizationModItems.SCHEME_7.get() == itemstackiterator.m_41720_()
								|| HostileCivilizationModItems.SCHEME_8.get() == itemstackiterator.m_41720_())
							Amount_Of_Item_Needed += itemstackiterator.m_41613_();
						// The total only grows on scheme slots, so it first exceeds 0 at the first
						// scheme stack, and itemstackiterator is that stack here. For example, if
						// slot 4 holds 3 SCHEME_5, the total becomes 3 there and one SCHEME_5 is
						// traded. Scheme stacks in later slots are still counted, but with
						// ItemBought set they are never traded in this call.
						if (Amount_Of_Item_Needed > 0 && !ItemBought) {
							ItemBought = true;
							if (entity instanceof Player _player) {
								// This new stack serves only for its item type: the predicate
								// matches by item, and the 1 caps how many are removed.
								ItemStack _stktoremove = new ItemStack(itemstackiterator.m_41720_());
								_player.m_150109_().m_36022_(
										stack -> _stktoremove.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							if (entity instanceof Player _player)
								_player.m_6749_((int) (2));
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("The operation was completed successfully. You received your items."), false);
							if ((entity instanceof Player _player))
								_player.m_6915_();
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(HostileCivilizationModItems.COIN.get()).m_41777_();
								_setstack.m_41764_(30);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
				}
			}
		}
	}
}
