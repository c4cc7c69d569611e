/*
 * Each provide call builds a new AnalyticsHub around a SignalsCollector made from the module's
 * context and settings.
 */
package app.ads;

import ads.internal.SignalsCollector;

public final class SessionProvider4 implements Provider2{
    public final ModuleSource module;

    public SessionProvider4(ModuleSource module) {
        this.module = module;
    }

    @Override
    public final Object provide() {
        ModuleSource module = SessionProvider4.this.module;
        return new AnalyticsHub(new SignalsCollector(module.context, module.settings));
    }
}
