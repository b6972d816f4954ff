// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

/**
 * Queued work runs only when runEnqueuedWork is called, on the caller's thread; Forge runs it
 * itself after the event.
 */
public class ParallelDispatchEvent extends net.minecraftforge.eventbus.api.Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		return enqueueWork(() -> {
			runnable.run();
			return null;
		});
	}

	public <T> CompletableFuture<T> enqueueWork(Supplier<T> supplier) {
		CompletableFuture<T> future = new CompletableFuture<>();
		work.add(() -> {
			try {
				future.complete(supplier.get());
			} catch (RuntimeException e) {
				future.completeExceptionally(e);
				throw e;
			}
		});
		return future;
	}

	public void runEnqueuedWork() {
		while (!work.isEmpty())
			work.remove(0).run();
	}
}
