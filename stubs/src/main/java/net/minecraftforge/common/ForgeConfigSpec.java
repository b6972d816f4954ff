// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec implements net.minecraftforge.fml.config.IConfigSpec<ForgeConfigSpec> {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = Collections.unmodifiableList(new ArrayList<>(values));
	}

	public List<ConfigValue<?>> getValues() {
		return values;
	}

	public void resetToDefaults() {
		for (ConfigValue<?> value : values)
			value.clear();
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final List<String> pendingComment = new ArrayList<>();

		public Builder() {
		}

		public Builder comment(String comment) {
			pendingComment.add(comment);
			return this;
		}

		public Builder comment(String... comment) {
			pendingComment.addAll(Arrays.asList(comment));
			return this;
		}

		/**
		 * The key is dropped here; Forge records it as the next value's translation key.
		 */
		public Builder translation(String translationKey) {
			return this;
		}

		/**
		 * Ignored here; Forge flags the next value as needing a world restart.
		 */
		public Builder worldRestart() {
			return this;
		}

		public Builder push(String path) {
			currentPath.addAll(Arrays.asList(path.split("\\.")));
			return this;
		}

		public Builder push(List<String> path) {
			currentPath.addAll(path);
			return this;
		}

		public Builder pop() {
			return pop(1);
		}

		public Builder pop(int count) {
			if (count > currentPath.size())
				throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + currentPath);
			for (int i = 0; i < count; i++)
				currentPath.remove(currentPath.size() - 1);
			return this;
		}

		private <V extends ConfigValue<?>> V add(V value) {
			values.add(value);
			pendingComment.clear();
			return value;
		}

		private List<String> path(String name) {
			List<String> path = new ArrayList<>(currentPath);
			path.addAll(Arrays.asList(name.split("\\.")));
			return path;
		}

		private String takeComment() {
			return String.join("\n", pendingComment);
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			return add(new ConfigValue<>(path(path), () -> defaultValue, takeComment(), null, null));
		}

		public <T> ConfigValue<T> define(List<String> path, T defaultValue) {
			return define(String.join(".", path), defaultValue);
		}

		public BooleanValue define(String path, boolean defaultValue) {
			return add(new BooleanValue(path(path), () -> defaultValue, takeComment()));
		}

		public BooleanValue define(String path, Supplier<Boolean> defaultSupplier) {
			return add(new BooleanValue(path(path), defaultSupplier, takeComment()));
		}

		public IntValue defineInRange(String path, int defaultValue, int min, int max) {
			return add(new IntValue(path(path), () -> defaultValue, takeComment(), min, max));
		}

		public LongValue defineInRange(String path, long defaultValue, long min, long max) {
			return add(new LongValue(path(path), () -> defaultValue, takeComment(), min, max));
		}

		public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
			return add(new DoubleValue(path(path), () -> defaultValue, takeComment(), min, max));
		}

		public <E extends Enum<E>> EnumValue<E> defineEnum(String path, E defaultValue) {
			return add(new EnumValue<>(path(path), () -> defaultValue, takeComment(), defaultValue.getDeclaringClass()));
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}

		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
			T o = consumer.apply(this);
			return Pair.of(o, this.build());
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final Supplier<T> defaultSupplier;
		private final String comment;
		private final Comparable<?> min;
		private final Comparable<?> max;
		private T value;

		ConfigValue(List<String> path, Supplier<T> defaultSupplier, String comment, Comparable<?> min, Comparable<?> max) {
			this.path = Collections.unmodifiableList(path);
			this.defaultSupplier = defaultSupplier;
			this.comment = comment;
			this.min = min;
			this.max = max;
		}

		public List<String> getPath() {
			return path;
		}

		public String getComment() {
			return comment;
		}

		public Comparable<?> getMin() {
			return min;
		}

		public Comparable<?> getMax() {
			return max;
		}

		public T getDefault() {
			return defaultSupplier.get();
		}

		public T get() {
			return value != null ? value : getDefault();
		}

		public void set(T value) {
			this.value = value;
		}

		public void clear() {
			this.value = null;
		}

		/**
		 * Does nothing here, as does clearCache; Forge saves the config to its file, and its
		 * clearCache drops the cached value.
		 */
		public void save() {
		}

		public void clearCache() {
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, Supplier<Boolean> defaultSupplier, String comment) {
			super(path, defaultSupplier, comment, null, null);
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(List<String> path, Supplier<Integer> defaultSupplier, String comment, int min, int max) {
			super(path, defaultSupplier, comment, min, max);
		}
	}

	public static class LongValue extends ConfigValue<Long> {
		LongValue(List<String> path, Supplier<Long> defaultSupplier, String comment, long min, long max) {
			super(path, defaultSupplier, comment, min, max);
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(List<String> path, Supplier<Double> defaultSupplier, String comment, double min, double max) {
			super(path, defaultSupplier, comment, min, max);
		}
	}

	public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
		private final Class<T> clazz;

		EnumValue(List<String> path, Supplier<T> defaultSupplier, String comment, Class<T> clazz) {
			super(path, defaultSupplier, comment, null, null);
			this.clazz = clazz;
		}

		public Class<T> getEnumClass() {
			return clazz;
		}
	}
}
