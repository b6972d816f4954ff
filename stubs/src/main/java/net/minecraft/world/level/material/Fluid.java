// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.material;

public class Fluid {
	private final String name;
	private final boolean source;
	private final FluidState defaultState;

	public Fluid(String name, boolean source) {
		this.name = name;
		this.source = source;
		this.defaultState = new FluidState(this);
	}

	public FluidState defaultFluidState() { return defaultState; }

	public boolean isSource() { return source; }

	public boolean isEmpty() { return this == Fluids.EMPTY; }

	public boolean isSame(Fluid other) { return other == this; }

	@Override
	public String toString() { return "minecraft:" + name; }
}
