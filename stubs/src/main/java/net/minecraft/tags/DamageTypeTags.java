// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
	private static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = ResourceKey.createRegistryKey(new ResourceLocation("damage_type"));
	private static final Map<TagKey<DamageType>, Set<String>> MEMBERS = new HashMap<>();

	public static final TagKey<DamageType> f_268745_ = create("is_fire", "in_fire", "on_fire", "lava", "hot_floor", "unattributed_fireball", "fireball"); // IS_FIRE
	public static final TagKey<DamageType> f_268415_ = create("is_explosion", "fireworks", "explosion", "player_explosion", "bad_respawn_point"); // IS_EXPLOSION
	public static final TagKey<DamageType> f_268549_ = create("is_fall", "fall", "stalagmite"); // IS_FALL
	public static final TagKey<DamageType> f_268725_ = create("is_lightning", "lightning_bolt"); // IS_LIGHTNING
	public static final TagKey<DamageType> f_268490_ = create("bypasses_armor", "on_fire", "in_wall", "cramming", "drown", "fly_into_wall", "generic", "wither", "dragon_breath", "starve",
			"fall", "freeze", "stalagmite", "magic", "indirect_magic", "out_of_world", "generic_kill", "sonic_boom", "outside_border"); // BYPASSES_ARMOR
	public static final TagKey<DamageType> f_268738_ = create("bypasses_invulnerability", "out_of_world", "generic_kill"); // BYPASSES_INVULNERABILITY
	public static final TagKey<DamageType> IS_PROJECTILE = create("is_projectile", "arrow", "trident", "mob_projectile", "unattributed_fireball", "fireball", "wither_skull", "thrown");
	public static final TagKey<DamageType> IS_DROWNING = create("is_drowning", "drown");
	public static final TagKey<DamageType> IS_FREEZING = create("is_freezing", "freeze");
	public static final TagKey<DamageType> BYPASSES_EFFECTS = create("bypasses_effects", "starve");
	public static final TagKey<DamageType> BYPASSES_RESISTANCE = create("bypasses_resistance", "out_of_world", "generic_kill");
	public static final TagKey<DamageType> BYPASSES_ENCHANTMENTS = create("bypasses_enchantments", "sonic_boom");
	public static final TagKey<DamageType> WITCH_RESISTANT_TO = create("witch_resistant_to", "magic", "indirect_magic", "sonic_boom", "thorns");
	public static final TagKey<DamageType> NO_IMPACT = create("no_impact", "drown");

	private static TagKey<DamageType> create(String name, String... members) {
		TagKey<DamageType> tag = TagKey.create(DAMAGE_TYPE, new ResourceLocation(name));
		MEMBERS.put(tag, Set.of(members));
		return tag;
	}

	/** Vanilla membership of the damage type tags above (the game reads it from data/minecraft/tags/damage_type). */
	public static boolean contains(TagKey<DamageType> tag, ResourceKey<DamageType> type) {
		Set<String> members = MEMBERS.get(tag);
		// Membership is fixed here and only minecraft namespace types can match, while in the game
		// data packs can add damage types of any namespace to these tags.
		return members != null && type != null && "minecraft".equals(type.location().getNamespace()) && members.contains(type.location().getPath());
	}
}
