/*
 * Declares every item the mod adds and queues them in one Forge deferred item register under the
 * "hostile_civilization" namespace. Three kinds of entry appear: spawn eggs built from entity
 * registry objects, custom item classes built through no-argument constructors, and block items
 * made by the private block helpers from registry objects in HostileCivilizationModBlocks. No item
 * object exists when the class loads; each field only holds a RegistryObject whose supplier Forge
 * runs later, during the item registry event. The shared REGISTRY must be created before any other
 * field, and the block and entity registers must hold the referenced entries by the time the item
 * suppliers run.
 */
package net.mcreator.hostilecivilization.init;

import net.mcreator.hostilecivilization.item.AgnarBookItem;
import net.mcreator.hostilecivilization.item.AgnarBookTranslatedItem;
import net.mcreator.hostilecivilization.item.BedrockDestructorItem;
import net.mcreator.hostilecivilization.item.BolaItem;
import net.mcreator.hostilecivilization.item.BurrowdictionaryItem;
import net.mcreator.hostilecivilization.item.ChangeSettingsItem;
import net.mcreator.hostilecivilization.item.ChestsOfSecretsGameItem;
import net.mcreator.hostilecivilization.item.ClearPotionItem;
import net.mcreator.hostilecivilization.item.Code2Item;
import net.mcreator.hostilecivilization.item.Code3Item;
import net.mcreator.hostilecivilization.item.CodeItem;
import net.mcreator.hostilecivilization.item.CoinBoosterItem;
import net.mcreator.hostilecivilization.item.CoinItem;
import net.mcreator.hostilecivilization.item.EndShopAmuletItem;
import net.mcreator.hostilecivilization.item.FlashbangItem;
import net.mcreator.hostilecivilization.item.GrakteshdictionaryItem;
import net.mcreator.hostilecivilization.item.GrenadeLVL1Item;
import net.mcreator.hostilecivilization.item.GrenadeLVL2Item;
import net.mcreator.hostilecivilization.item.GrenadeLVL3Item;
import net.mcreator.hostilecivilization.item.GrenadeLVL4Item;
import net.mcreator.hostilecivilization.item.MacheteItem;
import net.mcreator.hostilecivilization.item.MolotovItem;
import net.mcreator.hostilecivilization.item.MossariteAxeItem;
import net.mcreator.hostilecivilization.item.MossariteHoeItem;
import net.mcreator.hostilecivilization.item.MossariteItem;
import net.mcreator.hostilecivilization.item.MossaritePickaxeItem;
import net.mcreator.hostilecivilization.item.MossariteShovelItem;
import net.mcreator.hostilecivilization.item.MossariteSwordItem;
import net.mcreator.hostilecivilization.item.RadarItem;
import net.mcreator.hostilecivilization.item.RaiderausFragment1Item;
import net.mcreator.hostilecivilization.item.RaiderausFragment2Item;
import net.mcreator.hostilecivilization.item.RaiderausFragment3Item;
import net.mcreator.hostilecivilization.item.RaiderausFragment4Item;
import net.mcreator.hostilecivilization.item.RaiderausFragment5Item;
import net.mcreator.hostilecivilization.item.RaiderausFragment6Item;
import net.mcreator.hostilecivilization.item.Rappo1Item;
import net.mcreator.hostilecivilization.item.Rappo1TranslatedItem;
import net.mcreator.hostilecivilization.item.Rappo2Item;
import net.mcreator.hostilecivilization.item.Rappo2TranslatedItem;
import net.mcreator.hostilecivilization.item.Schemat1Item;
import net.mcreator.hostilecivilization.item.Scheme2Item;
import net.mcreator.hostilecivilization.item.Scheme3Item;
import net.mcreator.hostilecivilization.item.Scheme4Item;
import net.mcreator.hostilecivilization.item.Scheme5Item;
import net.mcreator.hostilecivilization.item.Scheme6Item;
import net.mcreator.hostilecivilization.item.Scheme7Item;
import net.mcreator.hostilecivilization.item.Scheme8Item;
import net.mcreator.hostilecivilization.item.ShopAmuletItem;
import net.mcreator.hostilecivilization.item.SmasherausFragment1Item;
import net.mcreator.hostilecivilization.item.SmasherausFragment2Item;
import net.mcreator.hostilecivilization.item.SmasherausFragment3Item;
import net.mcreator.hostilecivilization.item.SmasherausFragment4Item;
import net.mcreator.hostilecivilization.item.SmasherausFragment5Item;
import net.mcreator.hostilecivilization.item.SmasherausFragment6Item;
import net.mcreator.hostilecivilization.item.SmasherausFragment7Item;
import net.mcreator.hostilecivilization.item.SmasherausFragment8Item;
import net.mcreator.hostilecivilization.item.TrotylItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state: one DeferredRegister and one public RegistryObject handle per item.
 * Other code reaches an item through these handles, and get() on a handle only works once Forge
 * has run the matching supplier.
 */
