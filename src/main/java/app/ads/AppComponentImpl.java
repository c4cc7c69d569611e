/*
 * Wires a small provider graph around a context and a LogCallback. The component and the config
 * are wrapped as value providers, a RendererHolder is built over the config provider, and a scoped
 * PlayerBundleFactory combines the component and renderer providers. getScheduler builds a new
 * RequestBuilder7 from the module and this component on each call.
 */
package app.ads;

import android.content.Context;

public final class AppComponentImpl implements SchedulerProvider2 {
    /**
     * Field initializers run before the constructor body, so self is already set when it is
     * wrapped below.
     */
    public final AppComponentImpl self = this;
    public final AppModule appComponent;
    public final Provider2<SchedulerProvider2> componentProvider;
    public final Provider2<LogCallback> configProvider;
    public final Provider2<Renderer> helperProvider;
    public final Context context;
    public final LogCallback config;
    public final Provider2<Controller> factoryProvider;

    public AppComponentImpl(AppModule appComponent, Context context, LogCallback config) {
        this.appComponent = appComponent;
        this.context = context;
        this.config = config;
        this.componentProvider = ValueHolder3.of(self);
        this.configProvider = ValueHolder3.of(config);
        this.helperProvider = new RendererHolder(configProvider);
        this.factoryProvider = ScopedProvider.scoped(
                new PlayerBundleFactory(this.componentProvider, helperProvider));
    }

    @Override
    public final RequestBuilder7 getScheduler() {
        return new RequestBuilder7(appComponent, self);
    }
}
