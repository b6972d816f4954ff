// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.item.alchemy;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.registries.ForgeRegistries;

public class Potion {
	@Nullable
	private final String name;
	private final List<MobEffectInstance> effects;

	public Potion(MobEffectInstance... effects) {
		this(null, effects);
	}

	public Potion(@Nullable String name, MobEffectInstance... effects) {
		this.name = name;
		this.effects = List.of(effects);
	}

	public String getName(String prefix) {
		if (name != null)
			return prefix + name;
		ResourceLocation id = ForgeRegistries.POTIONS.getKey(this);
		return prefix + (id == null ? "empty" : id.toString().substring(id.toString().indexOf(':') + 1));
	}

	public List<MobEffectInstance> getEffects() {
		return effects;
	}

	public boolean hasInstantEffects() {
		// Always false in this stub; the game's Potion gives true when any of its effects is
		// instantaneous.
		return false;
	}
}
