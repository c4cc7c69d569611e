/*
 * When the ad flag read from the service registry is on, provide() returns a set holding one
 * FutureAdapter, which wraps a session event forwarder around a new request tracker. When the flag
 * is off, it returns an empty set. Each call reads the package name, the context and the map from
 * the injected providers and builds new objects, with nothing cached.
 */
package app.ads;

import static app.util.ThreadUtils.checkNotNull;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CacheSetProvider implements Provider2 {

    @Override
    public Object provide() {
        // Every provider is queried before the flag is checked, so each provide() call reaches all
        // three regardless of the flag.
        String packageName = this.packageNameProvider.provide();
        checkNotNull(packageName);
        Context context = this.contextProvider.provide();
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        checkNotNull(executor);
        Map<ErrorHolder, IntTriple> params = this.mapProvider.provide();
        Set<?> result;

        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.enabledFlag)) {
            AdRequestTracker client = new AdRequestTracker(new AppContext(context));
            // The tracker receives the package-name properties before the forwarder wraps it.
            client.post(new PropertyApplier(packageName));
            SessionEventForwarder forwarder = new SessionEventForwarder(client, params);
            FutureAdapter<?> futureAdapter = new FutureAdapter<>(forwarder, executor);
            result = Collections.singleton(futureAdapter);

        } else {
            // Both branches return immutable Collections sets, so callers cannot add to the
            // result.
            result = Collections.emptySet();
        }
        checkNotNull(result);
        return result;
    }

    public CacheSetProvider(
            Provider2<String> packageNameProvider,
            Provider2<Context> contextProvider,
            Provider2<Executor> executorProvider,
            Provider2<Map<ErrorHolder, IntTriple>> mapProvider) {
        this.packageNameProvider = packageNameProvider;
        this.contextProvider = contextProvider;
        this.mapProvider = mapProvider;
    }

    public final Provider2<String> packageNameProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<Map<ErrorHolder, IntTriple>> mapProvider;
}
