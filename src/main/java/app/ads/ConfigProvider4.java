/*
 * Provider that builds a new ObservedFutureCallable on each provide() call. It combines the
 * default dispatcher with a signal source, the ad config and a string, each taken from the
 * injected providers at that moment.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ConfigProvider4
	implements Provider2 {

	public final Provider2<SignalSource>
		sourceProvider;
	public final Provider2<AdConfig2> adConfigProvider;
	public final Provider2<String>
		stringProvider;

	public ConfigProvider4(Provider2<TaskExecutor> executor,
						   Provider2<SignalSource> sourceProvider,
						   Provider2<AdConfig2>
							   adConfigProvider,
						   Provider2<String> stringProvider) {
		this.sourceProvider = sourceProvider;
		this.adConfigProvider = adConfigProvider;
		this.stringProvider = stringProvider;
	}

	@Override
	public final Object provide() {
		TaskExecutor executor = TaskExecutors.
			defaultDispatcher;
		ThreadUtils.checkNotNull(executor);
		// adConfigProvider must be an AdConfigModule; any other Provider2 makes this cast throw
		// ClassCastException.
		return new ObservedFutureCallable(executor,
			sourceProvider.provide(),
			((AdConfigModule) adConfigProvider)
				.adConfig(),
			stringProvider.provide());
	}
}
