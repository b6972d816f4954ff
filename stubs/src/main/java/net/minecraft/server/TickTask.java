// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.server;

public class TickTask implements Runnable {
	private final Runnable runnable;

	/** tick: the server tick the task was handed on. */
	public TickTask(int tick, Runnable runnable) {
		// The tick is dropped here; the game's TickTask keeps it and returns it from getTick().
		this.runnable = runnable;
	}

	@Override
	public void run() {
		runnable.run();
	}
}
