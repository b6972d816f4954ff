// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only a name and no drawing state, unlike the game's RenderType, which sets up shader,
 * texture and blending.
 */
public class RenderType {
	private static final Map<String, RenderType> TYPES = new ConcurrentHashMap<>();
	private static final RenderType SOLID = new RenderType("solid");
	private static final RenderType CUTOUT = new RenderType("cutout");
	private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped");
	private static final RenderType TRANSLUCENT = new RenderType("translucent");

	private final String name;

	protected RenderType(String name) {
		this.name = name;
	}

	public static RenderType m_110451_() {
		return SOLID;
	}

	public static RenderType solid() {
		return m_110451_();
	}

	public static RenderType cutout() {
		return CUTOUT;
	}

	public static RenderType cutoutMipped() {
		return CUTOUT_MIPPED;
	}

	public static RenderType translucent() {
		return TRANSLUCENT;
	}

	public static RenderType entityCutoutNoCull(ResourceLocation texture) {
		return TYPES.computeIfAbsent("entity_cutout_no_cull:" + texture, RenderType::new);
	}

	public static RenderType entityCutout(ResourceLocation texture) {
		return TYPES.computeIfAbsent("entity_cutout:" + texture, RenderType::new);
	}

	public static RenderType entityTranslucent(ResourceLocation texture) {
		return TYPES.computeIfAbsent("entity_translucent:" + texture, RenderType::new);
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "RenderType[" + name + "]";
	}
}
