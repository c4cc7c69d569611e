/*
 * Returns a single-element FutureAdapter set wrapping the listener and executor when
 * ListenerFlags.enabled is true, otherwise an empty set.
 */
package app.ads;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerUtil {
    public static final <T> Set<FutureAdapter<T>> wrapListener(T listener, Executor executor) {
        if (ListenerFlags.enabled.getValue().booleanValue()) {
            return Collections.singleton(new FutureAdapter<>(listener, executor));
        }
        return Collections.emptySet();
    }
}
