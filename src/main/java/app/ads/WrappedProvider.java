/*
 * Builds a SessionTracker from a context and app settings, pulling both from their providers at
 * call time.
 */
package app.ads;

import android.content.Context;

public final class WrappedProvider implements Provider2<SessionTracker> {
    public final Provider2<Context> contextProvider;
    public final Provider2<AppSettings> configProvider;

    public WrappedProvider(Provider2<Context> contextProvider, Provider2<AppSettings> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final SessionTracker provide() {
        // Both providers are queried on every call, so whatever they return at that moment goes
        // into the next tracker.
        Context context = contextProvider.provide();
        AppSettings settings = configProvider.provide();
        // Each call builds a new SessionTracker.
        return new SessionTracker(context, settings);
    }
}
