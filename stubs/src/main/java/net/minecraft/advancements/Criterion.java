// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.advancements;

public class Criterion {
	private final String trigger;

	public Criterion() {
		this("minecraft:impossible");
	}

	public Criterion(String trigger) {
		this.trigger = trigger;
	}

	public String getTrigger() {
		return trigger;
	}
}
