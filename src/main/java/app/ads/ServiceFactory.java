/*
 * Provider that builds an AdIdQueryProvider. Each call assembles a new Holder6, a Context from the
 * context provider, a scheduled executor, the shared default task dispatcher and a concurrency
 * value. Every provide() yields a separate instance, and each one pulls its context, scheduler and
 * concurrency value afresh.
 */
package app.ads;

import app.util.ThreadUtils;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements Provider2 {

	public final Provider2<Context> contextProvider;

	public final Provider2<ScheduledExecutorService> schedulerProvider;

	public final Provider2<Integer> concurrencyProvider;

	public ServiceFactory(
		Provider2<Holder6> generatorProvider,
		Provider2<Context> contextProvider,
		Provider2<ScheduledExecutorService> schedulerProvider,
		Provider2<Executor> executor,
		Provider2<Integer> concurrencyProvider
	) {
		this.contextProvider = contextProvider;
		this.schedulerProvider = schedulerProvider;
		this.concurrencyProvider = concurrencyProvider;
	}

	@Override
	public final Object provide() {
		Holder6 generator;
		AdIdQueryProvider adIdQueryProvider;

		// Each provide() creates its own Holder6, so AdIdQueryProvider instances never share one.
		generator = new Holder6();
		// The cast requires the injected context provider to actually be a ContextProvider3; any
		// other Provider2 throws ClassCastException here.
		Context context = ((ContextProvider3) contextProvider).getContext();
		ScheduledExecutorService scheduler = schedulerProvider.provide();
		// The executor comes from the static TaskExecutors.defaultDispatcher, not from the
		// injected executor argument.
		TaskExecutor executor = TaskExecutors.defaultDispatcher;
		ThreadUtils.checkNotNull(executor);
		// The Integer is auto-unboxed, so a null from the provider throws NullPointerException.
		int concurrency = concurrencyProvider.provide();
		adIdQueryProvider = new AdIdQueryProvider(
			generator,
			context,
			scheduler,
			executor,
			concurrency
		);

		return adIdQueryProvider;
	}
}
