/*
 * Provider that creates a new SessionComponent from a context and settings on each call. It casts
 * its two providers to ContextProvider3 and SessionHolderProvider and calls their getters
 * directly, so providers of any other type fail with a ClassCastException.
 */
package app.ads;

import android.content.Context;

public final class SessionProvider5 implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<AppSettings> settingsProvider;

    public SessionProvider5(Provider2<Context> contextProvider, Provider2<AppSettings> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object provide() {
        Context context = ((ContextProvider3) contextProvider).getContext();
        AppSettings settings = ((SessionHolderProvider) settingsProvider).requireSession();
        return new SessionComponent(context, settings);
    }
}
