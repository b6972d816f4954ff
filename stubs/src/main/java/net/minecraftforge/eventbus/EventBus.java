// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object owner, Class<?> eventType, EventPriority priority, boolean receiveCanceled, Consumer<Event> handler) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
			if (annotation == null || Modifier.isStatic(method.getModifiers()) != statics)
				continue;
			Class<?>[] params = method.getParameterTypes();
			if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take exactly one Event");
			method.setAccessible(true);
			Object receiver = statics ? null : target;
			add(new Listener(target, params[0], annotation.priority(), annotation.receiveCanceled(), event -> invoke(method, receiver, event)));
		}
	}

	private static void invoke(Method method, Object receiver, Event event) {
		try {
			method.invoke(receiver, event);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException runtime)
				throw runtime;
			if (cause instanceof Error error)
				throw error;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> consumer) {
		addListener(EventPriority.NORMAL, consumer);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
		// When no event type can be read from the consumer's class, as with most lambdas, this
		// stub lists the consumer for every event and quietly drops the cast failures in
		// dispatchUntyped, unlike Forge, whose bus resolves the lambda's type argument and throws
		// when it cannot.
		Class<T> eventType = eventTypeOf(consumer);
		if (eventType != null)
			addListener(priority, false, eventType, consumer);
		else
			add(new Listener(consumer, Event.class, priority, false, event -> dispatchUntyped((Consumer<Event>) consumer, event)));
	}

	private static void dispatchUntyped(Consumer<Event> consumer, Event event) {
		try {
			consumer.accept(event);
		} catch (ClassCastException e) {
			StackTraceElement[] trace = e.getStackTrace();
			boolean wrongEventType = trace.length > 0 && trace[0].getClassName().equals(EventBus.class.getName())
					&& trace[0].getMethodName().equals("dispatchUntyped");
			if (!wrongEventType)
				throw e;
		}
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		add(new Listener(consumer, eventType, priority, receiveCancelled, event -> consumer.accept(eventType.cast(event))));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Event> Class<T> eventTypeOf(Consumer<T> consumer) {
		for (Type type : consumer.getClass().getGenericInterfaces()) {
			if (type instanceof ParameterizedType parameterized && parameterized.getRawType() == Consumer.class
					&& parameterized.getActualTypeArguments()[0] instanceof Class<?> eventType)
				return (Class<T>) eventType;
		}
		for (Method method : consumer.getClass().getDeclaredMethods()) {
			if (method.getName().equals("accept") && method.getParameterCount() == 1 && !method.isBridge()
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				return (Class<T>) method.getParameterTypes()[0];
		}
		return null;
	}

	private void add(Listener listener) {
		List<Listener> sorted = new ArrayList<>(listeners);
		sorted.add(listener);
		sorted.sort(Comparator.comparingInt(l -> l.priority().ordinal()));
		listeners.clear();
		listeners.addAll(sorted);
	}

	@Override
	public void unregister(Object object) {
		listeners.removeIf(l -> l.owner() == object);
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners) {
			if (!listener.eventType().isInstance(event))
				continue;
			if (event.isCanceled() && !listener.receiveCanceled())
				continue;
			listener.handler().accept(event);
		}
		return event.isCanceled();
	}
}
