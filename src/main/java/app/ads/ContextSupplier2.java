/*
 * Provider that asks another provider for a Context and wraps it in a new ContextInfo on every
 * provide call.
 */
package app.ads;

import android.content.Context;

public final class ContextSupplier2
implements Provider2 {
    public final Provider2<Context> context;

    public ContextSupplier2(Provider2<Context> provider2) {
        this.context = provider2;
    }

    @Override
    public final Object provide() {
        // The Context provider is queried each time, so each call yields a distinct ContextInfo.
        return new ContextInfo(this.context.provide());
    }
}
