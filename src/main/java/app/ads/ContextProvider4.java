/*
 * Provider that wraps whatever Context the inner provider yields in a new ContextHolder on every
 * call.
 */
package app.ads;

import android.content.Context;

public final class ContextProvider4 implements Provider2 {

    public final Provider2<Context> contextProvider;

    public ContextProvider4(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object provide() {
        return new ContextHolder(this.contextProvider.provide());
    }
}
