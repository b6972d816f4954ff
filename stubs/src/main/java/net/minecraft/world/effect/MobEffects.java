// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.effect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class MobEffects {
	/**
	 * Effects are kept in an insertion-ordered map keyed by name only, unlike the game, which
	 * registers each one in its effect registry under a fixed numeric id as well.
	 */
	private static final Map<ResourceLocation, MobEffect> VANILLA = new LinkedHashMap<>();

	/**
	 * Every effect here is a bare MobEffect or InstantenousMobEffect with no attribute modifiers,
	 * unlike the game, where speed, slowness and strength, for example, attach attribute modifiers
	 * that change the holder's stats.
	 */
	public static final MobEffect f_19596_ = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 3402751));
	public static final MobEffect f_19597_ = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 9154528));
	public static final MobEffect f_19598_ = register("haste", new MobEffect(MobEffectCategory.BENEFICIAL, 14270531));
	public static final MobEffect f_19599_ = register("mining_fatigue", new MobEffect(MobEffectCategory.HARMFUL, 4866583));
	public static final MobEffect f_19600_ = register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 16762624));
	public static final MobEffect f_19601_ = register("instant_health", new InstantenousMobEffect(MobEffectCategory.BENEFICIAL, 16262179));
	public static final MobEffect f_19602_ = register("instant_damage", new InstantenousMobEffect(MobEffectCategory.HARMFUL, 11101546));
	public static final MobEffect f_19603_ = register("jump_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 16646020));
	public static final MobEffect f_19604_ = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 5578058));
	public static final MobEffect f_19605_ = register("regeneration", new MobEffect(MobEffectCategory.BENEFICIAL, 13458603));
	public static final MobEffect f_19606_ = register("resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 9520880));
	public static final MobEffect f_19607_ = register("fire_resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 16750848));
	public static final MobEffect f_19608_ = register("water_breathing", new MobEffect(MobEffectCategory.BENEFICIAL, 10017472));
	public static final MobEffect f_19609_ = register("invisibility", new MobEffect(MobEffectCategory.BENEFICIAL, 16185078));
	public static final MobEffect f_19610_ = register("blindness", new MobEffect(MobEffectCategory.HARMFUL, 2039587));
	public static final MobEffect f_19611_ = register("night_vision", new MobEffect(MobEffectCategory.BENEFICIAL, 12779366));
	public static final MobEffect f_19612_ = register("hunger", new MobEffect(MobEffectCategory.HARMFUL, 5797459));
	public static final MobEffect f_19613_ = register("weakness", new MobEffect(MobEffectCategory.HARMFUL, 4738376));
	public static final MobEffect f_19614_ = register("poison", new MobEffect(MobEffectCategory.HARMFUL, 8889187));
	public static final MobEffect f_19615_ = register("wither", new MobEffect(MobEffectCategory.HARMFUL, 7561558));
	/**
	 * The game builds health boost and absorption from dedicated subclasses that adjust the
	 * holder's health or absorption when applied or removed; here both are plain MobEffect
	 * objects.
	 */
	public static final MobEffect f_19616_ = register("health_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 16284963));
	public static final MobEffect f_19617_ = register("absorption", new MobEffect(MobEffectCategory.BENEFICIAL, 2445989));
	public static final MobEffect f_19618_ = register("saturation", new InstantenousMobEffect(MobEffectCategory.BENEFICIAL, 16262179));
	public static final MobEffect f_19619_ = register("glowing", new MobEffect(MobEffectCategory.NEUTRAL, 9740385));
	public static final MobEffect f_19620_ = register("levitation", new MobEffect(MobEffectCategory.HARMFUL, 13565951));
	public static final MobEffect f_19621_ = register("luck", new MobEffect(MobEffectCategory.BENEFICIAL, 5882118));
	public static final MobEffect f_19622_ = register("unluck", new MobEffect(MobEffectCategory.HARMFUL, 12624973));
	public static final MobEffect f_19591_ = register("slow_falling", new MobEffect(MobEffectCategory.BENEFICIAL, 15978425));
	public static final MobEffect f_19592_ = register("conduit_power", new MobEffect(MobEffectCategory.BENEFICIAL, 1950417));
	public static final MobEffect f_19593_ = register("dolphins_grace", new MobEffect(MobEffectCategory.BENEFICIAL, 8954814));
	public static final MobEffect f_19594_ = register("bad_omen", new MobEffect(MobEffectCategory.NEUTRAL, 745784));
	public static final MobEffect f_19595_ = register("hero_of_the_village", new MobEffect(MobEffectCategory.BENEFICIAL, 4521796));
	public static final MobEffect f_216964_ = register("darkness", new MobEffect(MobEffectCategory.HARMFUL, 2696993));

	public static final MobEffect MOVEMENT_SPEED = f_19596_;
	public static final MobEffect MOVEMENT_SLOWDOWN = f_19597_;
	public static final MobEffect DIG_SPEED = f_19598_;
	public static final MobEffect DIG_SLOWDOWN = f_19599_;
	public static final MobEffect DAMAGE_BOOST = f_19600_;
	public static final MobEffect HEAL = f_19601_;
	public static final MobEffect HARM = f_19602_;
	public static final MobEffect JUMP = f_19603_;
	public static final MobEffect CONFUSION = f_19604_;
	public static final MobEffect REGENERATION = f_19605_;
	public static final MobEffect DAMAGE_RESISTANCE = f_19606_;
	public static final MobEffect FIRE_RESISTANCE = f_19607_;
	public static final MobEffect WATER_BREATHING = f_19608_;
	public static final MobEffect INVISIBILITY = f_19609_;
	public static final MobEffect BLINDNESS = f_19610_;
	public static final MobEffect NIGHT_VISION = f_19611_;
	public static final MobEffect HUNGER = f_19612_;
	public static final MobEffect WEAKNESS = f_19613_;
	public static final MobEffect POISON = f_19614_;
	public static final MobEffect WITHER = f_19615_;
	public static final MobEffect HEALTH_BOOST = f_19616_;
	public static final MobEffect ABSORPTION = f_19617_;
	public static final MobEffect SATURATION = f_19618_;
	public static final MobEffect GLOWING = f_19619_;
	public static final MobEffect LEVITATION = f_19620_;
	public static final MobEffect LUCK = f_19621_;
	public static final MobEffect UNLUCK = f_19622_;
	public static final MobEffect SLOW_FALLING = f_19591_;
	public static final MobEffect CONDUIT_POWER = f_19592_;
	public static final MobEffect DOLPHINS_GRACE = f_19593_;
	public static final MobEffect BAD_OMEN = f_19594_;
	public static final MobEffect HERO_OF_THE_VILLAGE = f_19595_;
	public static final MobEffect DARKNESS = f_216964_;

	private static MobEffect register(String id, MobEffect effect) {
		VANILLA.put(new ResourceLocation(id), effect);
		return effect;
	}

	/** The vanilla effects by id, for the stand-in's registry bootstrap. */
	public static Map<ResourceLocation, MobEffect> vanilla() {
		return Collections.unmodifiableMap(VANILLA);
	}
}
