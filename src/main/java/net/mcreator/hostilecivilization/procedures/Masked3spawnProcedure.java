/*
 * Equips a Masked3Entity on spawn by writing one each of four vanilla items into slots 5, 4, 3 and
 * 2 of the entity's item-handler capability. Each slot is set in a separate block that looks the
 * capability up again. Entities of other types, and handlers that are not IItemHandlerModifiable,
 * receive nothing.
 */
package net.mcreator.hostilecivilization.procedures;

import net.mcreator.hostilecivilization.entity.Masked3Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class Masked3spawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Masked3Entity) {
			{
				// Each block overwrites its slot with a fresh single-item stack, so running this
				// twice leaves the same equipment rather than adding to it.
				int _slotid = 5;
				ItemStack _setstack = new ItemStack(Items.f_42407_).m_41777_();
				_setstack.m_41764_(1);
				// If the entity has no item-handler capability, ifPresent skips the write.
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
					if (handler instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
						_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
				});
			}
			{
				int _slotid = 4;
				ItemStack _setstack = new ItemStack(Items.f_42408_).m_41777_();
				_setstack.m_41764_(1);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
					if (handler instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
						_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
				});
			}
			{
				int _slotid = 3;
				ItemStack _setstack = new ItemStack(Items.f_42462_).m_41777_();
				_setstack.m_41764_(1);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
					if (handler instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
						_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
				});
			}
			{
				int _slotid = 2;
				ItemStack _setstack = new ItemStack(Items.f_42463_).m_41777_();
				_setstack.m_41764_(1);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
					if (handler instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
						_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
				});
			}
		}
	}
}
