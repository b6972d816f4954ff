/*
 * Checks after a single mod load that each listed registry holds exactly the expected number of
 * entries in the hostile_civilization namespace, and that the client side is wired up as well:
 * creative tab contents, config file, default attributes, network messages, entity renderers,
 * model layers and menu screens. Every figure is a fixed number, so adding or removing any
 * registered object makes this test fail until the matching number is updated.
 */
package net.mcreator.hostilecivilization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.hostilecivilization.init.HostileCivilizationModTabs;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class ModLoadingTest extends ModTest {
	/**
	 * Counts only keys in the hostile_civilization namespace, so vanilla entries and other mods
	 * sharing the registry are ignored.
	 */
	private static long count(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(key -> key.getNamespace().equals("hostile_civilization")).count();
	}

	@Test
	void J01_modLoadsWithEveryRegistryFilledOnServerAndClient() {
		assertEquals(24, count(ForgeRegistries.BLOCKS));
		assertEquals(146, count(ForgeRegistries.ITEMS));
		assertEquals(77, count(ForgeRegistries.ENTITY_TYPES));
		assertEquals(3, count(ForgeRegistries.MOB_EFFECTS));
		assertEquals(54, count(ForgeRegistries.SOUND_EVENTS));
		assertEquals(52, count(ForgeRegistries.MENU_TYPES));
		assertEquals(144, HostileCivilizationModTabs.CASTAWAY.get().getDisplayItems().size());
		assertTrue(ForgeRegistries.BLOCK_ENTITY_TYPES.containsKey(new ResourceLocation("hostile_civilization", "masked_case")));
		assertTrue(ForgeRegistries.BLOCK_ENTITY_TYPES.containsKey(new ResourceLocation("hostile_civilization", "heart_block_entity")));
		// The mob config must be both registered with the loading context and written as a file
		// under the run directory's config folder.
		assertTrue(ModLoadingContext.get().getConfigs().stream().anyMatch(c -> c.getFileName().equals("hostile-civilization-mob-config.toml")));
		assertTrue(runDirectory().resolve("config/hostile-civilization-mob-config.toml").toFile().isFile());
		// Of the 77 mod entity types, the ones with a default attribute supplier are the living
		// ones, and 65 must have one.
		long living = ForgeRegistries.ENTITY_TYPES.getEntries().stream().filter(e -> e.getKey().getNamespace().equals("hostile_civilization"))
				.filter(e -> DefaultAttributes.hasSupplier(e.getValue())).count();
		assertEquals(65, living);
		long messages = HostileCivilizationMod.PACKET_HANDLER.getRegisteredMessages().size();
		assertEquals(51 + 2, messages);
		assertEquals(77, ModLoader.ENTITY_RENDERERS.keySet().stream().filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).getNamespace().equals("hostile_civilization")).count());
		assertEquals(9, ModLoader.LAYER_DEFINITIONS.keySet().stream().filter(l -> l.toString().startsWith("hostile_civilization:")).count());
		assertEquals(52, ForgeRegistries.MENU_TYPES.getEntries().stream().filter(e -> e.getKey().getNamespace().equals("hostile_civilization"))
				.filter(e -> MenuScreens.isRegistered(e.getValue())).count());
	}
}
