/*
 * Collects a clock and a listener through chained setters, then builds an AppComponent2 from the
 * stored module, registry and component plus newly created helpers. The public appComponent and
 * moduleComponent fields must be set before build is called.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ModuleBuilder implements ModuleBuilderApi {
    public final AppModule context;
    public ModuleRegistry appComponent;
    public ModuleComponent moduleComponent;
    public Clock clock;
    public StringHolder listener;

    @Override
    public final ModuleBuilderApi setClock(Clock clock) {
        this.clock = clock;
        return this;
    }

    @Override
    public final ModuleBuilderApi setListener(StringHolder listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public final Object build() {
        // Only the two components go through requireInstance; the clock and listener are passed on
        // unchecked and may be null.
        ThreadUtils.requireInstance(this.appComponent, ModuleRegistry.class);
        ThreadUtils.requireInstance(this.moduleComponent, ModuleComponent.class);
        // Each build call creates new helper instances, and the ninth argument is always null.
        return new AppComponent2(
                this.context,
                new ThreadPoolFactory(),
                new FileLocatorImpl(),
                new JsonParser(),
                new ListenerUtil(),
                this.appComponent,
                this.moduleComponent,
                new SystemClockProvider(),
                null,
                this.clock,
                listener
        );
    }

    public ModuleBuilder(AppModule context) {
        this.context = context;
    }
}
