// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.animal.horse;

public enum Variant {
	WHITE(0, "white"), CREAMY(1, "creamy"), CHESTNUT(2, "chestnut"), BROWN(3, "brown"), BLACK(4, "black"), GRAY(5, "gray"), DARK_BROWN(6, "dark_brown");

	private final int id;
	private final String name;

	Variant(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int m_30985_() {
		return id;
	}

	public int getId() {
		return m_30985_();
	}

	public static Variant m_30986_(int id) {
		Variant[] values = values();
		return values[Math.floorMod(id, values.length)];
	}

	public static Variant byId(int id) {
		return m_30986_(id);
	}

	public String m_7912_() {
		return name;
	}

	public String getSerializedName() {
		return m_7912_();
	}
}
