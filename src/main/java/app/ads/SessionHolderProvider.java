/*
 * Provider that returns the AppSettings held by its module source. requireSession fails through
 * checkNotNull when the settings have not been set yet, and provide delegates to it.
 */
package app.ads;

import app.util.ThreadUtils;


public final class SessionHolderProvider implements Provider2 {
    public final ModuleSource holder;

    public SessionHolderProvider(ModuleSource source) {
        this.holder = source;
    }

    public final AppSettings requireSession() {
        AppSettings settings = this.holder.settings;
        ThreadUtils.checkNotNull(settings);
        return settings;
    }

    @Override
    public final Object provide() {
        return this.requireSession();
    }
}
