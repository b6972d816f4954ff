// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.material;

public final class FluidState {
	private final Fluid type;

	FluidState(Fluid type) {
		this.type = type;
	}

	public Fluid getType() { return type; }

	public boolean m_76178_() { return type == Fluids.EMPTY; }
	public boolean isEmpty() { return m_76178_(); }

	public boolean isSource() { return type.isSource(); }

	public boolean is(Fluid fluid) { return type == fluid; }

	@Override
	public String toString() { return "FluidState{" + type + "}"; }
}
