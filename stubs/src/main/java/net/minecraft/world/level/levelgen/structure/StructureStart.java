// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.levelgen.structure;

public final class StructureStart {
	public static final StructureStart INVALID_START = new StructureStart(null, null);
	public static final StructureStart f_73561_ = INVALID_START;

	private final Structure structure;
	private final BoundingBox boundingBox;

	public StructureStart(Structure structure, BoundingBox boundingBox) {
		this.structure = structure;
		this.boundingBox = boundingBox;
	}

	public Structure getStructure() { return structure; }

	public BoundingBox m_73601_() { return boundingBox; }
	public BoundingBox getBoundingBox() { return m_73601_(); }

	/**
	 * Valid here when the structure and box are both set, while the game checks for pieces.
	 */
	public boolean m_73603_() { return structure != null && boundingBox != null; }
	public boolean isValid() { return m_73603_(); }
}
