// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
	public static final SoundType WOOD = of("wood");
	public static final SoundType GRAVEL = of("gravel");
	public static final SoundType GRASS = of("grass");
	public static final SoundType STONE = of("stone");
	public static final SoundType METAL = of("metal");
	public static final SoundType GLASS = of("glass");
	public static final SoundType WOOL = of("wool");
	public static final SoundType SAND = of("sand");
	public static final SoundType SNOW = of("snow");
	public static final SoundType LADDER = of("ladder");
	public static final SoundType ANVIL = of("anvil");
	public static final SoundType NETHERITE_BLOCK = of("netherite_block");
	public static final SoundType NETHER_BRICKS = of("nether_bricks");
	public static final SoundType BONE_BLOCK = of("bone_block");
	public static final SoundType CROP = of("crop");
	public static final SoundType SLIME_BLOCK = of("slime_block");

	public static final SoundType f_56743_ = METAL;

	private final float volume;
	private final float pitch;
	private final SoundEvent breakSound;
	private final SoundEvent stepSound;
	private final SoundEvent placeSound;
	private final SoundEvent hitSound;
	private final SoundEvent fallSound;

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
		this.volume = volume;
		this.pitch = pitch;
		this.breakSound = breakSound;
		this.stepSound = stepSound;
		this.placeSound = placeSound;
		this.hitSound = hitSound;
		this.fallSound = fallSound;
	}

	/**
	 * Each type here gets volume and pitch 1 and break, step, place, hit and fall ids from its own
	 * name; in the game some differ, such as anvil at volume 0.3 and crop stepping with grass
	 * sounds.
	 */
	private static SoundType of(String name) {
		return new SoundType(1.0F, 1.0F, sound(name, "break"), sound(name, "step"), sound(name, "place"), sound(name, "hit"), sound(name, "fall"));
	}

	private static SoundEvent sound(String name, String what) {
		return SoundEvent.m_262824_(new ResourceLocation("minecraft", "block." + name + "." + what));
	}

	public float getVolume() { return volume; }

	public float getPitch() { return pitch; }

	public SoundEvent getBreakSound() { return breakSound; }

	public SoundEvent getStepSound() { return stepSound; }

	public SoundEvent getPlaceSound() { return placeSound; }

	public SoundEvent getHitSound() { return hitSound; }

	public SoundEvent getFallSound() { return fallSound; }
}
