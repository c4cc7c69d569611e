package app.ads;

import java.util.concurrent.Executor;

/**
 * A listener together with the executor its calls are posted to.
 */
public final class FutureAdapter<T> {
    public final T listener;
    public final Executor executor;

    public FutureAdapter(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
