// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL(0, "peaceful"), EASY(1, "easy"), NORMAL(2, "normal"), HARD(3, "hard");

	private final int id;
	private final String key;

	Difficulty(int id, String key) {
		this.id = id;
		this.key = key;
	}

	public int m_19028_() { return id; }
	public int getId() { return m_19028_(); }

	public String m_19036_() { return key; }
	public String getKey() { return m_19036_(); }

	public static Difficulty m_19029_(int id) { return values()[Math.floorMod(id, values().length)]; }
	public static Difficulty byId(int id) { return m_19029_(id); }

	public static Difficulty m_19031_(String key) {
		for (Difficulty d : values())
			if (d.key.equals(key))
				return d;
		return null;
	}
	public static Difficulty byName(String key) { return m_19031_(key); }
}
