// Plain stand-in for Forge's event bus implementation (not the real thing): listeners by event class, no reflection per post.
package net.minecraftforge.eventbus.api;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
	private final Map<Class<?>, List<Consumer<Event>>> byType = new HashMap<>();
	private final Map<Class<?>, Consumer<Event>[]> resolved = new HashMap<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> c = isClass ? (Class<?>) target : target.getClass();
		for (Method m : c.getDeclaredMethods()) {
			// Skips annotated methods without exactly one parameter, where Forge throws for them.
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1)
				continue;
			try {
				m.setAccessible(true);
				MethodHandle h = MethodHandles.lookup().unreflect(m);
				MethodHandle bound = isClass ? h : h.bindTo(target);
				listen(m.getParameterTypes()[0], e -> {
					try {
						bound.invoke(e);
					} catch (RuntimeException | Error x) {
						throw x;
					} catch (Throwable x) {
						throw new RuntimeException(x);
					}
				});
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
		listen(type, e -> listener.accept((T) e));
	}

	private void listen(Class<?> type, Consumer<Event> listener) {
		byType.computeIfAbsent(type, k -> new ArrayList<>()).add(listener);
		resolved.clear();
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean post(Event event) {
		Consumer<Event>[] list = resolved.get(event.getClass());
		if (list == null) {
			List<Consumer<Event>> all = new ArrayList<>();
			// Exact-class listeners run first, then each superclass's, ignoring the priorities
			// Forge sorts listeners by.
			for (Class<?> c = event.getClass(); c != null; c = c.getSuperclass())
				all.addAll(byType.getOrDefault(c, List.of()));
			resolved.put(event.getClass(), list = all.toArray(new Consumer[0]));
		}
		for (Consumer<Event> l : list)
			l.accept(event);
		return event.isCanceled();
	}
}
