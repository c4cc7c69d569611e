package app.ads;

import util.Checks;

public final class SessionHolderProvider implements ObjectFactory {
    public final ModuleSource holder;

    public SessionHolderProvider(ModuleSource source) {
        this.holder = source;
    }

    public final AppSettings requireSession() {
        AppSettings settings = this.holder.settings;
        Checks.checkProvided(settings);
        return settings;
    }

    @Override
    public final Object get() {
        return this.requireSession();
    }
}
