/*
 * Fallback future whose recovery is itself asynchronous. When the wrapped future fails, the Filter
 * maps the throwable to a new Deferred, and setResult makes this future follow that Deferred.
 */
package app.ads;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

import app.util.ThreadUtils;

public final class AsyncFallbackFuture<V, X extends Throwable> extends AbstractFallbackFuture {
    public AsyncFallbackFuture(Deferred<? extends V> future, Class<X> type, Filter<? super X, ? extends V> fallback) {
        super(future, type, fallback);
    }

    @Override
    public final Object applyFallback(Object obj, Throwable th) throws Exception {
        Filter filter = (Filter) obj;
        Deferred fallbackFuture = filter.apply(th);
        // A null result from the Filter fails at this point, with a message that names the filter.
        ThreadUtils.checkNotNull(fallbackFuture, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", filter);
        return fallbackFuture;
    }

    @Override
    public final void setResult(Object obj) {
        setFuture((Deferred) obj);
    }
}
