/*
 * Gives a hoe that, on use, pushes each supported plant in the 3x3x3 block around the aimed block
 * straight to its final age. It bails out while the item is on cooldown, and works only on a
 * ServerLevel whose f_46443_ is false. There it traces the aimed block and scans the 27 positions
 * around it. Only when at least one plant actually changed does it start the 200-tick cooldown,
 * take one point of damage and return m_19090_. Every other path returns m_19098_ with no cost.
 * The tooltip adds a usage line, and the use animation is BOW.
 */
package net.mcreator.hostilecivilization.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class MossariteHoeItem extends HoeItem {

    public MossariteHoeItem() {
            // The anonymous Tier returns fixed constants and the ingredient from
            // Ingredient.m_151265_(). The super call also passes 0 and 0f.
            super(new Tier() {
            public int m_6609_() {
                return 3000;
            }

            public float m_6624_() {
                return 16f;
            }

            public float m_6631_() {
                return 1f;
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
        }, 0, 0f, new Item.Properties());
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);
        list.add(Component.m_237113_("Right click on plants with it to make them grow!"));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // This runs before any world access, so a use during cooldown changes nothing and reports
        // m_19098_.
        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19098_(itemstack);
        }

        // The client side skips this whole block and falls through to m_19098_, so plants grow
        // only in the server's copy of the world.
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            HitResult rayTraceResult = player.m_19907_(5D, 0.0F, false);
            // Aiming at air or at an entity ends here without cooldown or damage.
            if (rayTraceResult.m_6662_() != HitResult.Type.BLOCK) {
                return InteractionResultHolder.m_19098_(itemstack);
            }

            BlockPos centerPos = ((BlockHitResult)rayTraceResult).m_82425_();
            int grownCrops = 0;

            // Check 3x3x3 area around the clicked block
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        // Offsets run from -1 to 1 on each axis, so the hit block itself and its
                        // 26 neighbours are all visited. For example, clicking farmland also
                        // reaches the crop sitting one block above it.
                        BlockPos targetPos = centerPos.m_7918_(x, y, z);
                        BlockState state = level.m_8055_(targetPos);

                        // Only affect plants/crops
                        if (state.m_60734_() instanceof CropBlock cropBlock) {
                            // Check different crop age properties
                            if (state.m_61138_(BlockStateProperties.f_61409_)) {
                                // Crops aging up to 7
                                int currentAge = state.m_61143_(BlockStateProperties.f_61409_);
                                // Example: a crop at age 2 on f_61409_ is set to 7 in one step and
                                // counted once. A crop already at 7 is skipped and not counted.
                                if (currentAge < 7) {
                                    level.m_7731_(targetPos, state.m_61124_(BlockStateProperties.f_61409_, 7), 2);
                                    grownCrops++;
                                }
                            } else if (state.m_61138_(BlockStateProperties.f_61407_)) {
                                // Crops aging up to 3
                                int currentAge = state.m_61143_(BlockStateProperties.f_61407_);
                                if (currentAge < 3) {
                                    level.m_7731_(targetPos, state.m_61124_(BlockStateProperties.f_61407_, 3), 2);
                                    grownCrops++;
                                }
                            } else if (state.m_61138_(BlockStateProperties.f_61408_)) {
                                // Crops aging up to 5
                                int currentAge = state.m_61143_(BlockStateProperties.f_61408_);
                                if (currentAge < 5) {
                                    level.m_7731_(targetPos, state.m_61124_(BlockStateProperties.f_61408_, 5), 2);
                                    grownCrops++;
                                }
                            }
                        } else if (state.m_60734_() instanceof CocoaBlock) {
                            // Handle cocoa blocks separately
                            if (state.m_61138_(BlockStateProperties.f_61406_)) {
                                int currentAge = state.m_61143_(BlockStateProperties.f_61406_);
                                // Cocoa is capped at 2, so age 0 or 1 jumps straight to 2.
                                if (currentAge < 2) {
                                    level.m_7731_(targetPos, state.m_61124_(BlockStateProperties.f_61406_, 2), 2);
                                    grownCrops++;
                                }
                            }
                        } else if (state.m_60734_() instanceof SweetBerryBushBlock) {
                            // Handle sweet berry bushes
                            if (state.m_61138_(BlockStateProperties.f_61407_)) {
                                // Sweet berry bushes and nether wart share the f_61407_ cap of 3
                                // used for the second crop branch.
                                int currentAge = state.m_61143_(BlockStateProperties.f_61407_);
                                if (currentAge < 3) {
                                    level.m_7731_(targetPos, state.m_61124_(BlockStateProperties.f_61407_, 3), 2);
                                    grownCrops++;
                                }
                            }
                        } else if (state.m_60734_() instanceof NetherWartBlock) {
                            // Handle nether wart separately
                            if (state.m_61138_(BlockStateProperties.f_61407_)) {
                                int currentAge = state.m_61143_(BlockStateProperties.f_61407_);
                                if (currentAge < 3) {
                                    level.m_7731_(targetPos, state.m_61124_(BlockStateProperties.f_61407_, 3), 2);
                                    grownCrops++;
                                }
                            }
                        }
                    }
                }
            }

            // The count only gates the cost. Growing 1 plant or 27 plants costs the same single
            // cooldown and one point of damage, and a use that finds only mature plants costs
            // nothing.
            if (grownCrops > 0) {
                // Add 10 second cooldown
                player.m_36335_().m_41524_(this, 200);

                // Damage item if used
                itemstack.m_41622_(1, player, (p) -> {
                    // The callback receives the hand that held the stack, so it acts on the right
                    // hand if this damage breaks the item.
                    p.m_21190_(hand);
                });
                return InteractionResultHolder.m_19090_(itemstack);
            }
        }

        return InteractionResultHolder.m_19098_(itemstack);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }
}
