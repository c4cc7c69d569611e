/*
 * Keeps listener bindings in a copy-on-write list, so removal can happen during iteration.
 */
package app.ads;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry4 {
    public final CopyOnWriteArrayList<ListenerBinding2> listeners;

    public ListenerRegistry4() {
        this.listeners = new CopyOnWriteArrayList<>();
    }

    public final void removeListener(EventCallback callback) {
        for (ListenerBinding2 binding : listeners) {
            // Matches by reference; each matching binding is marked pending and then removed.
            if (binding.callback == callback) {
                binding.pending = true;
                listeners.remove(binding);
            }
        }
    }
}
