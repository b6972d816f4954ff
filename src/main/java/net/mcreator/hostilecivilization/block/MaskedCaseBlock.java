/*
 * A crate block that opens only after 100 interactions made with a fixed sequence of ten required
 * tools, and then drops one random reward. On each interaction the block reads the attached
 * entity's current required tool and compares it with the held item. A wrong tool gives two
 * messages, a sound and FAIL. A right tool advances the entity's counters and shows a progress
 * line. When the remaining hits reach zero, dropReward spawns item entities at the block centre
 * and the block is removed.
 */
package net.mcreator.hostilecivilization.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModBlockEntities;
import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MaskedCaseBlock extends Block implements EntityBlock {

    public MaskedCaseBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_)
                .m_60913_(-1.0F, 3600000.0F) // Indestructible
                .m_60955_()
                .m_60924_((blockState, blockGetter, blockPos) -> false)); // Not a redstone conductor
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    // Non è solido - si può passare attraverso la cassa
    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_(); // Empty shape = no collision
    }

    // Highlight per i giocatori - mantiene la hitbox visibile per il clic
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // In the same units as the width of 16, a height of 24 makes the clickable box one and a
        // half times as tall as it is wide, even though nothing collides with it.
        return m_49796_(0, 0, 0, 16, 24, 16);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Every new entity starts at the field defaults (100 hits, first tool, 10 hits on it), so
        // each placed crate begins a full sequence.
        return new MaskedCaseBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        // On the side where this flag is true the method reports SUCCESS at once, so counters,
        // messages, sounds and drops run only on the other side.
        if (level.f_46443_)
            return InteractionResult.SUCCESS;

        BlockEntity be = level.m_7702_(pos);
        if (be instanceof MaskedCaseBlockEntity entity) {
            ItemStack tool = player.m_21120_(hand);
            // Matching works on this string by substring, so any item whose string contains the
            // required id counts as correct.
            String toolName = tool.m_41720_().toString();
            String requiredTool = entity.getRequiredTool();

            // Verifica se il tool richiesto è usato
            boolean correctTool = false;

            // Each branch pairs a required id with the same substring, which amounts to
            // toolName.contains(requiredTool) for the ten known ids; any other requiredTool value
            // never matches. Example: required "iron_shovel" and a held item whose string is
            // "iron_pickaxe" gives false.
            if (requiredTool.equals("stone_pickaxe") && toolName.contains("stone_pickaxe")) {
                correctTool = true;
            } else if (requiredTool.equals("diamond_axe") && toolName.contains("diamond_axe")) {
                correctTool = true;
            } else if (requiredTool.equals("iron_shovel") && toolName.contains("iron_shovel")) {
                correctTool = true;
            } else if (requiredTool.equals("golden_sword") && toolName.contains("golden_sword")) {
                correctTool = true;
            } else if (requiredTool.equals("netherite_hoe") && toolName.contains("netherite_hoe")) {
                correctTool = true;
            } else if (requiredTool.equals("wooden_sword") && toolName.contains("wooden_sword")) {
                correctTool = true;
            } else if (requiredTool.equals("iron_pickaxe") && toolName.contains("iron_pickaxe")) {
                correctTool = true;
            } else if (requiredTool.equals("diamond_shovel") && toolName.contains("diamond_shovel")) {
                correctTool = true;
            } else if (requiredTool.equals("stone_axe") && toolName.contains("stone_axe")) {
                correctTool = true;
            } else if (requiredTool.equals("netherite_shovel") && toolName.contains("netherite_shovel")) {
                correctTool = true;
            }

            // Se il tool non è corretto, mostra un errore
            if (!correctTool) {
                // The first message is sent with true and the second with false; the entity is
                // left untouched, so a wrong tool costs no progress.
                player.m_5661_(Component.m_237113_("§c You must open this crate using the required tool!"), true);
                player.m_5661_(Component.m_237113_("§eRequired: §6" + getToolDisplayName(requiredTool)), false);
                level.m_5594_(null, pos, SoundEvents.f_11668_, SoundSource.BLOCKS, 0.5F, 2.0F);
                // FAIL is returned only after the sound, so the player hears the refusal as well
                // as reading it.
                return InteractionResult.FAIL;
            }

            // Tool corretto - procedi
            entity.hit();

            // This point is reached only after hit() has updated the counters, so the values read
            // below already include this interaction.
            level.m_5594_(null, pos, SoundEvents.f_11671_, SoundSource.BLOCKS, 1.0F, 1.0F);

            int remaining = entity.getRemainingHits();
            // Progress is the number of hits done so far. Example: after 25 correct hits hp is 75,
            // so this shows 25/100, with tool index 2 (iron_shovel) and 5 hits left on it.
            int totalProgress = 100 - remaining;
            player.m_5661_(
                    Component.m_237113_("§aProgress: §e" + totalProgress + "§7/§e100 §8| §7Tool: §e"
                            + getToolDisplayName(requiredTool) + " §8(§c"
                            + entity.getRemainingToolHits() + " §7left§8)"),
                    true);

            // With hp starting at 100 and falling by one per correct hit, this first becomes true
            // on the 100th correct interaction.
            if (remaining <= 0) {
                dropReward(level, pos, player);
                // The reward is spawned before removal, and the sounds and message follow, all at
                // the same position.
                level.m_7471_(pos, false); // Rimuovi il blocco
                level.m_5594_(null, pos, SoundEvents.f_12275_, SoundSource.BLOCKS, 1.0F, 1.0F);
                level.m_5594_(null, pos, SoundEvents.f_11860_, SoundSource.BLOCKS, 0.5F, 1.5F);
                player.m_5661_(Component.m_237113_("§6§lCRATE OPENED!"), false);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    /**
     * Maps the ten tool ids to readable names for chat; any other string is returned unchanged.
     */
    private String getToolDisplayName(String tool) {
        switch (tool) {
            case "stone_pickaxe":
                return "Stone Pickaxe";
            case "diamond_axe":
                return "Diamond Axe";
            case "iron_shovel":
                return "Iron Shovel";
            case "golden_sword":
                return "Golden Sword";
            case "netherite_hoe":
                return "Netherite Hoe";
            case "wooden_sword":
                return "Wooden Sword";
            case "iron_pickaxe":
                return "Iron Pickaxe";
            case "diamond_shovel":
                return "Diamond Shovel";
            case "stone_axe":
                return "Stone Axe";
            case "netherite_shovel":
                return "Netherite Shovel";
            default:
                return tool;
        }
    }

    /**
     * Does nothing unless the level is a ServerLevel. Extra stacks are spawned inside the switch
     * as they are built; the main reward is spawned last, below.
     */
    private void dropReward(Level level, BlockPos pos, Player player) {
        if (!(level instanceof ServerLevel))
            return;

        Random rand = new Random();
        // nextInt(15) gives 0 to 14 with equal chance, one for each numbered case.
        int rewardType = rand.nextInt(15);

        ItemStack reward;
        switch (rewardType) {
            case 0:
                reward = new ItemStack(Items.f_42393_);
                reward.m_41663_(Enchantments.f_44977_, 10);
                reward.m_41714_(Component.m_237113_("§c§lLegendary Blade"));
                break;
            case 1:
                reward = new ItemStack(Items.f_42481_);
                reward.m_41663_(Enchantments.f_44965_, 7);
                reward.m_41663_(Enchantments.f_44986_, 5);
                reward.m_41714_(Component.m_237113_("§b§lKnight Armor"));
                break;
            case 2:
                reward = new ItemStack(Items.f_42395_);
                reward.m_41663_(Enchantments.f_44986_, 8);
                reward.m_41663_(Enchantments.f_44984_, 6);
                reward.m_41714_(Component.m_237113_("§e§lEternal Miner"));
                break;
            case 3:
                reward = new ItemStack(Items.f_42411_);
                reward.m_41663_(Enchantments.f_44988_, 9);
                reward.m_41663_(Enchantments.f_44952_, 1);
                reward.m_41663_(Enchantments.f_44990_, 1);
                reward.m_41714_(Component.m_237113_("§6§lLEGENDARY BOW"));
                break;
            case 4:
                reward = new ItemStack(Items.f_42483_);
                reward.m_41663_(Enchantments.f_44973_, 6);
                reward.m_41663_(Enchantments.f_44986_, 6);
                reward.m_41714_(Component.m_237113_("§3§lOcean Walker"));
                break;
            case 5:
                reward = new ItemStack(Items.f_42747_, 20);
                break;
            case 6:
                reward = new ItemStack(Items.f_42741_, 2);
                break;
            case 7:
                reward = new ItemStack(Items.f_42437_, 64);
                break;
            case 8:
                reward = new ItemStack(Items.f_42065_, 1);
                break;
            case 9: {
                // Drop TNT come item: 64 + 15 x 64 + 40
                reward = new ItemStack(Items.f_41996_, 64);

                // 15 stack extra di TNT
                for (int i = 0; i < 15; i++) {
                    // Case 9 totals 64 + 15 × 64 + 40 = 1064 items across 17 entities, all at the
                    // block centre.
                    ItemEntity tntExtra = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5,
                            pos.m_123343_() + 0.5, new ItemStack(Items.f_41996_, 64));
                    level.m_7967_(tntExtra);
                }

                // The 40-item entity is spawned here, right after the fifteen full stacks and
                // before the main reward.
                ItemEntity tntFinal = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5,
                        pos.m_123343_() + 0.5, new ItemStack(Items.f_41996_, 40));
                level.m_7967_(tntFinal);
                break;
            }
            case 10: {
                // Drop TNTX12 come item: 64 + 36
                reward = new ItemStack(HostileCivilizationModItems.TNTX_12.get(), 64);

                // Secondo item TNTX12
                ItemEntity tntx12Extra = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5,
                        pos.m_123343_() + 0.5, new ItemStack(HostileCivilizationModItems.TNTX_12.get(), 36));
                // Case 10 totals 64 + 36 = 100 items in two entities.
                level.m_7967_(tntx12Extra);
                break;
            }
            case 11: {
                // Drop Coins: 64 + 64
                reward = new ItemStack(HostileCivilizationModItems.COIN_BLOCK.get(), 64);

                ItemEntity coinExtra = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5,
                        pos.m_123343_() + 0.5, new ItemStack(HostileCivilizationModItems.COIN_BLOCK.get(), 64));
                // Case 11 totals 128 items in two stacks of 64.
                level.m_7967_(coinExtra);
                break;
            }
            case 12:
                reward = new ItemStack(HostileCivilizationModItems.IRON_GOLEM_UPGRADE.get(), 1);
                break;
            case 13:
                reward = new ItemStack(Items.f_42791_, 64);
                break;
            case 14: {
                // Set completo diamanti: 1 di ogni tipo di armatura (Enchantment 5)
                reward = new ItemStack(Items.f_42480_);
                reward.m_41663_(Enchantments.f_44965_, 5);
                reward.m_41663_(Enchantments.f_44986_, 5);

                // The chest, legs and boots pieces are spawned one by one here; the first piece
                // goes out as the main reward, giving four pieces that all carry the same two
                // enchantments at level 5.
                ItemStack chest = new ItemStack(Items.f_42481_);
                chest.m_41663_(Enchantments.f_44965_, 5);
                chest.m_41663_(Enchantments.f_44986_, 5);
                ItemEntity chestDrop = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5,
                        pos.m_123343_() + 0.5, chest);
                level.m_7967_(chestDrop);

                ItemStack legs = new ItemStack(Items.f_42482_);
                legs.m_41663_(Enchantments.f_44965_, 5);
                legs.m_41663_(Enchantments.f_44986_, 5);
                ItemEntity legsDrop = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5,
                        pos.m_123343_() + 0.5, legs);
                level.m_7967_(legsDrop);

                ItemStack boots = new ItemStack(Items.f_42483_);
                boots.m_41663_(Enchantments.f_44965_, 5);
                boots.m_41663_(Enchantments.f_44986_, 5);
                ItemEntity bootsDrop = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5,
                        pos.m_123343_() + 0.5, boots);
                level.m_7967_(bootsDrop);
                break;
            }
            default:
                reward = new ItemStack(Items.f_42415_, 64);
                break;
        }

        // Drop sul blocco
        ItemEntity itemEntity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                reward);
        // Only the main reward entity gets this call; the extra entities from cases 9, 10, 11 and
        // 14 are spawned without it.
        itemEntity.m_32060_();
        level.m_7967_(itemEntity);
    }

    /**
     * Holds the crate's progress between interactions: hits left in total, hits left on the
     * current tool, and which tool is required now.
     */
    public static class MaskedCaseBlockEntity extends BlockEntity {

        /**
         * Total correct hits still needed; 10 tools × 10 hits each equals this starting 100.
         */
        private int hp = 100;
        /**
         * Countdown for the current tool; when it reaches 0, the next tool in requiredTools takes
         * over.
         */
        private int toolHitsRemaining = 10;
        /**
         * Index into requiredTools; it only increases and stops at the last entry.
         */
        private int currentToolIndex = 0;

        /**
         * The order here is the order in which players must use the tools.
         */
        private final String[] requiredTools = { "stone_pickaxe", "diamond_axe", "iron_shovel", "golden_sword",
                "netherite_hoe", "wooden_sword", "iron_pickaxe", "diamond_shovel", "stone_axe", "netherite_shovel" };

        public MaskedCaseBlockEntity(BlockPos pos, BlockState state) {
            super(HostileCivilizationModBlockEntities.MASKED_CASE.get(), pos, state);
        }

        /**
         * Each call takes one point from both hp and the current tool's countdown. When that
         * countdown reaches 0, the tool either advances or, on the last tool, is set to the
         * remaining hp.
         */
        public void hit() {
            // Once hp reaches 0, further calls change nothing.
            if (hp <= 0)
                return;

            hp--;
            toolHitsRemaining--;

            // Cambia tool ogni 10 hits
            if (toolHitsRemaining <= 0 && currentToolIndex < requiredTools.length - 1) {
                // Example: the 10th hit leaves hp 90 and the countdown at 0, so the index moves
                // from 0 to 1 and the countdown returns to 10. After 90 hits the index is 9, the
                // last tool.
                currentToolIndex++;
                toolHitsRemaining = 10;
            } else if (toolHitsRemaining <= 0 && currentToolIndex >= requiredTools.length - 1) {
                // Ultimo tool - mantieni per i restanti hits
                toolHitsRemaining = Math.max(0, hp);
            }

            // This runs after every counter change, including the tool switch above.
            m_6596_();
        }

        public int getRemainingHits() {
            return Math.max(0, hp);
        }

        public int getRemainingToolHits() {
            return Math.max(0, toolHitsRemaining);
        }

        /**
         * The index is capped at the last entry, so a stored index above 9 still yields
         * "netherite_shovel".
         */
        public String getRequiredTool() {
            return requiredTools[Math.min(currentToolIndex, requiredTools.length - 1)];
        }

        /**
         * Restores the three counters under the same keys that the save method below writes.
         */
        @Override
        public void m_142466_(CompoundTag tag) {
            super.m_142466_(tag);
            hp = tag.m_128451_("hp");
            toolHitsRemaining = tag.m_128451_("toolHitsRemaining");
            currentToolIndex = tag.m_128451_("currentToolIndex");
        }

        /**
         * Writes hp, the tool countdown and the tool index, so a crate partly opened keeps its
         * progress.
         */
        @Override
        protected void m_183515_(CompoundTag tag) {
            super.m_183515_(tag);
            tag.m_128405_("hp", hp);
            tag.m_128405_("toolHitsRemaining", toolHitsRemaining);
            tag.m_128405_("currentToolIndex", currentToolIndex);
        }
    }
}
