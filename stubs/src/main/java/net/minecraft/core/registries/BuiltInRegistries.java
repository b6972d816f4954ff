// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;

public class BuiltInRegistries {
	/**
	 * Unknown ids give null here; the game's block, item and entity-type registries are defaulted
	 * (air, air, pig), and all of its registries start filled with vanilla entries.
	 */
	public static final Registry<net.minecraft.world.level.block.Block> BLOCK = new MappedRegistry<>(Registries.BLOCK);
	public static final Registry<net.minecraft.world.item.Item> ITEM = new MappedRegistry<>(Registries.ITEM);
	public static final Registry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPE = new MappedRegistry<>(Registries.ENTITY_TYPE);
	public static final Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPE = new MappedRegistry<>(Registries.BLOCK_ENTITY_TYPE);
	public static final Registry<net.minecraft.world.effect.MobEffect> MOB_EFFECT = new MappedRegistry<>(Registries.MOB_EFFECT);
	public static final Registry<net.minecraft.world.item.enchantment.Enchantment> ENCHANTMENT = new MappedRegistry<>(Registries.ENCHANTMENT);
	public static final Registry<net.minecraft.sounds.SoundEvent> SOUND_EVENT = new MappedRegistry<>(Registries.SOUND_EVENT);
	public static final Registry<net.minecraft.world.inventory.MenuType<?>> MENU = new MappedRegistry<>(Registries.MENU);
	public static final Registry<net.minecraft.core.particles.ParticleType<?>> PARTICLE_TYPE = new MappedRegistry<>(Registries.PARTICLE_TYPE);
	public static final Registry<net.minecraft.world.item.CreativeModeTab> CREATIVE_MODE_TAB = new MappedRegistry<>(Registries.CREATIVE_MODE_TAB);

	public static final Registry<net.minecraft.world.item.enchantment.Enchantment> f_256876_ = ENCHANTMENT;
	public static final Registry<net.minecraft.sounds.SoundEvent> f_256894_ = SOUND_EVENT;
}
