// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package org.apache.logging.log4j;

/**
 * Every level method funnels into log with a level name String, where log4j passes a Level object.
 */
public interface Logger {
	String getName();

	void log(String level, String message, Object... params);

	default void trace(String message, Object... params) {
		log("TRACE", message, params);
	}

	default void debug(String message, Object... params) {
		log("DEBUG", message, params);
	}

	default void info(String message, Object... params) {
		log("INFO", message, params);
	}

	default void warn(String message, Object... params) {
		log("WARN", message, params);
	}

	default void error(String message, Object... params) {
		log("ERROR", message, params);
	}

	default void fatal(String message, Object... params) {
		log("FATAL", message, params);
	}

	default void info(Object message) {
		info(String.valueOf(message));
	}

	default void warn(Object message) {
		warn(String.valueOf(message));
	}

	default void error(Object message) {
		error(String.valueOf(message));
	}

	default void debug(Object message) {
		debug(String.valueOf(message));
	}
}
