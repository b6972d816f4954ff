// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.damagesource;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	private static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = ResourceKey.createRegistryKey(new ResourceLocation("damage_type"));
	/**
	 * The game's DamageTypes holds only keys; the types themselves live in a data-driven registry
	 * that data packs can change, so this fixed map may not match a running game.
	 */
	private static final Map<ResourceKey<DamageType>, DamageType> VALUES = new LinkedHashMap<>();

	public static final ResourceKey<DamageType> f_268631_ = register("in_fire", "inFire", 0.1F); // IN_FIRE
	public static final ResourceKey<DamageType> f_268450_ = register("lightning_bolt", "lightningBolt", 0.1F); // LIGHTNING_BOLT
	public static final ResourceKey<DamageType> ON_FIRE = register("on_fire", "onFire", 0.0F);
	public static final ResourceKey<DamageType> LAVA = register("lava", "lava", 0.1F);
	public static final ResourceKey<DamageType> HOT_FLOOR = register("hot_floor", "hotFloor", 0.1F);
	public static final ResourceKey<DamageType> IN_WALL = register("in_wall", "inWall", 0.0F);
	public static final ResourceKey<DamageType> CRAMMING = register("cramming", "cramming", 0.0F);
	public static final ResourceKey<DamageType> f_268722_ = register("drown", "drown", 0.0F); // DROWN
	public static final ResourceKey<DamageType> STARVE = register("starve", "starve", 0.0F);
	public static final ResourceKey<DamageType> CACTUS = register("cactus", "cactus", 0.1F);
	public static final ResourceKey<DamageType> f_268671_ = register("fall", "fall", 0.0F); // FALL
	public static final ResourceKey<DamageType> FLY_INTO_WALL = register("fly_into_wall", "flyIntoWall", 0.0F);
	public static final ResourceKey<DamageType> FELL_OUT_OF_WORLD = register("out_of_world", "outOfWorld", 0.0F);
	public static final ResourceKey<DamageType> GENERIC = register("generic", "generic", 0.0F);
	public static final ResourceKey<DamageType> MAGIC = register("magic", "magic", 0.0F);
	public static final ResourceKey<DamageType> WITHER = register("wither", "wither", 0.0F);
	public static final ResourceKey<DamageType> DRAGON_BREATH = register("dragon_breath", "dragonBreath", 0.0F);
	public static final ResourceKey<DamageType> DRY_OUT = register("dry_out", "dryout", 0.1F);
	public static final ResourceKey<DamageType> SWEET_BERRY_BUSH = register("sweet_berry_bush", "sweetBerryBush", 0.1F);
	public static final ResourceKey<DamageType> FREEZE = register("freeze", "freeze", 0.0F);
	public static final ResourceKey<DamageType> STALAGMITE = register("stalagmite", "stalagmite", 0.0F);
	public static final ResourceKey<DamageType> FALLING_BLOCK = register("falling_block", "fallingBlock", 0.1F);
	public static final ResourceKey<DamageType> FALLING_ANVIL = register("falling_anvil", "anvil", 0.1F);
	public static final ResourceKey<DamageType> FALLING_STALACTITE = register("falling_stalactite", "fallingStalactite", 0.1F);
	public static final ResourceKey<DamageType> STING = register("sting", "sting", 0.1F);
	public static final ResourceKey<DamageType> MOB_ATTACK = register("mob_attack", "mob", 0.1F);
	public static final ResourceKey<DamageType> MOB_ATTACK_NO_AGGRO = register("mob_attack_no_aggro", "mob", 0.1F);
	public static final ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack", "player", 0.1F);
	public static final ResourceKey<DamageType> ARROW = register("arrow", "arrow", 0.1F);
	public static final ResourceKey<DamageType> f_268714_ = register("trident", "trident", 0.1F); // TRIDENT
	public static final ResourceKey<DamageType> MOB_PROJECTILE = register("mob_projectile", "mob", 0.1F);
	public static final ResourceKey<DamageType> FIREWORKS = register("fireworks", "fireworks", 0.1F);
	public static final ResourceKey<DamageType> FIREBALL = register("fireball", "fireball", 0.1F);
	public static final ResourceKey<DamageType> UNATTRIBUTED_FIREBALL = register("unattributed_fireball", "onFire", 0.1F);
	public static final ResourceKey<DamageType> WITHER_SKULL = register("wither_skull", "witherSkull", 0.1F);
	public static final ResourceKey<DamageType> THROWN = register("thrown", "thrown", 0.1F);
	public static final ResourceKey<DamageType> INDIRECT_MAGIC = register("indirect_magic", "indirectMagic", 0.0F);
	public static final ResourceKey<DamageType> THORNS = register("thorns", "thorns", 0.1F);
	public static final ResourceKey<DamageType> f_268565_ = register("explosion", "explosion", 0.1F); // EXPLOSION
	public static final ResourceKey<DamageType> f_268448_ = register("player_explosion", "explosion.player", 0.1F); // PLAYER_EXPLOSION
	public static final ResourceKey<DamageType> SONIC_BOOM = register("sonic_boom", "sonic_boom", 0.0F);
	public static final ResourceKey<DamageType> BAD_RESPAWN_POINT = register("bad_respawn_point", "badRespawnPoint", 0.1F);
	public static final ResourceKey<DamageType> OUTSIDE_BORDER = register("outside_border", "outsideBorder", 0.0F);
	public static final ResourceKey<DamageType> GENERIC_KILL = register("generic_kill", "genericKill", 0.0F);

	/**
	 * Records only the message id and exhaustion; the game's bootstrap also gives each type a
	 * difficulty scaling, an effects kind and a death message type, which are not set here.
	 */
	private static ResourceKey<DamageType> register(String path, String msgId, float exhaustion) {
		ResourceKey<DamageType> key = ResourceKey.create(DAMAGE_TYPE, new ResourceLocation(path));
		VALUES.put(key, new DamageType(msgId, exhaustion));
		return key;
	}

	/** The vanilla damage types by key (the game's damage_type registry, bootstrapped). */
	public static Map<ResourceKey<DamageType>, DamageType> values() {
		return VALUES;
	}
}
