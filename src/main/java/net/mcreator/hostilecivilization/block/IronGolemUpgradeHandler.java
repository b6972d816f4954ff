/*
 * When a player on the server right-clicks an iron golem while holding an IronGolemUpgradeBlock
 * item, the golem's base maximum health, armor and attack damage go up. The upgrade count is
 * stored in the golem's persistent data, capped at MAX_UPGRADES. The event is cancelled both when
 * the cap is hit and after an upgrade, so the click goes no further.
 */
package net.mcreator.hostilecivilization.block;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IronGolemUpgradeHandler {
    
    /**
     * Kept in the golem's persistent data, so the count is saved with the entity; a golem that was
     * never upgraded reads as 0.
     */
    private static final String UPGRADE_COUNT_TAG = "GolemUpgradeCount";
    /**
     * At +40 health, +2 armor and +2 attack per step, five upgrades add 200 base health, 10 armor
     * and 10 attack damage.
     */
    private static final int MAX_UPGRADES = 5;
    
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (!(event.getTarget() instanceof IronGolem)) {
            return;
        }
        
        // Client-side calls return early, so stats, the count and the item change only once.
        if (event.getLevel().f_46443_) {
            return;
        }
        
        Player player = event.getEntity();
        ItemStack itemInHand = player.m_21120_(event.getHand());
        
        if (!(itemInHand.m_41720_() instanceof BlockItem)) {
            return;
        }
        
        BlockItem blockItem = (BlockItem) itemInHand.m_41720_();
        if (!(blockItem.m_40614_() instanceof IronGolemUpgradeBlock)) {
            return;
        }
        
        IronGolem golem = (IronGolem) event.getTarget();
        CompoundTag golemData = golem.getPersistentData();
        
        int currentUpgrades = golemData.m_128451_(UPGRADE_COUNT_TAG);
        
        if (currentUpgrades >= MAX_UPGRADES) {
            player.m_5661_(Component.m_237113_("§cThis Iron Golem has reached his maximum upgrade level! " + " (" + MAX_UPGRADES + "/" + MAX_UPGRADES + ")"), true);
            event.setCanceled(true);
            return;
        }
        
        AttributeInstance maxHealth = golem.m_21051_(Attributes.f_22276_);
        if (maxHealth != null) {
            // Maximum health is raised before healing because health is capped at the maximum; the
            // golem gains 40 on top of its current health rather than being fully healed.
            maxHealth.m_22100_(maxHealth.m_22115_() + 40.0);
            golem.m_21153_(golem.m_21223_() + 40.0f);
        }
        
        AttributeInstance armor = golem.m_21051_(Attributes.f_22284_);
        if (armor != null) {
            armor.m_22100_(armor.m_22115_() + 2.0);
        }
        
        AttributeInstance attackDamage = golem.m_21051_(Attributes.f_22281_);
        if (attackDamage != null) {
            attackDamage.m_22100_(attackDamage.m_22115_() + 2.0);
        }
        
        currentUpgrades++;
        golemData.m_128405_(UPGRADE_COUNT_TAG, currentUpgrades);
        
        player.m_5661_(Component.m_237113_("§aIron Golem upgraded! Level: " + currentUpgrades + "/" + MAX_UPGRADES), true);
        
        // Creative players keep the block; others lose one from the held stack.
        if (!player.m_7500_()) {
            itemInHand.m_41774_(1);
        }
        
        event.setCanceled(true);
    }
}
