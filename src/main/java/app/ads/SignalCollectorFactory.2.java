package app.ads;

import android.content.pm.PackageInfo;

import ads.debug.SettingsStore;
import app.common.ThreadUtils;

public final class SignalCollectorFactory implements InstanceProvider
{
    public final Provider2<AdConfig2> configProvider;
    public final Provider2<PackageInfo> packageInfoProvider;
    public final Provider2<SettingsStore> settingsProvider;
    
    public SignalCollectorFactory(final Provider2<TaskExecutor> provider2, final Provider2<AdConfig2> configProvider, final Provider2<PackageInfo> packageInfoProvider, final Provider2<SettingsStore> settingsProvider) {
        this.configProvider = configProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.settingsProvider = settingsProvider;
    }
    
    @Override
    public final Object get() {
        final TaskExecutor defaultDispatcher = TaskExecutors.defaultDispatcher;
        ThreadUtils.assertNotNull(defaultDispatcher);
        final AdConfig2 adConfig = ((AdConfigSource)this.configProvider).getAdConfig();
        final PackageInfo packageInfo = this.packageInfoProvider.provide();
        return new SignalCollector2(defaultDispatcher, adConfig, packageInfo, ((ConfigSupplier2)this.settingsProvider).get());
    }
}
