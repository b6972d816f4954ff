/*
 * Equips a Castawaylvl2model10Entity by writing one-item stacks of four vanilla items into slots
 * 5, 4, 3 and 2 of its item-handler capability; other entity types are left alone. Each slot is
 * set in its own block that fetches the capability again. A slot is written only when the handler
 * is an IItemHandlerModifiable, so any other handler is skipped silently.
 */
package net.mcreator.hostilecivilization.procedures;

import net.mcreator.hostilecivilization.entity.Castawaylvl2model10Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class Castawaylvl2model10onspawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Castawaylvl2model10Entity) {
			{
				// The slot index refers to the entity's own handler layout, and the new stack
				// replaces whatever that slot held.
				int _slotid = 5;
				ItemStack _setstack = new ItemStack(Items.f_42468_).m_41777_();
				_setstack.m_41764_(1);
				// If the entity exposes no item handler, ifPresent runs nothing and the slot stays
				// as it was.
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
					if (handler instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
						_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
				});
			}
			{
				int _slotid = 4;
				ItemStack _setstack = new ItemStack(Items.f_42469_).m_41777_();
				_setstack.m_41764_(1);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
					if (handler instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
						_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
				});
			}
			{
				int _slotid = 3;
				ItemStack _setstack = new ItemStack(Items.f_42470_).m_41777_();
				_setstack.m_41764_(1);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
					if (handler instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
						_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
				});
			}
			{
				int _slotid = 2;
				ItemStack _setstack = new ItemStack(Items.f_42471_).m_41777_();
				_setstack.m_41764_(1);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
					if (handler instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
						_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
				});
			}
		}
	}
}
