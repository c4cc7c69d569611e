/*
 * Supplies a new ContextHolder wrapping the Context from contextProvider, so each call to provide
 * fetches the context again and allocates a fresh holder.
 */
package app.ads;

import android.content.Context;

public final class ContextHolderProvider implements Provider2 {
    public final Provider2<Context> contextProvider;

    public ContextHolderProvider(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object provide() {
        Context context = this.contextProvider.provide();
        return new ContextHolder(context);
    }
}
