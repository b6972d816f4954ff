// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

public interface HolderSet<T> extends Iterable<Holder<T>> {
	int size();

	Holder<T> get(int index);

	default Stream<Holder<T>> stream() { return contents().stream(); }

	default boolean contains(Holder<T> holder) { return contents().contains(holder); }

	List<Holder<T>> contents();

	@Override
	default Iterator<Holder<T>> iterator() { return contents().iterator(); }

	@SafeVarargs
	static <T> Direct<T> m_205809_(Holder<T>... holders) { return new Direct<>(List.of(holders)); }
	@SafeVarargs
	static <T> Direct<T> direct(Holder<T>... holders) { return m_205809_(holders); }

	static <T> Direct<T> direct(List<? extends Holder<T>> holders) { return new Direct<>(List.copyOf(holders)); }

	class Direct<T> implements HolderSet<T> {
		private final List<Holder<T>> contents;

		Direct(List<Holder<T>> contents) {
			this.contents = contents;
		}

		@Override
		public int size() { return contents.size(); }

		@Override
		public Holder<T> get(int index) { return contents.get(index); }

		@Override
		public List<Holder<T>> contents() { return contents; }
	}
}
