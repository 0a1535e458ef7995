// Stand-in for Fabric API's Event: listeners registered in order, an invoker that calls them all.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> listeners = new CopyOnWriteArrayList<>();
    private final T invoker;

    /** Host-internal: {@code dispatcher} turns the live listener list into one T calling each of them. */
    public Event(Function<List<T>, T> dispatcher) {
        this.invoker = dispatcher.apply(listeners);
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }
}
