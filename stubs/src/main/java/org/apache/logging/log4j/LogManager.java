// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package org.apache.logging.log4j;

import java.io.PrintStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LogManager {
	/** Lowest level printed: TRACE, DEBUG, INFO, WARN, ERROR or FATAL (system property "standin.log.level", default INFO). */
	private static final String[] LEVELS = { "TRACE", "DEBUG", "INFO", "WARN", "ERROR", "FATAL" };
	private static final Map<String, Logger> LOGGERS = new ConcurrentHashMap<>();

	public static Logger getLogger(Class<?> clazz) {
		return getLogger(clazz.getName());
	}

	public static Logger getLogger(String name) {
		return LOGGERS.computeIfAbsent(name, SimpleLogger::new);
	}

	public static Logger getLogger() {
		return getLogger(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass());
	}

	private static int rank(String level) {
		for (int i = 0; i < LEVELS.length; i++)
			if (LEVELS[i].equalsIgnoreCase(level))
				return i;
		return 2;
	}

	private record SimpleLogger(String name) implements Logger {
		public String getName() {
			return name;
		}

		public void log(String level, String message, Object... params) {
			// An unknown level name ranks as INFO here, and WARN and above print to standard
			// error, instead of passing through configured Log4j appenders.
			if (rank(level) < rank(System.getProperty("standin.log.level", "INFO")))
				return;
			StringBuilder text = new StringBuilder();
			Throwable thrown = null;
			int next = 0;
			String msg = String.valueOf(message);
			for (int i = 0; i < msg.length(); i++) {
				if (msg.startsWith("{}", i) && params != null && next < params.length) {
					text.append(params[next++]);
					i++;
				} else {
					text.append(msg.charAt(i));
				}
			}
			if (params != null && next < params.length && params[params.length - 1] instanceof Throwable t)
				thrown = t;
			PrintStream out = rank(level) >= rank("WARN") ? System.err : System.out;
			String simple = name.substring(name.lastIndexOf('.') + 1);
			out.println("[" + simple + "/" + level + "] " + text);
			if (thrown != null)
				thrown.printStackTrace(out);
		}
	}
}
