/*
 * Breaks the 26 blocks around any block a server player mines while the stack from m_21205_ is a
 * MossariteShovelItem. Each extra block broken costs one point of damage. The class subscribes
 * itself to the Forge event bus, so its static handler sees every block break and checks the held
 * item first. The Tier passed to the constructor returns fixed constants.
 */
package net.mcreator.hostilecivilization.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MossariteShovelItem extends ShovelItem {
	public MossariteShovelItem() {
		super(new Tier() {
			public int m_6609_() {
				return 3000;
			}

			public float m_6624_() {
				return 16f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 24;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1, -3f, new Item.Properties());
	}

	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		if (event.getPlayer() instanceof ServerPlayer player) {
			ItemStack heldItem = player.m_21205_();
			if (!(heldItem.m_41720_() instanceof MossariteShovelItem)) return;

			ServerLevel level = (ServerLevel)event.getLevel();
			BlockPos centerPos = event.getPos();

			// Check 3x3x3 area
			for (int x = -1; x <= 1; x++) {
				for (int y = -1; y <= 1; y++) {
					for (int z = -1; z <= 1; z++) {
						// The centre is skipped because the event itself is already breaking it,
						// so at most 26 extra blocks are taken.
						if (x == 0 && y == 0 && z == 0) continue; // Skip the center; it is the block being broken

						BlockPos targetPos = centerPos.m_7918_(x, y, z);
						BlockState targetState = level.m_8055_(targetPos);

						// A neighbour is broken, with drops, only if m_60795_ is false, m_60800_
						// is not negative and m_41735_ accepts its state. Other neighbours stay in
						// place and cost nothing.
						if (!targetState.m_60795_() && targetState.m_60800_(level, targetPos) >= 0
								&& heldItem.m_41735_(targetState)) {
							level.m_46953_(targetPos, true, player);
							heldItem.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));

							// The loop stops as soon as m_41619_ reports the stack spent, so the
							// remaining neighbours stay intact.
							if (heldItem.m_41619_()) {
								return;
							}
						}
					}
				}
			}
		}
	}
}