public class HostileCivilizationModItems {
	/**
	 * Must stay the first field, because Java runs static initializers in source order and every
	 * later field calls REGISTRY.register or block(), which also uses REGISTRY. If this line moved
	 * below any of them, that call would hit a null REGISTRY and class loading would fail. Forge
	 * runs the queued suppliers only after this register is attached to the mod event bus. The
	 * namespace given here becomes the first part of every item id, so "coin" becomes
	 * hostile_civilization:coin.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "hostile_civilization");
	/**
	 * Spawn egg entries pass the entity RegistryObject itself, not its value, so ForgeSpawnEggItem
	 * can resolve the EntityType lazily. Resolving it here would fail, because entity types are
	 * not registered yet while this class loads. The two ints are the egg's primary and secondary
	 * colours as packed ARGB values. For example, -65536 is 0xFFFF0000, which leaves 0xFF0000 as
	 * the RGB part, and -1 is 0xFFFFFFFF, which leaves 0xFFFFFF.
	 */
	public static final RegistryObject<Item> CASTAWAY_1_SPAWN_EGG = REGISTRY.register("castaway_1_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAY_1, -1, -65536, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAY_2_SPAWN_EGG = REGISTRY.register("castaway_2_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAY_2, -1, -65536, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAY_3_SPAWN_EGG = REGISTRY.register("castaway_3_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAY_3, -1, -65536, new Item.Properties()));
	/**
	 * Block items go through the one-argument block helper. The item's id is copied from the
	 * block's id, so this entry is registered under the same path as
	 * HostileCivilizationModBlocks.CASTAWAY_3SPAWNBLOCK and has no name string of its own here.
	 */
	public static final RegistryObject<Item> CASTAWAY_3SPAWNBLOCK = block(HostileCivilizationModBlocks.CASTAWAY_3SPAWNBLOCK);
	public static final RegistryObject<Item> CASTAWAY_4_SPAWN_EGG = REGISTRY.register("castaway_4_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAY_4, -1, -65536, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAY_5_SPAWN_EGG = REGISTRY.register("castaway_5_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAY_5, -1, -65536, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAY_6_SPAWN_EGG = REGISTRY.register("castaway_6_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAY_6, -1, -65536, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAY_7_SPAWN_EGG = REGISTRY.register("castaway_7_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAY_7, -1, -65536, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAY_8_SPAWN_EGG = REGISTRY.register("castaway_8_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAY_8, -1, -65536, new Item.Properties()));
	/**
	 * Custom items are built by their own classes through no-argument constructors, so any
	 * properties such as stack size or durability are set inside those classes, not in this file.
	 * The lambda delays construction until Forge runs the supplier during item registration.
	 */
	public static final RegistryObject<Item> GRAKTESHDICTIONARY = REGISTRY.register("grakteshdictionary",
			() -> new GrakteshdictionaryItem());
	/**
	 * The string is only the path part of the id and must be unique within this register.
	 * DeferredRegister rejects a second registration of the same name, which would stop the class
	 * from loading.
	 */
	public static final RegistryObject<Item> COIN = REGISTRY.register("coin", () -> new CoinItem());
	/**
	 * Leader eggs use -16777216, which is 0xFF000000, a fully opaque colour whose RGB part is
	 * 0x000000. That colour sets them apart from the plain castaway eggs above, which use -1 and
	 * -65536.
	 */
	public static final RegistryObject<Item> CASTAWAY_LEADER_LVL_1_SPAWN_EGG = REGISTRY.register("castaway_leader_lvl_1_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAY_LEADER_LVL_1, -16777216, -65536, new Item.Properties()));
	public static final RegistryObject<Item> SHOP_AMULET = REGISTRY.register("shop_amulet", () -> new ShopAmuletItem());
	/**
	 * Like every block() entry, this goes through the helper with default properties, so the
	 * BlockItem gets a fresh Item.Properties with nothing set on it.
	 */
	public static final RegistryObject<Item> TNTX_3 = block(HostileCivilizationModBlocks.TNTX_3);
	public static final RegistryObject<Item> CASTAWAY_9_SPAWN_EGG = REGISTRY.register("castaway_9_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAY_9, -1, -65536, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAY_10_SPAWN_EGG = REGISTRY.register("castaway_10_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAY_10, -1, -65536, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAY_11_SPAWN_EGG = REGISTRY.register("castaway_11_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAY_11, -1, -65536, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAY_12_SPAWN_EGG = REGISTRY.register("castaway_12_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAY_12, -1, -65536, new Item.Properties()));
	/**
	 * The second-level castaway eggs share one colour pair: -256 is 0xFFFFFF00 and -3355444 is
	 * 0xFFCCCCCC. Every CASTAWAYLVL_2 variant below reuses this pair, so their eggs differ only by
	 * model and texture.
	 */
	public static final RegistryObject<Item> CASTAWAYLVL_2_SPAWN_EGG = REGISTRY.register("castawaylvl_2_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_2, -256, -3355444, new Item.Properties()));
	/**
	 * Declaration order here only decides static initialization order and the order of the queued
	 * suppliers. An entry can move without changing its id, because the id comes from the block,
	 * not from this field's position.
	 */
	public static final RegistryObject<Item> BLOCK_REMOVER = block(HostileCivilizationModBlocks.BLOCK_REMOVER);
	public static final RegistryObject<Item> CASTAWAYLVL_2MODEL_2_SPAWN_EGG = REGISTRY.register("castawaylvl_2model_2_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_2, -256, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> TNTX_8 = block(HostileCivilizationModBlocks.TNTX_8);
	public static final RegistryObject<Item> SCHEMAT_1 = REGISTRY.register("schemat_1", () -> new Schemat1Item());
	public static final RegistryObject<Item> SAFE = block(HostileCivilizationModBlocks.SAFE);
	public static final RegistryObject<Item> CODE = REGISTRY.register("code", () -> new CodeItem());
	public static final RegistryObject<Item> CASTAWAYLVL_2MODEL_3_SPAWN_EGG = REGISTRY.register("castawaylvl_2model_3_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_3, -256, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAYLVL_2MODEL_4_SPAWN_EGG = REGISTRY.register("castawaylvl_2model_4_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_4, -256, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> SCHEME_2 = REGISTRY.register("scheme_2", () -> new Scheme2Item());
	public static final RegistryObject<Item> CASTAWAYLVL_2MODEL_5_SPAWN_EGG = REGISTRY.register("castawaylvl_2model_5_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_5, -256, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAYLVL_2MODEL_6_SPAWN_EGG = REGISTRY.register("castawaylvl_2model_6_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_6, -256, -3355444, new Item.Properties()));
	/**
	 * This leader egg keeps the -16777216 primary colour of the first leader but uses -256 as its
	 * secondary colour. Only the secondary colour separates the eggs of the two leader levels.
	 */
	public static final RegistryObject<Item> CASTAWAY_LEADER_LVL_2_SPAWN_EGG = REGISTRY.register("castaway_leader_lvl_2_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAY_LEADER_LVL_2, -16777216, -256, new Item.Properties()));
	public static final RegistryObject<Item> GRENADE_LVL_1 = REGISTRY.register("grenade_lvl_1", () -> new GrenadeLVL1Item());
	public static final RegistryObject<Item> GRENADE_LVL_2 = REGISTRY.register("grenade_lvl_2", () -> new GrenadeLVL2Item());
	public static final RegistryObject<Item> CASTAWAYLVL_2MODEL_7_SPAWN_EGG = REGISTRY.register("castawaylvl_2model_7_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_7, -256, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> GRENADE_LVL_3 = REGISTRY.register("grenade_lvl_3", () -> new GrenadeLVL3Item());
	public static final RegistryObject<Item> SCHEME_3 = REGISTRY.register("scheme_3", () -> new Scheme3Item());
	public static final RegistryObject<Item> CASTAWAYLVL_2MODEL_8_SPAWN_EGG = REGISTRY.register("castawaylvl_2model_8_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_8, -256, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAYLVL_2MODEL_9_SPAWN_EGG = REGISTRY.register("castawaylvl_2model_9_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_9, -256, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> TROTYL = REGISTRY.register("trotyl", () -> new TrotylItem());
	/**
	 * Smasheraus eggs, hostile and friendly and both stages, all use -256 with -3407872
	 * (0xFFCC0000). The entity supplier is the only thing that tells these four entries apart.
	 */
	public static final RegistryObject<Item> SMASHERAUS_SPAWN_EGG = REGISTRY.register("smasheraus_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.SMASHERAUS, -256, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> TNT_OBSIDIAN_DESTRUCTOR = block(HostileCivilizationModBlocks.TNT_OBSIDIAN_DESTRUCTOR);
	/**
	 * The third-level castaway eggs use -16777012, which is 0xFF0000CC, with -1 as the secondary
	 * colour. The same pair repeats for every CASTAWAYLVL_3 variant down to model 7.
	 */
	public static final RegistryObject<Item> CASTAWAYLVL_3MODEL_1_SPAWN_EGG = REGISTRY.register("castawaylvl_3model_1_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_1, -16777012, -1, new Item.Properties()));
	public static final RegistryObject<Item> SMASHERAUS_FRIENDLY_SPAWN_EGG = REGISTRY.register("smasheraus_friendly_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.SMASHERAUS_FRIENDLY, -256, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> SMASHERAUS_STAGE_2_SPAWN_EGG = REGISTRY.register("smasheraus_stage_2_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.SMASHERAUS_STAGE_2, -256, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> SMASHERAUS_STAGE_2_FRIENDLY_SPAWN_EGG = REGISTRY.register("smasheraus_stage_2_friendly_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.SMASHERAUS_STAGE_2_FRIENDLY, -256, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> SCHEME_4 = REGISTRY.register("scheme_4", () -> new Scheme4Item());
	public static final RegistryObject<Item> SCHEME_5 = REGISTRY.register("scheme_5", () -> new Scheme5Item());
	public static final RegistryObject<Item> REINFORCED_NETHER_BRICK = block(HostileCivilizationModBlocks.REINFORCED_NETHER_BRICK);
	public static final RegistryObject<Item> SCHEME_6 = REGISTRY.register("scheme_6", () -> new Scheme6Item());
	public static final RegistryObject<Item> TNTX_12 = block(HostileCivilizationModBlocks.TNTX_12);
	/**
	 * The eight fragment items each have their own class, with no shared constructor argument.
	 * Adding a ninth fragment means a new item class plus a new entry here with a new unique name.
	 */
	public static final RegistryObject<Item> SMASHERAUS_FRAGMENT_1 = REGISTRY.register("smasheraus_fragment_1", () -> new SmasherausFragment1Item());
	public static final RegistryObject<Item> SMASHERAUS_FRAGMENT_2 = REGISTRY.register("smasheraus_fragment_2", () -> new SmasherausFragment2Item());
	public static final RegistryObject<Item> SMASHERAUS_FRAGMENT_3 = REGISTRY.register("smasheraus_fragment_3", () -> new SmasherausFragment3Item());
	public static final RegistryObject<Item> SMASHERAUS_FRAGMENT_4 = REGISTRY.register("smasheraus_fragment_4", () -> new SmasherausFragment4Item());
	public static final RegistryObject<Item> SMASHERAUS_FRAGMENT_5 = REGISTRY.register("smasheraus_fragment_5", () -> new SmasherausFragment5Item());
	public static final RegistryObject<Item> SMASHERAUS_FRAGMENT_6 = REGISTRY.register("smasheraus_fragment_6", () -> new SmasherausFragment6Item());
	public static final RegistryObject<Item> SMASHERAUS_FRAGMENT_7 = REGISTRY.register("smasheraus_fragment_7", () -> new SmasherausFragment7Item());
	public static final RegistryObject<Item> SMASHERAUS_FRAGMENT_8 = REGISTRY.register("smasheraus_fragment_8", () -> new SmasherausFragment8Item());
	public static final RegistryObject<Item> TNTX_20 = block(HostileCivilizationModBlocks.TNTX_20);
	public static final RegistryObject<Item> CASTAWAYLVL_3MODEL_2_SPAWN_EGG = REGISTRY.register("castawaylvl_3model_2_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_2, -16777012, -1, new Item.Properties()));
	public static final RegistryObject<Item> AGNAR_CLASS_A_SPAWN_EGG = REGISTRY.register("agnar_class_a_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.AGNAR_CLASS_A, -16777216, -3407872, new Item.Properties()));
	/**
	 * The plain book and the translated book are separate items with separate ids. Nothing in this
	 * file links one to the other, so any conversion between them has to happen in the item or
	 * procedure code.
	 */
	public static final RegistryObject<Item> AGNAR_BOOK = REGISTRY.register("agnar_book", () -> new AgnarBookItem());
	public static final RegistryObject<Item> AGNAR_BOOK_TRANSLATED = REGISTRY.register("agnar_book_translated", () -> new AgnarBookTranslatedItem());
	public static final RegistryObject<Item> CASTAWAYLVL_3MODEL_3_SPAWN_EGG = REGISTRY.register("castawaylvl_3model_3_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_3, -16777012, -1, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAYLVL_3MODEL_4_SPAWN_EGG = REGISTRY.register("castawaylvl_3model_4_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_4, -16777012, -1, new Item.Properties()));
	public static final RegistryObject<Item> TNTX_50 = block(HostileCivilizationModBlocks.TNTX_50);
	/**
	 * Masked eggs use -16711681 (0xFF00FFFF) with -16724992 (0xFF00CC00). No MASKED_5 egg is
	 * registered in this file; the numbering jumps from 4 to 6.
	 */
	public static final RegistryObject<Item> MASKED_1_SPAWN_EGG = REGISTRY.register("masked_1_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.MASKED_1, -16711681, -16724992, new Item.Properties()));
	public static final RegistryObject<Item> MASKED_2_SPAWN_EGG = REGISTRY.register("masked_2_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.MASKED_2, -16711681, -16724992, new Item.Properties()));
	public static final RegistryObject<Item> MOLOTOV = REGISTRY.register("molotov", () -> new MolotovItem());
	public static final RegistryObject<Item> MASKED_3_SPAWN_EGG = REGISTRY.register("masked_3_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.MASKED_3, -16711681, -16724992, new Item.Properties()));
	public static final RegistryObject<Item> MASKED_4_SPAWN_EGG = REGISTRY.register("masked_4_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.MASKED_4, -16711681, -16724992, new Item.Properties()));
	public static final RegistryObject<Item> AGNAR_CLASS_B_SPAWN_EGG = REGISTRY.register("agnar_class_b_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.AGNAR_CLASS_B, -16777216, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> AGNAR_CLASS_C_SPAWN_EGG = REGISTRY.register("agnar_class_c_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.AGNAR_CLASS_C, -16777216, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> AGNAR_CLASS_D_SPAWN_EGG = REGISTRY.register("agnar_class_d_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.AGNAR_CLASS_D, -16777216, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> AGNAR_CLASS_E_SPAWN_EGG = REGISTRY.register("agnar_class_e_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.AGNAR_CLASS_E, -16777216, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAY_LEADER_LVL_3_SPAWN_EGG = REGISTRY.register("castaway_leader_lvl_3_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAY_LEADER_LVL_3, -16777216, -16777012, new Item.Properties()));
	/**
	 * The code, safe, and scheme entries are ordinary registrations. Nothing here ties a code item
	 * to a safe block; any such pairing lives in the item and block classes.
	 */
	public static final RegistryObject<Item> CODE_2 = REGISTRY.register("code_2", () -> new Code2Item());
	public static final RegistryObject<Item> SAFE_2 = block(HostileCivilizationModBlocks.SAFE_2);
	public static final RegistryObject<Item> CASTAWAYLVL_3MODEL_5_SPAWN_EGG = REGISTRY.register("castawaylvl_3model_5_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_5, -16777012, -1, new Item.Properties()));
	public static final RegistryObject<Item> KIDNAPPED_VILLAGER_SPAWN_EGG = REGISTRY.register("kidnapped_villager_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.KIDNAPPED_VILLAGER, -6737152, -16711936, new Item.Properties()));
	public static final RegistryObject<Item> COIN_BLOCK = block(HostileCivilizationModBlocks.COIN_BLOCK);
	public static final RegistryObject<Item> CHANGE_SETTINGS = REGISTRY.register("change_settings", () -> new ChangeSettingsItem());
	public static final RegistryObject<Item> SCHEME_7 = REGISTRY.register("scheme_7", () -> new Scheme7Item());
	public static final RegistryObject<Item> GRENADE_LVL_4 = REGISTRY.register("grenade_lvl_4", () -> new GrenadeLVL4Item());
	public static final RegistryObject<Item> REINFORCED_OMEGA_COBBLESTONE = block(HostileCivilizationModBlocks.REINFORCED_OMEGA_COBBLESTONE);
	public static final RegistryObject<Item> TNTX_100 = block(HostileCivilizationModBlocks.TNTX_100);
	public static final RegistryObject<Item> CASTAWAYLVL_3_MODEL_6_SPAWN_EGG = REGISTRY.register("castawaylvl_3_model_6_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_3_MODEL_6, -16777012, -1, new Item.Properties()));
	/**
	 * The lambda makes Forge build exactly one instance of the item when it runs the supplier.
	 * Every stack of this item then points to that single Item object.
	 */
	public static final RegistryObject<Item> BEDROCK_DESTRUCTOR = REGISTRY.register("bedrock_destructor", () -> new BedrockDestructorItem());
	public static final RegistryObject<Item> CASTAWAYLVL_3MODEL_7_SPAWN_EGG = REGISTRY.register("castawaylvl_3model_7_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_7, -16777012, -1, new Item.Properties()));
	public static final RegistryObject<Item> END_SHOP_AMULET = REGISTRY.register("end_shop_amulet", () -> new EndShopAmuletItem());
	public static final RegistryObject<Item> SCHEME_8 = REGISTRY.register("scheme_8", () -> new Scheme8Item());
	/**
	 * This egg uses -256 with -6711040 (0xFF999900). Like every egg here, it gets a new
	 * Item.Properties with nothing else set.
	 */
	public static final RegistryObject<Item> ATOMIC_BOMB_SPAWN_EGG = REGISTRY.register("atomic_bomb_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.ATOMIC_BOMB, -256, -6711040, new Item.Properties()));
	public static final RegistryObject<Item> CLEAR_POTION = REGISTRY.register("clear_potion", () -> new ClearPotionItem());
	public static final RegistryObject<Item> RAIDERAUS_SPAWN_EGG = REGISTRY.register("raideraus_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.RAIDERAUS, -256, -16777012, new Item.Properties()));
	public static final RegistryObject<Item> RAIDERAUS_FRIENDLY_SPAWN_EGG = REGISTRY.register("raideraus_friendly_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.RAIDERAUS_FRIENDLY, -256, -16777012, new Item.Properties()));
	/**
	 * The field name and the registry string both use the spelling riaderaus, which matches the
	 * entity field RIADERAUS_STAGE_2_FRIENDLY. Changing the string would change the item id, and
	 * any stored stacks, recipes, or loot tables that use the old id would no longer resolve.
	 */
	public static final RegistryObject<Item> RIADERAUS_STAGE_2_FRIENDLY_SPAWN_EGG = REGISTRY.register("riaderaus_stage_2_friendly_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.RIADERAUS_STAGE_2_FRIENDLY, -256, -16777012, new Item.Properties()));
	public static final RegistryObject<Item> RAIDERAUS_FRAGMENT_1 = REGISTRY.register("raideraus_fragment_1", () -> new RaiderausFragment1Item());
	public static final RegistryObject<Item> RAIDERAUS_FRAGMENT_2 = REGISTRY.register("raideraus_fragment_2", () -> new RaiderausFragment2Item());
	public static final RegistryObject<Item> RAIDERAUS_FRAGMENT_3 = REGISTRY.register("raideraus_fragment_3", () -> new RaiderausFragment3Item());
	public static final RegistryObject<Item> RAIDERAUS_FRAGMENT_4 = REGISTRY.register("raideraus_fragment_4", () -> new RaiderausFragment4Item());
	public static final RegistryObject<Item> RAIDERAUS_FRAGMENT_5 = REGISTRY.register("raideraus_fragment_5", () -> new RaiderausFragment5Item());
	public static final RegistryObject<Item> RAIDERAUS_FRAGMENT_6 = REGISTRY.register("raideraus_fragment_6", () -> new RaiderausFragment6Item());
	/**
	 * TRAP_LEAVES and TRAP_LEAVESS are two distinct blocks, so they get two distinct item ids.
	 * Both ids are copied from their blocks, so the blocks must be registered under different
	 * names, or the second registration here would collide.
	 */
	public static final RegistryObject<Item> TRAP_LEAVES = block(HostileCivilizationModBlocks.TRAP_LEAVES);
	public static final RegistryObject<Item> TRAP_LEAVESS = block(HostileCivilizationModBlocks.TRAP_LEAVESS);
	public static final RegistryObject<Item> MASKED_6_SPAWN_EGG = REGISTRY.register("masked_6_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.MASKED_6, -16711681, -16724992, new Item.Properties()));
	public static final RegistryObject<Item> MACHETE = REGISTRY.register("machete", () -> new MacheteItem());
	/**
	 * LAND_MINE and LAND_MINEE follow the same pattern. Each item takes its own block's id, so the
	 * two entries stay distinct only as long as the block names differ.
	 */
	public static final RegistryObject<Item> LAND_MINE = block(HostileCivilizationModBlocks.LAND_MINE);
	public static final RegistryObject<Item> LAND_MINEE = block(HostileCivilizationModBlocks.LAND_MINEE);
	public static final RegistryObject<Item> FLASHBANG = REGISTRY.register("flashbang", () -> new FlashbangItem());
	public static final RegistryObject<Item> MASKED_7_SPAWN_EGG = REGISTRY.register("masked_7_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.MASKED_7, -16711681, -16724992, new Item.Properties()));
	public static final RegistryObject<Item> TRADEBLOCK = block(HostileCivilizationModBlocks.TRADEBLOCK);
	public static final RegistryObject<Item> BURROWER_1_SPAWN_EGG = REGISTRY.register("burrower_1_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.BURROWER_1, -16738048, -13108, new Item.Properties()));
	public static final RegistryObject<Item> BURROWER_2_SPAWN_EGG = REGISTRY.register("burrower_2_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.BURROWER_2, -16738048, -13108, new Item.Properties()));
	public static final RegistryObject<Item> BURROWER_3_SPAWN_EGG = REGISTRY.register("burrower_3_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.BURROWER_3, -16738048, -13108, new Item.Properties()));
	public static final RegistryObject<Item> BURROWER_4_SPAWN_EGG = REGISTRY.register("burrower_4_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.BURROWER_4, -16738048, -13108, new Item.Properties()));
	public static final RegistryObject<Item> MOSSARITE = REGISTRY.register("mossarite", () -> new MossariteItem());
	public static final RegistryObject<Item> SLAMMER_SPAWN_EGG = REGISTRY.register("slammer_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.SLAMMER, -6710887, -3355648, new Item.Properties()));
	public static final RegistryObject<Item> SAFE_3 = block(HostileCivilizationModBlocks.SAFE_3);
	public static final RegistryObject<Item> CODE_3 = REGISTRY.register("code_3", () -> new Code3Item());
	public static final RegistryObject<Item> RAPPO_1 = REGISTRY.register("rappo_1", () -> new Rappo1Item());
	public static final RegistryObject<Item> RAPPO_1_TRANSLATED = REGISTRY.register("rappo_1_translated", () -> new Rappo1TranslatedItem());
	public static final RegistryObject<Item> RAPPO_2 = REGISTRY.register("rappo_2", () -> new Rappo2Item());
	public static final RegistryObject<Item> RAPPO_2_TRANSLATED = REGISTRY.register("rappo_2_translated", () -> new Rappo2TranslatedItem());
	/**
	 * The mossarite tools are each their own class with a no-argument constructor. Their tiers and
	 * attack values are set in those classes, not in this registry.
	 */
	public static final RegistryObject<Item> MOSSARITE_SWORD = REGISTRY.register("mossarite_sword", () -> new MossariteSwordItem());
	public static final RegistryObject<Item> MOSSARITE_PICKAXE = REGISTRY.register("mossarite_pickaxe", () -> new MossaritePickaxeItem());
	public static final RegistryObject<Item> MOSSARITE_AXE = REGISTRY.register("mossarite_axe", () -> new MossariteAxeItem());
	public static final RegistryObject<Item> MOSSARITE_SHOVEL = REGISTRY.register("mossarite_shovel", () -> new MossariteShovelItem());
	public static final RegistryObject<Item> MOSSARITE_HOE = REGISTRY.register("mossarite_hoe", () -> new MossariteHoeItem());
	/**
	 * This block item shares its path with HostileCivilizationModBlocks.MOSSARITE_BLOCK through
	 * the helper, in the same way as the other block entries.
	 */
	public static final RegistryObject<Item> MOSSARITE_BLOCK = block(HostileCivilizationModBlocks.MOSSARITE_BLOCK);
	public static final RegistryObject<Item> RADAR = REGISTRY.register("radar", () -> new RadarItem());
	public static final RegistryObject<Item> MASKED_8_SPAWN_EGG = REGISTRY.register("masked_8_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.MASKED_8, -16711681, -16724992, new Item.Properties()));
	/**
	 * The drommer eggs, stage 1 and stage 2, use -10066330 (0xFF666666) with -3407872. They share
	 * that secondary colour with the Smasheraus eggs.
	 */
	public static final RegistryObject<Item> DROMMER_SPAWN_EGG = REGISTRY.register("drommer_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.DROMMER, -10066330, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> CHESTS_OF_SECRETS_GAME = REGISTRY.register("chests_of_secrets_game", () -> new ChestsOfSecretsGameItem());
	public static final RegistryObject<Item> HEART_BLOCK = block(HostileCivilizationModBlocks.HEART_BLOCK);
	public static final RegistryObject<Item> BURROWER_5_SPAWN_EGG = REGISTRY.register("burrower_5_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.BURROWER_5, -16738048, -13108, new Item.Properties()));
	public static final RegistryObject<Item> BOLA = REGISTRY.register("bola", () -> new BolaItem());
	public static final RegistryObject<Item> BURROWER_6_SPAWN_EGG = REGISTRY.register("burrower_6_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.BURROWER_6, -16738048, -13108, new Item.Properties()));
	public static final RegistryObject<Item> BURROWDICTIONARY = REGISTRY.register("burrowdictionary", () -> new BurrowdictionaryItem());
	public static final RegistryObject<Item> IRON_GOLEM_UPGRADE = block(HostileCivilizationModBlocks.IRON_GOLEM_UPGRADE);
	/**
	 * This is the only entry that uses the two-argument helper. It builds an Item.Properties,
	 * calls m_41497_ with Rarity.EPIC on it, and hands it to the helper. Because the helper's
	 * lambda captures this one Properties object, the settings are fixed when the class loads. The
	 * BlockItem reads them only when Forge runs the supplier.
	 */
	public static final RegistryObject<Item> MASKED_CASE = block(HostileCivilizationModBlocks.MASKED_CASE, new Item.Properties().m_41497_(Rarity.EPIC));
	public static final RegistryObject<Item> DROMMER_STAGE_2_SPAWN_EGG = REGISTRY.register("drommer_stage_2_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.DROMMER_STAGE_2, -10066330, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAYLVL_2MODEL_10_SPAWN_EGG = REGISTRY.register("castawaylvl_2model_10_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_10, -256, -3355444, new Item.Properties()));
	/**
	 * This egg uses -6710887 (0xFF999999) with -3355444, the same secondary colour as the
	 * second-level castaway eggs.
	 */
	public static final RegistryObject<Item> GUNNERAUS_SPAWN_EGG = REGISTRY.register("gunneraus_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.GUNNERAUS, -6710887, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAYLVL_2MODEL_11_SPAWN_EGG = REGISTRY.register("castawaylvl_2model_11_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_11, -256, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> CASTAWAYLVL_2MODEL_12_SPAWN_EGG = REGISTRY.register("castawaylvl_2model_12_spawn_egg",
			() -> new ForgeSpawnEggItem(HostileCivilizationModEntities.CASTAWAYLVL_2MODEL_12, -256, -3355444, new Item.Properties()));
	/**
	 * This is the last field initializer. The helpers below are methods, so their position after
	 * the fields does not affect the order in which fields are initialized.
	 */
	public static final RegistryObject<Item> COIN_BOOSTER = REGISTRY.register("coin_booster", () -> new CoinBoosterItem());

	/**
	 * Convenience overload for block items that need no special settings. It creates a new
	 * Item.Properties on each call, so no two block items share a Properties instance, and it
	 * delegates to the two-argument form.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Registers a BlockItem for an already declared block. block.getId() is read right away, while
	 * this class loads; a RegistryObject carries its id from the moment it is created, so that
	 * read works before registration. block.get() is left inside the supplier, because the block
	 * only exists after the block registry event, which Forge fires before the item event. Calling
	 * get() outside the lambda would fail during class loading.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// The item's path is taken from m_135815_ of the block's id, so the item and the block
		// always share the same path in this namespace. Passing a block from another register
		// whose path is already used here would cause a duplicate registration.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
