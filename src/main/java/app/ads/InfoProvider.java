/*
 * Provider that builds a new RemoteAdClient on each call, from the context its context provider
 * supplies.
 */
package app.ads;

import android.content.Context;

public final class InfoProvider implements Provider2 {
    public final Provider2<Context> contextProvider;
    public InfoProvider(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    @Override
    public final Object provide() {
        Context context = contextProvider.provide();
        return new RemoteAdClient(context);
    }
}
