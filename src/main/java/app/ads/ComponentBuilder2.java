/*
 * Collects a binding and a string holder through chained setters, then builds an AppComponent4
 * from the fixed config plus freshly created factory objects. build checks the clock and logger
 * fields first; this class has no setter for either.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ComponentBuilder2 implements ComponentBuilder {
	public Binding binding;
	public ComponentLogger logger;
	public ModuleRegistry clock;
	public final AppModule config;
	public StringHolder factory;

	public ComponentBuilder2(AppModule config) {
		this.config = config;
	}

	@Override
	public final ComponentBuilder setBinding(Binding binding) {
		this.binding = binding;
		return this;
	}

	@Override
	public final Object build() {
		// Only clock and logger are checked; binding and factory are passed on as they are and may
		// still be null.
		ThreadUtils.requireInstance(clock, ModuleRegistry.class);
		ThreadUtils.requireInstance(logger, ComponentLogger.class);
		return new AppComponent4(config, new CoreFactory(), new SchedulerFactory(), new MetricsFactory(), new ListenerUtil(), clock, logger, new EventSource(), null, binding, factory);
	}

	@Override
	public final ComponentBuilder setFactory(StringHolder factory) {
		this.factory = factory;
		return this;
	}
}
