/*
 * Turns an item into a structure locator. On use it plays the radarsound event and sets a 300-tick
 * cooldown. It then queues work through HostileCivilizationMod.queueServerWork with a delay of 80.
 * When that work runs in a ServerLevel, it searches around the player's position at that moment
 * for each of four burrowerbase structures. It sends one chat message per structure, giving exact
 * coordinates, a column with ~ for Y, a not-found notice or an error notice. The cooldown check at
 * the top keeps repeated use from queueing more searches while that cooldown lasts.
 */
package net.mcreator.hostilecivilization.item;

import com.mojang.datafixers.util.Pair;

import net.mcreator.hostilecivilization.HostileCivilizationMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraftforge.registries.ForgeRegistries;

public class RadarItem extends Item {
    public RadarItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // If this item already has a cooldown for the player, the unchanged stack goes back
        // through m_19098_ before any sound, cooldown reset or search is queued.
        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19098_(itemstack);
        }

        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();

        // Play sound effect
        if (!world.m_5776_()) {
            // The null first argument excludes no player, so the user hears the sound at their
            // block position along with anyone nearby.
            world.m_5594_(null, BlockPos.m_274561_(x, y, z), 
                ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:radarsound")), 
                SoundSource.NEUTRAL, 1.0F, 1.0F);
        } else {
            // On the client the sound plays only locally, at the player's exact double coordinates
            // rather than a block position.
            world.m_7785_(x, y, z, 
                ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:radarsound")),
                SoundSource.NEUTRAL, 1.0F, 1.0F, false);
        }

        // Add 15 second cooldown
        player.m_36335_().m_41524_(this, 300);

        // Set up delayed structure location message
        HostileCivilizationMod.queueServerWork(80, () -> {
            // This check sits inside the task, so the task does nothing unless the captured world
            // is a ServerLevel. playerPos is read when the task runs, so a player who moved during
            // the delay is searched around their new spot.
            if (world instanceof ServerLevel serverLevel) {
                BlockPos playerPos = player.m_20183_();
                // Each id is resolved and searched on its own, so the player gets four messages,
                // one per entry, in this order.
                String[] structures = {
                    "hostile_civilization:burrowerbase_1",
                    "hostile_civilization:burrowerbase_2", 
                    "hostile_civilization:burrowerbase_3",
                    "hostile_civilization:burrowerbase_4"
                };

                for (String structureName : structures) {
                    try {
                        // Any exception thrown while building this key or resolving the holder
                        // through m_246971_ is caught below and reported for this id only.
                        ResourceKey<Structure> structureKey = ResourceKey.m_135785_(Registries.f_256944_, 
                            ResourceLocation.parse(structureName));
                        Holder<Structure> structureHolder = serverLevel.m_9598_()
                            .m_175515_(Registries.f_256944_)
                            .m_246971_(structureKey);
                            
                        // Find nearest structure with a search radius of 100
                        Pair<BlockPos, Holder<Structure>> result = serverLevel.m_7726_().m_8481_()
                            .m_223037_(serverLevel, HolderSet.m_205809_(structureHolder), playerPos, 100, false);

                        if (result != null) {
                            // Only X and Z of this result are used: they fix the column that the Y
                            // scan below walks through.
                            BlockPos chunkPos = result.getFirst();
                            
                            // Try to find exact position by checking Y levels
                            BlockPos.MutableBlockPos searchPos = new BlockPos.MutableBlockPos(chunkPos.m_123341_(), 0, chunkPos.m_123343_());
                            BlockPos actualPos = null;
                            
                            // Scans every Y from -64 to 320 inclusive, 385 lookups at worst. It
                            // stops at the first Y where m_220494_ gives a start whose m_73603_ is
                            // true, and reports m_162394_ of that start's m_73601_.
                            for (int checkY = -64; checkY <= 320; checkY++) {
                                searchPos.m_142448_(checkY);
                                StructureStart structureStart = serverLevel.m_215010_()
                                    .m_220494_(searchPos, structureHolder.m_203334_());
                                
                                if (structureStart.m_73603_()) {
                                    actualPos = structureStart.m_73601_().m_162394_();
                                    break;
                                }
                            }

                            // When no Y matched, the fallback message gives the search result's X
                            // and Z with ~ in place of Y.
                            if (actualPos != null) {
                                // split(":")[1] drops the namespace, so
                                // "hostile_civilization:burrowerbase_1" is shown as
                                // burrowerbase_1. The § codes color the chat text.
                                player.m_213846_(Component.m_237113_("§6Structure found: §e" + 
                                    structureName.split(":")[1] + " §6at §e[" + 
                                    actualPos.m_123341_() + ", " + 
                                    actualPos.m_123342_() + ", " + 
                                    actualPos.m_123343_() + "]"));
                            } else {
                                player.m_213846_(Component.m_237113_("§6Structure found: §e" + 
                                    structureName.split(":")[1] + " §6at §e[" + 
                                    chunkPos.m_123341_() + ", " + 
                                    "~, " + 
                                    chunkPos.m_123343_() + "]"));
                            }
                        } else {
                            // A null search result means nothing was found within the radius of
                            // 100. The loop then goes on to the next id.
                            player.m_213846_(Component.m_237113_("§cStructure not found: §e" + 
                                structureName.split(":")[1]));
                        }
                    } catch (Exception e) {
                        // An exception for one id is reported with its short name and does not
                        // stop the loop over the remaining ids.
                        player.m_213846_(Component.m_237113_("§cError while searching: §e" + 
                            structureName.split(":")[1]));
                    }
                }
            }
        });
        
        // Success is returned as soon as the work is queued. The search messages arrive only after
        // the delay.
        return InteractionResultHolder.m_19090_(itemstack);
    }
}
