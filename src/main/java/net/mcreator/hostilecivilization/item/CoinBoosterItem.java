/*
 * Drops four extra coins when a player kills a mob whose type string mentions castaway, burrower
 * or masked while carrying a CoinBoosterItem anywhere in the inventory. The item class only sets
 * its properties. The nested static handler does the work, and the Forge event bus calls it on
 * every living death. It filters by mob, then by killer, then by inventory, and spawns the coins
 * only when f_46443_ of the entity's level is false.
 */
package net.mcreator.hostilecivilization.item;

import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class CoinBoosterItem extends Item {

    public CoinBoosterItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }

    @Mod.EventBusSubscriber(modid = "hostile_civilization")
    public static class CoinDropHandler {
        @SubscribeEvent
        public static void onEntityDeath(LivingDeathEvent event) {
            Entity entity = event.getEntity();
            // Check if the entity is one of the targeted mobs
            String entityName = entity.m_6095_().toString();
            // The type string is lowercased before matching, so "Masked" or "MASKED" anywhere in
            // it qualifies. Any other mob returns here before the killer or inventory is looked
            // at.
            if (!(entityName.toLowerCase().contains("castaway") ||
                    entityName.toLowerCase().contains("burrower") ||
                    entityName.toLowerCase().contains("masked"))) {
                return;
            }

            // Check if killed by a player
            if (!(event.getSource().m_7639_() instanceof Player player)) {
                return;
            }

            // Check if player has CoinBoosterItem in their inventory
            boolean hasBooster = false;
            // The scan visits slot indexes from 0 up to m_6643_() and stops at the first booster.
            // Carrying several boosters still yields one drop of four coins.
            for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                ItemStack stack = player.m_150109_().m_8020_(i);
                if (stack.m_41720_() instanceof CoinBoosterItem) {
                    hasBooster = true;
                    break;
                }
            }

            if (hasBooster && !entity.m_9236_().f_46443_) {
                // Drop 4 coins at the entity's position
                ItemStack coins = new ItemStack((ItemLike) HostileCivilizationModItems.COIN.get(), 4);
                // The coins spawn as a single item entity holding a stack of four, placed at the
                // dead mob's x, y and z.
                ItemEntity itemEntity = new ItemEntity(
                        entity.m_9236_(),
                        entity.m_20185_(),
                        entity.m_20186_(),
                        entity.m_20189_(),
                        coins
                );
                entity.m_9236_().m_7967_(itemEntity);
            }
        }
    }
}
