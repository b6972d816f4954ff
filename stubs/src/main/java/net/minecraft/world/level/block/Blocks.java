// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.block;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

/**
 * The vanilla blocks the mod names (plus the few the flat stand-in levels are made of). Each is a real block,
 * registered under its id in BuiltInRegistries.BLOCK when this class loads; the SRG-named fields are the same blocks.
 */
public class Blocks {
	public static final Block AIR = register("air", new AirBlock(Properties.m_284310_().m_60910_().m_222994_().air()));
	public static final Block VOID_AIR = register("void_air", new AirBlock(Properties.m_284310_().m_60910_().m_222994_().air()));
	public static final Block CAVE_AIR = register("cave_air", new AirBlock(Properties.m_284310_().m_60910_().m_222994_().air()));
	public static final Block STONE = register("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	/**
	 * Grass is a plain Block here, so it neither spreads to dirt nor turns to dirt when covered,
	 * as the game's grass does.
	 */
	public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.m_284310_().m_60978_(0.6F).m_60918_(SoundType.GRASS)));
	public static final Block DIRT = register("dirt", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.GRAVEL)));
	public static final Block BEDROCK = register("bedrock", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F).m_222994_()));
	public static final Block NETHERRACK = register("netherrack", new Block(Properties.m_284310_().m_60978_(0.4F)));
	public static final Block END_STONE = register("end_stone", new Block(Properties.m_284310_().m_60913_(3.0F, 9.0F)));
	public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.m_284310_().m_60910_().m_60978_(100.0F).m_222994_()));
	public static final Block LAVA = register("lava", new LiquidBlock(Fluids.LAVA, Properties.m_284310_().m_60910_().m_60978_(100.0F).m_60953_(s -> 15).m_222994_()));
	public static final Block ACACIA_PLANKS = register("acacia_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.WOOD)));
	/**
	 * Every trapdoor here is a plain Block with no open, half or facing states and no full-height
	 * shape change, unlike the game's TrapDoorBlock.
	 */
	public static final Block ACACIA_TRAPDOOR = register("acacia_trapdoor", new Block(Properties.m_284310_().m_60978_(3.0F).m_60955_().m_60918_(SoundType.WOOD)));
	/**
	 * The anvils are plain Blocks, so they neither fall nor face a direction nor open a repair
	 * menu, unlike the game's AnvilBlock.
	 */
	public static final Block ANVIL = register("anvil", new Block(Properties.m_284310_().m_60913_(5.0F, 1200.0F).m_60918_(SoundType.ANVIL)));
	public static final Block BARREL = register("barrel", new Block(Properties.m_284310_().m_60978_(2.5F).m_60918_(SoundType.WOOD)));
	public static final Block BEACON = register("beacon", new Block(Properties.m_284310_().m_60978_(3.0F).m_60955_()));
	public static final Block BIRCH_LOG = register("birch_log", new Block(Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.WOOD)));
	public static final Block BIRCH_PLANKS = register("birch_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.WOOD)));
	public static final Block BIRCH_TRAPDOOR = register("birch_trapdoor", new Block(Properties.m_284310_().m_60978_(3.0F).m_60955_().m_60918_(SoundType.WOOD)));
	/**
	 * Beds here are single plain Blocks with no head and foot parts, no facing or occupied states
	 * and no way to sleep, unlike the game's two-block BedBlock.
	 */
	public static final Block BLACK_BED = register("black_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block BLAST_FURNACE = register("blast_furnace", new Block(Properties.m_284310_().m_60978_(3.5F)));
	public static final Block BLUE_BED = register("blue_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block BOOKSHELF = register("bookshelf", new Block(Properties.m_284310_().m_60978_(1.5F).m_60918_(SoundType.WOOD)));
	public static final Block BREWING_STAND = register("brewing_stand", new Block(Properties.m_284310_().m_60978_(0.5F).m_60953_(s -> 1).m_60955_()));
	public static final Block BRICKS = register("bricks", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	/**
	 * Slabs, stairs, walls and the fence here are plain full-cube Blocks with no half, shape or
	 * connection states, unlike their game classes.
	 */
	public static final Block BRICK_SLAB = register("brick_slab", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	public static final Block BRICK_STAIRS = register("brick_stairs", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	public static final Block BROWN_BED = register("brown_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));
	/**
	 * Cactus here deals no damage and does not grow, unlike the game's cactus.
	 */
	public static final Block CACTUS = register("cactus", new Block(Properties.m_284310_().m_60978_(0.4F).m_60977_().m_60918_(SoundType.WOOL)));
	public static final Block CARROTS = register("carrots", new CropBlock(Properties.m_284310_().m_60910_().m_60977_().m_60966_().m_60918_(SoundType.GRASS)));
	public static final Block CHERRY_PLANKS = register("cherry_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.WOOD)));
	public static final Block CHERRY_TRAPDOOR = register("cherry_trapdoor", new Block(Properties.m_284310_().m_60978_(3.0F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block CHEST = register("chest", new ChestBlock(Properties.m_284310_().m_60978_(2.5F).m_60918_(SoundType.WOOD)));
	public static final Block CHIPPED_ANVIL = register("chipped_anvil", new Block(Properties.m_284310_().m_60913_(5.0F, 1200.0F).m_60918_(SoundType.ANVIL)));
	public static final Block CHISELED_STONE_BRICKS = register("chiseled_stone_bricks", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	public static final Block COAL_ORE = register("coal_ore", new Block(Properties.m_284310_().m_60913_(3.0F, 3.0F).m_60999_()));
	public static final Block COBBLED_DEEPSLATE_SLAB = register("cobbled_deepslate_slab", new Block(Properties.m_284310_().m_60913_(3.5F, 6.0F).m_60999_()));
	public static final Block COBBLED_DEEPSLATE_STAIRS = register("cobbled_deepslate_stairs", new Block(Properties.m_284310_().m_60913_(3.5F, 6.0F).m_60999_()));
	public static final Block COBBLED_DEEPSLATE_WALL = register("cobbled_deepslate_wall", new Block(Properties.m_284310_().m_60913_(3.5F, 6.0F).m_60999_()));
	public static final Block COBBLESTONE = register("cobblestone", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	/**
	 * Cobweb does not slow entities passing through it here, as it does in the game.
	 */
	public static final Block COBWEB = register("cobweb", new Block(Properties.m_284310_().m_60910_().m_60978_(4.0F)));
	public static final Block COCOA = register("cocoa", new CocoaBlock(Properties.m_284310_().m_60977_().m_60913_(0.2F, 3.0F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block CRACKED_DEEPSLATE_BRICKS = register("cracked_deepslate_bricks", new Block(Properties.m_284310_().m_60913_(3.5F, 6.0F).m_60999_()));
	public static final Block CRACKED_STONE_BRICKS = register("cracked_stone_bricks", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	public static final Block CRAFTING_TABLE = register("crafting_table", new Block(Properties.m_284310_().m_60978_(2.5F).m_60918_(SoundType.WOOD)));
	public static final Block CRIMSON_PLANKS = register("crimson_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.WOOD)));
	public static final Block CRIMSON_TRAPDOOR = register("crimson_trapdoor", new Block(Properties.m_284310_().m_60978_(3.0F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block CYAN_BED = register("cyan_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block DAMAGED_ANVIL = register("damaged_anvil", new Block(Properties.m_284310_().m_60913_(5.0F, 1200.0F).m_60918_(SoundType.ANVIL)));
	public static final Block DANDELION = register("dandelion", new Block(Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.GRASS)));
	public static final Block DARK_OAK_PLANKS = register("dark_oak_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.WOOD)));
	public static final Block DARK_OAK_TRAPDOOR = register("dark_oak_trapdoor", new Block(Properties.m_284310_().m_60978_(3.0F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block DEEPSLATE_BRICKS = register("deepslate_bricks", new Block(Properties.m_284310_().m_60913_(3.5F, 6.0F).m_60999_()));
	public static final Block DEEPSLATE_COAL_ORE = register("deepslate_coal_ore", new Block(Properties.m_284310_().m_60913_(4.5F, 3.0F).m_60999_()));
	public static final Block DEEPSLATE_DIAMOND_ORE = register("deepslate_diamond_ore", new Block(Properties.m_284310_().m_60913_(4.5F, 3.0F).m_60999_()));
	public static final Block DEEPSLATE_EMERALD_ORE = register("deepslate_emerald_ore", new Block(Properties.m_284310_().m_60913_(4.5F, 3.0F).m_60999_()));
	public static final Block DEEPSLATE_GOLD_ORE = register("deepslate_gold_ore", new Block(Properties.m_284310_().m_60913_(4.5F, 3.0F).m_60999_()));
	public static final Block DEEPSLATE_IRON_ORE = register("deepslate_iron_ore", new Block(Properties.m_284310_().m_60913_(4.5F, 3.0F).m_60999_()));
	public static final Block DEEPSLATE_LAPIS_ORE = register("deepslate_lapis_ore", new Block(Properties.m_284310_().m_60913_(4.5F, 3.0F).m_60999_()));
	public static final Block DEEPSLATE_REDSTONE_ORE = register("deepslate_redstone_ore", new Block(Properties.m_284310_().m_60913_(4.5F, 3.0F).m_60999_()));
	public static final Block DIAMOND_BLOCK = register("diamond_block", new Block(Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.METAL)));
	public static final Block DIAMOND_ORE = register("diamond_ore", new Block(Properties.m_284310_().m_60913_(3.0F, 3.0F).m_60999_()));
	/**
	 * The dispenser, furnace, blast furnace, smoker and barrel are plain Blocks with no block
	 * entity, so they hold no items and do no work.
	 */
	public static final Block DISPENSER = register("dispenser", new Block(Properties.m_284310_().m_60978_(3.5F)));
	public static final Block DRAGON_EGG = register("dragon_egg", new Block(Properties.m_284310_().m_60913_(3.0F, 9.0F).m_60955_()));
	public static final Block EMERALD_BLOCK = register("emerald_block", new Block(Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.METAL)));
	public static final Block EMERALD_ORE = register("emerald_ore", new Block(Properties.m_284310_().m_60913_(3.0F, 3.0F).m_60999_()));
	public static final Block ENCHANTING_TABLE = register("enchanting_table", new Block(Properties.m_284310_().m_60913_(5.0F, 1200.0F)));
	public static final Block ENDER_CHEST = register("ender_chest", new Block(Properties.m_284310_().m_60913_(22.5F, 600.0F)));
	public static final Block END_STONE_BRICKS = register("end_stone_bricks", new Block(Properties.m_284310_().m_60913_(3.0F, 9.0F)));
	/**
	 * Fire here neither spreads, burns out nor hurts entities, unlike the game's FireBlock.
	 */
	public static final Block FIRE = register("fire", new Block(Properties.m_284310_().m_60910_().m_60966_().m_60953_(s -> 15)));
	public static final Block FURNACE = register("furnace", new Block(Properties.m_284310_().m_60978_(3.5F)));
	public static final Block GLASS = register("glass", new Block(Properties.m_284310_().m_60978_(0.3F).m_60955_().m_60918_(SoundType.GLASS)));
	public static final Block GOLD_BLOCK = register("gold_block", new Block(Properties.m_284310_().m_60913_(3.0F, 6.0F).m_60918_(SoundType.METAL)));
	public static final Block GOLD_ORE = register("gold_ore", new Block(Properties.m_284310_().m_60913_(3.0F, 3.0F).m_60999_()));
	/**
	 * Gravel and sand do not fall when unsupported, unlike the game's falling blocks.
	 */
	public static final Block GRAVEL = register("gravel", new Block(Properties.m_284310_().m_60978_(0.6F).m_60918_(SoundType.GRAVEL)));
	public static final Block GRAY_BED = register("gray_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block GREEN_BED = register("green_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block HAY_BLOCK = register("hay_block", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.GRASS)));
	public static final Block IRON_BLOCK = register("iron_block", new Block(Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.METAL)));
	public static final Block IRON_ORE = register("iron_ore", new Block(Properties.m_284310_().m_60913_(3.0F, 3.0F).m_60999_()));
	public static final Block IRON_TRAPDOOR = register("iron_trapdoor", new Block(Properties.m_284310_().m_60978_(5.0F).m_60955_().m_60918_(SoundType.METAL)));
	public static final Block JUNGLE_PLANKS = register("jungle_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.WOOD)));
	public static final Block JUNGLE_TRAPDOOR = register("jungle_trapdoor", new Block(Properties.m_284310_().m_60978_(3.0F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block LAPIS_ORE = register("lapis_ore", new Block(Properties.m_284310_().m_60913_(3.0F, 3.0F).m_60999_()));
	/**
	 * The lever and button have no powered state and give no redstone signal here.
	 */
	public static final Block LEVER = register("lever", new Block(Properties.m_284310_().m_60910_().m_60978_(0.5F).m_60918_(SoundType.WOOD)));
	public static final Block LIGHT_BLUE_BED = register("light_blue_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block LIGHT_GRAY_BED = register("light_gray_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block LIME_BED = register("lime_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block MAGENTA_BED = register("magenta_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));
	/**
	 * Magma deals no damage to entities standing on it, because the inherited stepOn does nothing.
	 */
	public static final Block MAGMA_BLOCK = register("magma_block", new Block(Properties.m_284310_().m_60978_(0.5F)));
	public static final Block MANGROVE_PLANKS = register("mangrove_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.WOOD)));
	public static final Block MANGROVE_TRAPDOOR = register("mangrove_trapdoor", new Block(Properties.m_284310_().m_60978_(3.0F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block MOSSY_COBBLESTONE = register("mossy_cobblestone", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	public static final Block MOSSY_STONE_BRICKS = register("mossy_stone_bricks", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	public static final Block NETHERITE_BLOCK = register("netherite_block", new Block(Properties.m_284310_().m_60913_(50.0F, 1200.0F).m_60999_().m_60918_(SoundType.NETHERITE_BLOCK)));
	public static final Block NETHER_BRICKS = register("nether_bricks", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	public static final Block NETHER_BRICK_FENCE = register("nether_brick_fence", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	public static final Block NETHER_WART = register("nether_wart", new NetherWartBlock(Properties.m_284310_().m_60910_().m_60977_().m_60918_(SoundType.GRASS)));
	public static final Block OAK_BUTTON = register("oak_button", new Block(Properties.m_284310_().m_60910_().m_60978_(0.5F).m_60918_(SoundType.WOOD)));
	public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(Properties.m_284310_().m_60978_(0.2F).m_60977_().m_60955_().m_60918_(SoundType.GRASS)));
	public static final Block OAK_LOG = register("oak_log", new Block(Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.WOOD)));
	public static final Block OAK_PLANKS = register("oak_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.WOOD)));
	public static final Block OAK_TRAPDOOR = register("oak_trapdoor", new Block(Properties.m_284310_().m_60978_(3.0F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block OBSIDIAN = register("obsidian", new Block(Properties.m_284310_().m_60913_(50.0F, 1200.0F).m_60999_()));
	public static final Block ORANGE_BED = register("orange_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block PINK_BED = register("pink_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));
	/**
	 * Pistons here cannot extend or push blocks, unlike the game's piston blocks.
	 */
	public static final Block PISTON = register("piston", new Block(Properties.m_284310_().m_60978_(1.5F)));
	public static final Block POLISHED_BLACKSTONE_BRICKS = register("polished_blackstone_bricks", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	public static final Block POPPY = register("poppy", new Block(Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.GRASS)));
	public static final Block POTATOES = register("potatoes", new CropBlock(Properties.m_284310_().m_60910_().m_60977_().m_60966_().m_60918_(SoundType.GRASS)));
	public static final Block PURPLE_BED = register("purple_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block REDSTONE_BLOCK = register("redstone_block", new Block(Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.METAL)));
	public static final Block REDSTONE_ORE = register("redstone_ore", new Block(Properties.m_284310_().m_60913_(3.0F, 3.0F).m_60999_()));
	public static final Block REDSTONE_TORCH = register("redstone_torch", new Block(Properties.m_284310_().m_60910_().m_60966_().m_60953_(s -> 7).m_60918_(SoundType.WOOD)));
	public static final Block RED_BED = register("red_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block RED_NETHER_BRICKS = register("red_nether_bricks", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	public static final Block SAND = register("sand", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.SAND)));
	public static final Block SEA_LANTERN = register("sea_lantern", new Block(Properties.m_284310_().m_60978_(0.3F).m_60953_(s -> 15).m_60918_(SoundType.GLASS)));
	public static final Block SEA_PICKLE = register("sea_pickle", new Block(Properties.m_284310_().m_60953_(s -> 6).m_60955_()));
	public static final Block SMOKER = register("smoker", new Block(Properties.m_284310_().m_60978_(3.5F)));
	public static final Block SMOOTH_STONE_SLAB = register("smooth_stone_slab", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	public static final Block SOUL_SAND = register("soul_sand", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.SAND)));
	/**
	 * The sponge absorbs no water here, unlike the game's sponge.
	 */
	public static final Block SPONGE = register("sponge", new Block(Properties.m_284310_().m_60978_(0.6F).m_60918_(SoundType.GRASS)));
	public static final Block SPRUCE_LOG = register("spruce_log", new Block(Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.WOOD)));
	public static final Block SPRUCE_PLANKS = register("spruce_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.WOOD)));
	public static final Block SPRUCE_TRAPDOOR = register("spruce_trapdoor", new Block(Properties.m_284310_().m_60978_(3.0F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block SPRUCE_WOOD = register("spruce_wood", new Block(Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.WOOD)));
	public static final Block STICKY_PISTON = register("sticky_piston", new Block(Properties.m_284310_().m_60978_(1.5F)));
	public static final Block STONE_BRICKS = register("stone_bricks", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	public static final Block SWEET_BERRY_BUSH = register("sweet_berry_bush", new SweetBerryBushBlock(Properties.m_284310_().m_60977_().m_60910_().m_60918_(SoundType.GRASS)));
	public static final Block TARGET = register("target", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.GRASS)));
	/**
	 * TNT cannot be primed or explode here, unlike the game's TntBlock.
	 */
	public static final Block TNT = register("tnt", new Block(Properties.m_284310_().m_60966_().m_60918_(SoundType.GRASS)));
	/**
	 * Torches here need no supporting block and break when nothing under them goes, and the wall
	 * torch has no facing state, unlike the game's torch classes.
	 */
	public static final Block TORCH = register("torch", new Block(Properties.m_284310_().m_60910_().m_60966_().m_60953_(s -> 14).m_60918_(SoundType.WOOD)));
	public static final Block TRAPPED_CHEST = register("trapped_chest", new Block(Properties.m_284310_().m_60978_(2.5F).m_60918_(SoundType.WOOD)));
	public static final Block WALL_TORCH = register("wall_torch", new Block(Properties.m_284310_().m_60910_().m_60966_().m_60953_(s -> 14).m_60918_(SoundType.WOOD)));
	public static final Block WARPED_PLANKS = register("warped_planks", new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.WOOD)));
	public static final Block WARPED_TRAPDOOR = register("warped_trapdoor", new Block(Properties.m_284310_().m_60978_(3.0F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block WHEAT = register("wheat", new CropBlock(Properties.m_284310_().m_60910_().m_60977_().m_60966_().m_60918_(SoundType.GRASS)));
	public static final Block WHITE_BED = register("white_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));
	public static final Block YELLOW_BED = register("yellow_bed", new Block(Properties.m_284310_().m_60978_(0.2F).m_60955_().m_60918_(SoundType.WOOD)));

	public static final Block f_50016_ = AIR;
	public static final Block f_50752_ = BEDROCK;
	public static final Block f_50259_ = END_STONE;
	public static final Block f_50744_ = ACACIA_PLANKS;
	public static final Block f_50220_ = ACACIA_TRAPDOOR;
	public static final Block f_50322_ = ANVIL;
	public static final Block f_50618_ = BARREL;
	public static final Block f_50742_ = BIRCH_PLANKS;
	public static final Block f_50218_ = BIRCH_TRAPDOOR;
	public static final Block f_50029_ = BLACK_BED;
	public static final Block f_50620_ = BLAST_FURNACE;
	public static final Block f_50025_ = BLUE_BED;
	public static final Block f_50076_ = BRICKS;
	public static final Block f_50410_ = BRICK_SLAB;
	public static final Block f_50193_ = BRICK_STAIRS;
	public static final Block f_50026_ = BROWN_BED;
	public static final Block f_271304_ = CHERRY_PLANKS;
	public static final Block f_271350_ = CHERRY_TRAPDOOR;
	public static final Block f_50087_ = CHEST;
	public static final Block f_50323_ = CHIPPED_ANVIL;
	public static final Block f_50225_ = CHISELED_STONE_BRICKS;
	public static final Block f_49997_ = COAL_ORE;
	public static final Block f_152553_ = COBBLED_DEEPSLATE_SLAB;
	public static final Block f_152552_ = COBBLED_DEEPSLATE_STAIRS;
	public static final Block f_152554_ = COBBLED_DEEPSLATE_WALL;
	public static final Block f_50652_ = COBBLESTONE;
	public static final Block f_152594_ = CRACKED_DEEPSLATE_BRICKS;
	public static final Block f_50224_ = CRACKED_STONE_BRICKS;
	public static final Block f_50091_ = CRAFTING_TABLE;
	public static final Block f_50655_ = CRIMSON_PLANKS;
	public static final Block f_50663_ = CRIMSON_TRAPDOOR;
	public static final Block f_50023_ = CYAN_BED;
	public static final Block f_50324_ = DAMAGED_ANVIL;
	public static final Block f_50745_ = DARK_OAK_PLANKS;
	public static final Block f_50221_ = DARK_OAK_TRAPDOOR;
	public static final Block f_152589_ = DEEPSLATE_BRICKS;
	public static final Block f_152469_ = DEEPSLATE_COAL_ORE;
	public static final Block f_152474_ = DEEPSLATE_DIAMOND_ORE;
	public static final Block f_152479_ = DEEPSLATE_EMERALD_ORE;
	public static final Block f_152467_ = DEEPSLATE_GOLD_ORE;
	public static final Block f_152468_ = DEEPSLATE_IRON_ORE;
	public static final Block f_152472_ = DEEPSLATE_LAPIS_ORE;
	public static final Block f_152473_ = DEEPSLATE_REDSTONE_ORE;
	public static final Block f_50089_ = DIAMOND_ORE;
	public static final Block f_50264_ = EMERALD_ORE;
	public static final Block f_50201_ = ENCHANTING_TABLE;
	public static final Block f_50443_ = END_STONE_BRICKS;
	public static final Block f_50083_ = FIRE;
	public static final Block f_50094_ = FURNACE;
	public static final Block f_49995_ = GOLD_ORE;
	public static final Block f_49994_ = GRAVEL;
	public static final Block f_50021_ = GRAY_BED;
	public static final Block f_50027_ = GREEN_BED;
	public static final Block f_49996_ = IRON_ORE;
	public static final Block f_50376_ = IRON_TRAPDOOR;
	public static final Block f_50743_ = JUNGLE_PLANKS;
	public static final Block f_50219_ = JUNGLE_TRAPDOOR;
	public static final Block f_50059_ = LAPIS_ORE;
	public static final Block f_50017_ = LIGHT_BLUE_BED;
	public static final Block f_50022_ = LIGHT_GRAY_BED;
	public static final Block f_50019_ = LIME_BED;
	public static final Block f_50068_ = MAGENTA_BED;
	public static final Block f_220865_ = MANGROVE_PLANKS;
	public static final Block f_220842_ = MANGROVE_TRAPDOOR;
	public static final Block f_50079_ = MOSSY_COBBLESTONE;
	public static final Block f_50223_ = MOSSY_STONE_BRICKS;
	public static final Block f_50721_ = NETHERITE_BLOCK;
	public static final Block f_50197_ = NETHER_BRICKS;
	public static final Block f_50251_ = OAK_BUTTON;
	public static final Block f_50705_ = OAK_PLANKS;
	public static final Block f_50216_ = OAK_TRAPDOOR;
	public static final Block f_50080_ = OBSIDIAN;
	public static final Block f_50067_ = ORANGE_BED;
	public static final Block f_50020_ = PINK_BED;
	public static final Block f_50735_ = POLISHED_BLACKSTONE_BRICKS;
	public static final Block f_50024_ = PURPLE_BED;
	public static final Block f_50330_ = REDSTONE_BLOCK;
	public static final Block f_50173_ = REDSTONE_ORE;
	public static final Block f_50028_ = RED_BED;
	public static final Block f_50452_ = RED_NETHER_BRICKS;
	public static final Block f_49992_ = SAND;
	public static final Block f_50619_ = SMOKER;
	public static final Block f_50741_ = SPRUCE_PLANKS;
	public static final Block f_50217_ = SPRUCE_TRAPDOOR;
	public static final Block f_50012_ = SPRUCE_WOOD;
	public static final Block f_50222_ = STONE_BRICKS;
	public static final Block f_50077_ = TNT;
	public static final Block f_50081_ = TORCH;
	public static final Block f_50325_ = TRAPPED_CHEST;
	public static final Block f_50082_ = WALL_TORCH;
	public static final Block f_50656_ = WARPED_PLANKS;
	public static final Block f_50664_ = WARPED_TRAPDOOR;
	public static final Block f_50066_ = WHITE_BED;
	public static final Block f_50018_ = YELLOW_BED;

	static {
		// Binds tags only to blocks in this class and only once, when it loads, so each tag holds
		// just the listed blocks; in the game these tags come from data packs, list many more
		// blocks and are rebound on each reload.
		tag(BlockTags.MINEABLE_WITH_SHOVEL, GRASS_BLOCK, DIRT, SAND, GRAVEL, SOUL_SAND);
		tag(BlockTags.MINEABLE_WITH_PICKAXE, STONE, NETHERRACK, END_STONE, ANVIL, CHIPPED_ANVIL, DAMAGED_ANVIL, BLAST_FURNACE, BREWING_STAND, BRICKS, BRICK_SLAB,
				BRICK_STAIRS, CHISELED_STONE_BRICKS, COAL_ORE, COBBLED_DEEPSLATE_SLAB, COBBLED_DEEPSLATE_STAIRS, COBBLED_DEEPSLATE_WALL, COBBLESTONE,
				CRACKED_DEEPSLATE_BRICKS, CRACKED_STONE_BRICKS, DEEPSLATE_BRICKS, DEEPSLATE_COAL_ORE, DEEPSLATE_DIAMOND_ORE, DEEPSLATE_EMERALD_ORE,
				DEEPSLATE_GOLD_ORE, DEEPSLATE_IRON_ORE, DEEPSLATE_LAPIS_ORE, DEEPSLATE_REDSTONE_ORE, DIAMOND_BLOCK, DIAMOND_ORE, DISPENSER, EMERALD_BLOCK,
				EMERALD_ORE, ENCHANTING_TABLE, ENDER_CHEST, END_STONE_BRICKS, FURNACE, GOLD_BLOCK, GOLD_ORE, IRON_BLOCK, IRON_ORE, IRON_TRAPDOOR, LAPIS_ORE,
				MAGMA_BLOCK, MOSSY_COBBLESTONE, MOSSY_STONE_BRICKS, NETHERITE_BLOCK, NETHER_BRICKS, NETHER_BRICK_FENCE, OBSIDIAN, PISTON, STICKY_PISTON,
				POLISHED_BLACKSTONE_BRICKS, REDSTONE_BLOCK, REDSTONE_ORE, RED_NETHER_BRICKS, SMOKER, SMOOTH_STONE_SLAB, STONE_BRICKS);
		tag(BlockTags.MINEABLE_WITH_AXE, ACACIA_PLANKS, BIRCH_PLANKS, CHERRY_PLANKS, CRIMSON_PLANKS, DARK_OAK_PLANKS, JUNGLE_PLANKS, MANGROVE_PLANKS, OAK_PLANKS,
				SPRUCE_PLANKS, WARPED_PLANKS, ACACIA_TRAPDOOR, BIRCH_TRAPDOOR, CHERRY_TRAPDOOR, CRIMSON_TRAPDOOR, DARK_OAK_TRAPDOOR, JUNGLE_TRAPDOOR,
				MANGROVE_TRAPDOOR, OAK_TRAPDOOR, SPRUCE_TRAPDOOR, WARPED_TRAPDOOR, BIRCH_LOG, OAK_LOG, SPRUCE_LOG, SPRUCE_WOOD, BARREL, BOOKSHELF, CHEST,
				TRAPPED_CHEST, CRAFTING_TABLE, OAK_BUTTON, COCOA);
		tag(BlockTags.MINEABLE_WITH_HOE, OAK_LEAVES, HAY_BLOCK, SPONGE, TARGET);
		tag(BlockTags.NEEDS_STONE_TOOL, IRON_ORE, DEEPSLATE_IRON_ORE, IRON_BLOCK, LAPIS_ORE, DEEPSLATE_LAPIS_ORE);
		tag(BlockTags.NEEDS_IRON_TOOL, DIAMOND_ORE, DEEPSLATE_DIAMOND_ORE, DIAMOND_BLOCK, EMERALD_ORE, DEEPSLATE_EMERALD_ORE, EMERALD_BLOCK, GOLD_ORE,
				DEEPSLATE_GOLD_ORE, GOLD_BLOCK, REDSTONE_ORE, DEEPSLATE_REDSTONE_ORE);
		tag(BlockTags.NEEDS_DIAMOND_TOOL, OBSIDIAN, NETHERITE_BLOCK);
	}

	/** The vanilla tag data for these blocks: each block's registry holder is bound to the tag. */
	private static void tag(TagKey<Block> tag, Block... blocks) {
		for (Block block : blocks)
			((MappedRegistry<Block>) BuiltInRegistries.BLOCK).getHolder(BuiltInRegistries.BLOCK.m_7981_(block)).get().bindTag(tag);
	}

	private static Block register(String id, Block block) {
		return Registry.m_122961_(BuiltInRegistries.BLOCK, new ResourceLocation("minecraft", id), block);
	}
}
