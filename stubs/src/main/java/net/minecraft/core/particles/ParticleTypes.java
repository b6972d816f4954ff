// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.core.particles;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParticleTypes {
	public static final Map<String, ParticleType<?>> BY_ID = new LinkedHashMap<>();

	public static final SimpleParticleType FLAME = register("flame", new SimpleParticleType(false));
	public static final SimpleParticleType SOUL_FIRE_FLAME = register("soul_fire_flame", new SimpleParticleType(false));
	public static final SimpleParticleType SOUL = register("soul", new SimpleParticleType(false));
	public static final SimpleParticleType FLASH = register("flash", new SimpleParticleType(false));
	public static final SimpleParticleType HAPPY_VILLAGER = register("happy_villager", new SimpleParticleType(false));
	public static final SimpleParticleType HEART = register("heart", new SimpleParticleType(false));
	public static final SimpleParticleType LARGE_SMOKE = register("large_smoke", new SimpleParticleType(false));
	public static final SimpleParticleType LAVA = register("lava", new SimpleParticleType(false));
	public static final SimpleParticleType POOF = register("poof", new SimpleParticleType(false));
	public static final SimpleParticleType PORTAL = register("portal", new SimpleParticleType(false));
	public static final SimpleParticleType SMOKE = register("smoke", new SimpleParticleType(false));
	public static final SimpleParticleType SWEEP_ATTACK = register("sweep_attack", new SimpleParticleType(false));
	public static final SimpleParticleType TOTEM_OF_UNDYING = register("totem_of_undying", new SimpleParticleType(false));
	public static final SimpleParticleType ASH = register("ash", new SimpleParticleType(false));
	public static final SimpleParticleType ANGRY_VILLAGER = register("angry_villager", new SimpleParticleType(false));
	public static final ParticleType<BlockParticleOption> BLOCK = register("block", new ParticleType<BlockParticleOption>(false) {});
	public static final SimpleParticleType CLOUD = register("cloud", new SimpleParticleType(false));
	public static final SimpleParticleType CRIT = register("crit", new SimpleParticleType(false));
	public static final SimpleParticleType DRAGON_BREATH = register("dragon_breath", new SimpleParticleType(false));
	public static final SimpleParticleType ENCHANTED_HIT = register("enchanted_hit", new SimpleParticleType(false));
	public static final SimpleParticleType ENCHANT = register("enchant", new SimpleParticleType(false));
	public static final SimpleParticleType END_ROD = register("end_rod", new SimpleParticleType(false));
	public static final SimpleParticleType EXPLOSION_EMITTER = register("explosion_emitter", new SimpleParticleType(false));
	public static final SimpleParticleType EXPLOSION = register("explosion", new SimpleParticleType(false));
	public static final SimpleParticleType GLOW = register("glow", new SimpleParticleType(false));
	public static final SimpleParticleType ELECTRIC_SPARK = register("electric_spark", new SimpleParticleType(false));
	public static final SimpleParticleType SCRAPE = register("scrape", new SimpleParticleType(false));
	public static final SimpleParticleType WITCH = register("witch", new SimpleParticleType(false));
	public static final SimpleParticleType DRIPPING_LAVA = register("dripping_lava", new SimpleParticleType(false));
	public static final SimpleParticleType FALLING_LAVA = register("falling_lava", new SimpleParticleType(false));
	public static final SimpleParticleType SPLASH = register("splash", new SimpleParticleType(false));
	public static final SimpleParticleType BUBBLE = register("bubble", new SimpleParticleType(false));
	public static final SimpleParticleType NOTE = register("note", new SimpleParticleType(false));
	public static final SimpleParticleType SNOWFLAKE = register("snowflake", new SimpleParticleType(false));
	public static final SimpleParticleType ITEM_SNOWBALL = register("item_snowball", new SimpleParticleType(false));
	public static final SimpleParticleType SQUID_INK = register("squid_ink", new SimpleParticleType(false));
	public static final SimpleParticleType DAMAGE_INDICATOR = register("damage_indicator", new SimpleParticleType(false));
	public static final SimpleParticleType EFFECT = register("effect", new SimpleParticleType(false));
	public static final SimpleParticleType INSTANT_EFFECT = register("instant_effect", new SimpleParticleType(false));
	public static final SimpleParticleType ENTITY_EFFECT = register("entity_effect", new SimpleParticleType(false));
	public static final SimpleParticleType SONIC_BOOM = register("sonic_boom", new SimpleParticleType(false));

	public static final SimpleParticleType f_123744_ = FLAME;
	public static final SimpleParticleType f_123745_ = SOUL_FIRE_FLAME;
	public static final SimpleParticleType f_123746_ = SOUL;
	public static final SimpleParticleType f_123747_ = FLASH;
	public static final SimpleParticleType f_123748_ = HAPPY_VILLAGER;
	public static final SimpleParticleType f_123750_ = HEART;
	public static final SimpleParticleType f_123755_ = LARGE_SMOKE;
	public static final SimpleParticleType f_123756_ = LAVA;
	public static final SimpleParticleType f_123759_ = POOF;
	public static final SimpleParticleType f_123760_ = PORTAL;
	public static final SimpleParticleType f_123762_ = SMOKE;
	public static final SimpleParticleType f_123766_ = SWEEP_ATTACK;
	public static final SimpleParticleType f_123767_ = TOTEM_OF_UNDYING;
	public static final SimpleParticleType f_123783_ = ASH;
	public static final SimpleParticleType f_123792_ = ANGRY_VILLAGER;
	public static final ParticleType<BlockParticleOption> f_123794_ = BLOCK;
	public static final SimpleParticleType f_123796_ = CLOUD;
	public static final SimpleParticleType f_123797_ = CRIT;
	public static final SimpleParticleType f_123799_ = DRAGON_BREATH;
	public static final SimpleParticleType f_123808_ = ENCHANTED_HIT;
	public static final SimpleParticleType f_123809_ = ENCHANT;
	public static final SimpleParticleType f_123810_ = END_ROD;
	public static final SimpleParticleType f_123812_ = EXPLOSION_EMITTER;
	public static final SimpleParticleType f_123813_ = EXPLOSION;
	public static final SimpleParticleType f_175827_ = GLOW;
	public static final SimpleParticleType f_175830_ = ELECTRIC_SPARK;
	public static final SimpleParticleType f_175831_ = SCRAPE;

	private static <T extends ParticleType<?>> T register(String id, T type) {
		type.named(id);
		// Types go only into BY_ID, whereas the game's register puts each one into
		// BuiltInRegistries.PARTICLE_TYPE.
		BY_ID.put("minecraft:" + id, type);
		return type;
	}
}
