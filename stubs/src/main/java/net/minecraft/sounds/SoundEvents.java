// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11668_ = register("block.anvil.land"); // ANVIL_LAND
	public static final SoundEvent f_11671_ = register("block.anvil.use"); // ANVIL_USE
	public static final SoundEvent f_11852_ = register("entity.enderman.teleport"); // ENDERMAN_TELEPORT
	public static final SoundEvent f_11860_ = register("block.end_portal.spawn"); // END_PORTAL_SPAWN
	public static final SoundEvent f_11894_ = register("entity.ender_dragon.growl"); // ENDER_DRAGON_GROWL
	public static final SoundEvent f_12019_ = register("entity.item.pickup"); // ITEM_PICKUP
	public static final SoundEvent f_12057_ = register("entity.iron_golem.attack"); // IRON_GOLEM_ATTACK
	public static final SoundEvent f_12275_ = register("entity.player.levelup"); // PLAYER_LEVELUP
	public static final SoundEvent f_12507_ = register("entity.villager.no"); // VILLAGER_NO
	public static final SoundEvent f_12509_ = register("entity.villager.yes"); // VILLAGER_YES
	public static final SoundEvent f_12512_ = register("entity.tnt.primed"); // TNT_PRIMED
	public static final SoundEvent f_12520_ = register("item.trident.throw"); // TRIDENT_THROW
	public static final SoundEvent f_12558_ = register("entity.wither.shoot"); // WITHER_SHOOT
	public static final SoundEvent f_12562_ = register("entity.wither_skeleton.step"); // WITHER_SKELETON_STEP
	public static final SoundEvent f_12563_ = register("entity.wither.spawn"); // WITHER_SPAWN

	/**
	 * Only builds the event. Unlike the game, which also registers it in the built-in sound event
	 * registry under this id, this stub adds nothing to any registry.
	 */
	private static SoundEvent register(String id) {
		return SoundEvent.m_262824_(new ResourceLocation(id));
	}
}
