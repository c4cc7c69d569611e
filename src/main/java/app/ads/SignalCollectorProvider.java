/*
 * Builds a new SignalCollector2 on each call from the default dispatcher, the ad config, the
 * package info and the settings store.
 */
package app.ads;

import android.content.pm.PackageInfo;

import ads.debug.SettingsStore;
import app.util.ThreadUtils;

/**
 * Moved from SignalCollectorFactory.2.java: the provider of SignalCollector2,
 * another class than the one of the same name there; no file names it.
 */
public final class SignalCollectorProvider implements Provider2
{
    public final Provider2<AdConfig2> configProvider;
    public final Provider2<PackageInfo> packageInfoProvider;
    public final Provider2<SettingsStore> settingsProvider;
    
    public SignalCollectorProvider(final Provider2<TaskExecutor> provider2, final Provider2<AdConfig2> configProvider, final Provider2<PackageInfo> packageInfoProvider, final Provider2<SettingsStore> settingsProvider) {
        this.configProvider = configProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.settingsProvider = settingsProvider;
    }
    
    @Override
    public final Object provide() {
        final TaskExecutor defaultDispatcher = TaskExecutors.defaultDispatcher;
        // The default dispatcher is read from a static and checked before use.
        ThreadUtils.checkNotNull(defaultDispatcher);
        // configProvider must be an AdConfigModule and settingsProvider a ConfigSupplier2,
        // otherwise these casts throw ClassCastException.
        final AdConfig2 adConfig = ((AdConfigModule)this.configProvider).adConfig();
        final PackageInfo packageInfo = this.packageInfoProvider.provide();
        return new SignalCollector2(defaultDispatcher, adConfig, packageInfo, ((ConfigSupplier2)this.settingsProvider).provide());
    }
}
