// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = create("block", BuiltInRegistries.BLOCK);
	public static final IForgeRegistry<Item> ITEMS = create("item", BuiltInRegistries.ITEM);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = create("mob_effect", BuiltInRegistries.MOB_EFFECT);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create("sound_event", BuiltInRegistries.SOUND_EVENT);
	/**
	 * Potions go to a fresh registry of their own here, not the built-in potion registry that
	 * Forge's POTIONS wraps.
	 */
	public static final IForgeRegistry<Potion> POTIONS = create("potion", new MappedRegistry<>(null));
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = create("enchantment", BuiltInRegistries.ENCHANTMENT);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create("entity_type", BuiltInRegistries.ENTITY_TYPE);
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = create("block_entity_type", BuiltInRegistries.BLOCK_ENTITY_TYPE);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = create("menu", BuiltInRegistries.MENU);

	private static <T> IForgeRegistry<T> create(String name, Registry<T> registry) {
		return new ForgeRegistry<>(new ResourceLocation("minecraft", name), registry);
	}

	static {
		// Forge's class runs no such bootstrap when it loads.
		net.minecraft.world.item.Items.bootstrap();
		net.minecraft.world.item.alchemy.Potions.bootstrap();
		net.minecraft.world.item.enchantment.Enchantments.bootstrap();
	}
}
