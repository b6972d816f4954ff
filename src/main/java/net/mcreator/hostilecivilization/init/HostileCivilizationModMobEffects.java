/*
 * Registers three mob effects under the hostile_civilization namespace through a deferred
 * register. Each supplier builds a new effect instance only when Forge fires registration, and the
 * RegistryObject fields resolve only after that point.
 */
package net.mcreator.hostilecivilization.init;

import net.mcreator.hostilecivilization.potion.HauntedLVL1MobEffect;
import net.mcreator.hostilecivilization.potion.HauntedLVL2MobEffect;
import net.mcreator.hostilecivilization.potion.HauntedLVL3MobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HostileCivilizationModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "hostile_civilization");
	/**
	 * The three levels are separate effects with distinct registry names, not one effect with
	 * varying amplifier.
	 */
	public static final RegistryObject<MobEffect> HAUNTED_LVL_1 = REGISTRY.register("haunted_lvl_1", () -> new HauntedLVL1MobEffect());
	public static final RegistryObject<MobEffect> HAUNTED_LVL_2 = REGISTRY.register("haunted_lvl_2", () -> new HauntedLVL2MobEffect());
	public static final RegistryObject<MobEffect> HAUNTED_LVL_3 = REGISTRY.register("haunted_lvl_3", () -> new HauntedLVL3MobEffect());
}
