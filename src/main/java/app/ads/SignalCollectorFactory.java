/*
 * Provides a new SignalCollector built from five dependencies, fetched on each call. Four
 * providers are cast to concrete factory classes before use, so a provider of any other class
 * fails with ClassCastException. Only the listener owner provider is used through its interface.
 */
package app.ads;

import android.content.Context;

import app.ads.bb3;
import app.ads.ra3;
import ads.debug.SettingsStore;

public final class SignalCollectorFactory implements ra3 {
    public final bb3<Context> context;

    public final bb3<DeviceInfo> deviceInfo;
    public final bb3<AppSettings> appSettings;
    public final bb3<SettingsStore> settingsStore;
    public final bb3<ListenerOwner> listenerOwner;

    public SignalCollectorFactory(bb3<Context> context, bb3<DeviceInfo> deviceInfo, bb3<AppSettings> appSettings,
            bb3<SettingsStore> settingsStore, bb3<ListenerOwner> listenerOwner) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.appSettings = appSettings;
        this.settingsStore = settingsStore;
        this.listenerOwner = listenerOwner;
    }

    @Override
    public final Object do__6() {
        // Dependencies are fetched in the order of the SignalCollector constructor's parameters.
        Context context = ((ContextFactory) this.context).context();
        DeviceInfo deviceInfo = ((DeviceInfoFactory) this.deviceInfo).deviceInfo();
        AppSettings appSettings = ((AppSettingsFactory) this.appSettings).appSettings();
        SettingsStore settingsStore = ((SettingsStoreFactory) this.settingsStore).do__6();
        ListenerOwner listenerOwner = this.listenerOwner.do__6();
        return new SignalCollector(context, deviceInfo, appSettings, settingsStore, listenerOwner);
    }
}
