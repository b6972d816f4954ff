// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	/**
	 * Only these eleven enchantments are registered in this stub, under minecraft ids; Minecraft
	 * registers many more.
	 */
	public static final Enchantment ALL_DAMAGE_PROTECTION = register("protection", new Enchantment(4));
	public static final Enchantment DEPTH_STRIDER = register("depth_strider", new Enchantment(3));
	public static final Enchantment SHARPNESS = register("sharpness", new Enchantment(5));
	public static final Enchantment BLOCK_EFFICIENCY = register("efficiency", new Enchantment(5));
	public static final Enchantment UNBREAKING = register("unbreaking", new Enchantment(3));
	public static final Enchantment POWER_ARROWS = register("power", new Enchantment(5));
	public static final Enchantment FLAMING_ARROWS = register("flame", new Enchantment(1));
	public static final Enchantment INFINITY_ARROWS = register("infinity", new Enchantment(1));
	public static final Enchantment MOB_LOOTING = register("looting", new Enchantment(3));
	public static final Enchantment BLOCK_FORTUNE = register("fortune", new Enchantment(3));
	public static final Enchantment SOUL_SPEED = register("soul_speed", new Enchantment(3));

	public static final Enchantment f_44965_ = ALL_DAMAGE_PROTECTION;
	public static final Enchantment f_44973_ = DEPTH_STRIDER;
	public static final Enchantment f_44977_ = SHARPNESS;
	public static final Enchantment f_44984_ = BLOCK_EFFICIENCY;
	public static final Enchantment f_44986_ = UNBREAKING;
	public static final Enchantment f_44988_ = POWER_ARROWS;
	public static final Enchantment f_44990_ = FLAMING_ARROWS;
	public static final Enchantment f_44952_ = INFINITY_ARROWS;

	private static Enchantment register(String id, Enchantment enchantment) {
		ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", id), enchantment);
		return enchantment;
	}

	public static void bootstrap() {
	}
}
