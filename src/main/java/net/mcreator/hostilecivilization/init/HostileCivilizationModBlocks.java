/*
 * Holds the mod's block registry: one DeferredRegister for the "hostile_civilization" namespace
 * and a RegistryObject handle for each of 24 blocks. Each handle's block is built lazily by a
 * no-argument constructor in its supplier. Blocks exist only after REGISTRY has been registered on
 * the mod event bus and the block registry event has fired. Calling get() on a handle before then
 * fails. The block entity registry reads MASKED_CASE through get() during its own later
 * registration.
 */
package net.mcreator.hostilecivilization.init;

import net.mcreator.hostilecivilization.block.BlockRemoverBlock;
import net.mcreator.hostilecivilization.block.Castaway3spawnblockBlock;
import net.mcreator.hostilecivilization.block.CoinBlockBlock;
import net.mcreator.hostilecivilization.block.HeartBlockBlock;
import net.mcreator.hostilecivilization.block.IronGolemUpgradeBlock;
import net.mcreator.hostilecivilization.block.LandMineBlock;
import net.mcreator.hostilecivilization.block.LandMineeBlock;
import net.mcreator.hostilecivilization.block.MaskedCaseBlock;
import net.mcreator.hostilecivilization.block.MossariteBlockBlock;
import net.mcreator.hostilecivilization.block.ReinforcedNetherBrickBlock;
import net.mcreator.hostilecivilization.block.ReinforcedOMEGACobblestoneBlock;
import net.mcreator.hostilecivilization.block.Safe2Block;
import net.mcreator.hostilecivilization.block.Safe3Block;
import net.mcreator.hostilecivilization.block.SafeBlock;
import net.mcreator.hostilecivilization.block.TNTX100Block;
import net.mcreator.hostilecivilization.block.TNTX12Block;
import net.mcreator.hostilecivilization.block.TNTX20Block;
import net.mcreator.hostilecivilization.block.TNTX3Block;
import net.mcreator.hostilecivilization.block.TNTX50Block;
import net.mcreator.hostilecivilization.block.TNTX8Block;
import net.mcreator.hostilecivilization.block.TntObsidianDestructorBlock;
import net.mcreator.hostilecivilization.block.TradeblockBlock;
import net.mcreator.hostilecivilization.block.TrapLeavesBlock;
import net.mcreator.hostilecivilization.block.TrapLeavessBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HostileCivilizationModBlocks {
	/**
	 * The namespace prefixes every name registered below, so "safe" becomes
	 * hostile_civilization:safe. The block entity registry uses the same namespace string.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"hostile_civilization");
	/**
	 * Suppliers run once, during the registry event, and each creates the single block instance
	 * the game uses. Registering the same name twice in one DeferredRegister throws, so every name
	 * here must stay unique.
	 */
	public static final RegistryObject<Block> CASTAWAY_3SPAWNBLOCK = REGISTRY.register("castaway_3spawnblock",
			() -> new Castaway3spawnblockBlock());
	/**
	 * Registry names must be lowercase with underscores, such as tntx_3, because resource
	 * locations reject uppercase letters. The Java field name is independent of the registry name
	 * and can differ from it.
	 */
	public static final RegistryObject<Block> TNTX_3 = REGISTRY.register("tntx_3", () -> new TNTX3Block());
	public static final RegistryObject<Block> BLOCK_REMOVER = REGISTRY.register("block_remover",
			() -> new BlockRemoverBlock());
	public static final RegistryObject<Block> TNTX_8 = REGISTRY.register("tntx_8", () -> new TNTX8Block());
	public static final RegistryObject<Block> SAFE = REGISTRY.register("safe", () -> new SafeBlock());
	public static final RegistryObject<Block> TNT_OBSIDIAN_DESTRUCTOR = REGISTRY.register("tnt_obsidian_destructor",
			() -> new TntObsidianDestructorBlock());
	public static final RegistryObject<Block> REINFORCED_NETHER_BRICK = REGISTRY.register("reinforced_nether_brick",
			() -> new ReinforcedNetherBrickBlock());
	public static final RegistryObject<Block> TNTX_12 = REGISTRY.register("tntx_12", () -> new TNTX12Block());
	public static final RegistryObject<Block> TNTX_20 = REGISTRY.register("tntx_20", () -> new TNTX20Block());
	public static final RegistryObject<Block> TNTX_50 = REGISTRY.register("tntx_50", () -> new TNTX50Block());
	public static final RegistryObject<Block> SAFE_2 = REGISTRY.register("safe_2", () -> new Safe2Block());
	public static final RegistryObject<Block> COIN_BLOCK = REGISTRY.register("coin_block", () -> new CoinBlockBlock());
	/**
	 * The class name contains uppercase letters, but the registry name is still all lowercase.
	 * Only the string passed to register becomes the block's id.
	 */
	public static final RegistryObject<Block> REINFORCED_OMEGA_COBBLESTONE = REGISTRY
			.register("reinforced_omega_cobblestone", () -> new ReinforcedOMEGACobblestoneBlock());
	public static final RegistryObject<Block> TNTX_100 = REGISTRY.register("tntx_100", () -> new TNTX100Block());
	public static final RegistryObject<Block> TRAP_LEAVES = REGISTRY.register("trap_leaves",
			() -> new TrapLeavesBlock());
	/**
	 * trap_leavess and land_minee differ from trap_leaves and land_mine by one letter but are
	 * separate blocks with their own classes. Saved worlds refer to blocks by these ids, so
	 * renaming one leaves blocks already placed unresolved.
	 */
	public static final RegistryObject<Block> TRAP_LEAVESS = REGISTRY.register("trap_leavess",
			() -> new TrapLeavessBlock());
	public static final RegistryObject<Block> LAND_MINE = REGISTRY.register("land_mine", () -> new LandMineBlock());
	public static final RegistryObject<Block> LAND_MINEE = REGISTRY.register("land_minee", () -> new LandMineeBlock());
	/**
	 * The handle type is the plain Block, so code that needs a TradeblockBlock-specific member
	 * must cast the result of get().
	 */
	public static final RegistryObject<Block> TRADEBLOCK = REGISTRY.register("tradeblock", () -> new TradeblockBlock());
	public static final RegistryObject<Block> SAFE_3 = REGISTRY.register("safe_3", () -> new Safe3Block());
	public static final RegistryObject<Block> MOSSARITE_BLOCK = REGISTRY.register("mossarite_block",
			() -> new MossariteBlockBlock());
	public static final RegistryObject<Block> HEART_BLOCK = REGISTRY.register("heart_block",
			() -> new HeartBlockBlock());
	public static final RegistryObject<Block> IRON_GOLEM_UPGRADE = REGISTRY.register("iron_golem_upgrade",
			() -> new IronGolemUpgradeBlock());
	/**
	 * This is the only handle here that other shown code reads. The masked_case block entity type
	 * takes its valid block from this entry, so removing or renaming it breaks that registration.
	 */
	public static final RegistryObject<Block> MASKED_CASE = REGISTRY.register("masked_case",
			() -> new MaskedCaseBlock());
}
