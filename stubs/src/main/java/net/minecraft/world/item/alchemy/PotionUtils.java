// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {
	public static final String TAG_POTION = "Potion";

	public static Potion getPotion(ItemStack stack) {
		if (stack.getTag() == null || !stack.getTag().m_128441_(TAG_POTION))
			return Potions.EMPTY;
		Potion potion = ForgeRegistries.POTIONS.getValue(new ResourceLocation(stack.getTag().m_128461_(TAG_POTION)));
		return potion == null ? Potions.EMPTY : potion;
	}

	public static List<MobEffectInstance> m_43547_(ItemStack stack) {
		// Only the potion's own effects in this stub; the game also adds the stack's
		// CustomPotionEffects.
		return getPotion(stack).getEffects();
	}

	public static List<MobEffectInstance> getMobEffects(ItemStack stack) {
		return m_43547_(stack);
	}

	public static ItemStack m_43549_(ItemStack stack, Potion potion) {
		ResourceLocation id = ForgeRegistries.POTIONS.getKey(potion);
		if (potion == Potions.EMPTY || id == null) {
			if (stack.getTag() != null)
				stack.getTag().m_128473_(TAG_POTION);
		} else {
			stack.getOrCreateTag().m_128359_(TAG_POTION, id.toString());
		}
		return stack;
	}

	public static ItemStack setPotion(ItemStack stack, Potion potion) {
		return m_43549_(stack, potion);
	}
}
