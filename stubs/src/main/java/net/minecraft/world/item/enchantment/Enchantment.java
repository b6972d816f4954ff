// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft, which colours the name and appends a translated level, this stub appends the
 * plain number unstyled.
 */
public class Enchantment {
	private final int maxLevel;

	public Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getMinLevel() {
		return 1;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public String getDescriptionId() {
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(this);
		return "enchantment." + (id == null ? "unregistered" : id.toString().replace(':', '.'));
	}

	public Component getFullname(int level) {
		return Component.m_237113_(Component.m_237115_(getDescriptionId()).getString() + (maxLevel == 1 ? "" : " " + level));
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(this);
		return id == null ? "Enchantment" : id.toString();
	}
}
