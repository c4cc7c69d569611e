/*
 * Collects an AdConfig and an AppInfo through public fields, then builds an AppComponent3 that
 * joins them with the AppModule and fresh default helpers.
 */
package app.ads;

import app.ads3.AppInfo;
import app.util.ThreadUtils;

public final class ClientBuilder {
    public final AppModule factory;
    public AdConfig adConfig;
    public AppInfo appInfo;

    public ClientBuilder(AppModule factory) {
        this.factory = factory;
    }

    public final AppComponent3 build() {
        // Each field is passed to ThreadUtils.requireInstance with its expected class before the
        // component is created.
        ThreadUtils.requireInstance(this.adConfig, AdConfig.class);
        ThreadUtils.requireInstance(this.appInfo, AppInfo.class);
        return new AppComponent3(this.factory, this.appInfo, new DefaultClock(), new TrackSetFactory(), this.adConfig, new ResultHolder(), null, null);
    }
}
