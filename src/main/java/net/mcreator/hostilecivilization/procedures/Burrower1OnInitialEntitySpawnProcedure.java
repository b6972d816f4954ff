/*
 * Equips a newly spawned Burrower1Entity by putting single stacks of three items into slots 4, 0
 * and 1 of its item-handler capability. Each block builds its own stack and writes it only when
 * the capability is present and is an IItemHandlerModifiable; otherwise that slot is left
 * unchanged and no error is raised.
 */
package net.mcreator.hostilecivilization.procedures;

import net.mcreator.hostilecivilization.entity.Burrower1Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class Burrower1OnInitialEntitySpawnProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Burrower1Entity) {
			{
				// The three blocks touch different slots and do not depend on one another, so they
				// can be reordered.
				final int _slotid = 4;
				// Each write replaces whatever the slot held before.
				final ItemStack _setstack = new ItemStack(Items.f_42408_).m_41777_();
				_setstack.m_41764_(1);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable capa)
						capa.setStackInSlot(_slotid, _setstack);
				});
			}
			{
				final int _slotid = 0;
				final ItemStack _setstack = new ItemStack(Items.f_42425_).m_41777_();
				_setstack.m_41764_(1);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable capa)
						capa.setStackInSlot(_slotid, _setstack);
				});
			}
			{
				final int _slotid = 1;
				final ItemStack _setstack = new ItemStack(Items.f_42000_).m_41777_();
				_setstack.m_41764_(1);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable capa)
						capa.setStackInSlot(_slotid, _setstack);
				});
			}
		}
	}
}
