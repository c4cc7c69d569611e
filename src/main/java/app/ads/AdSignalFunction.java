/*
 * A filter step that ignores its input and generates a signal from the banner adapter's context,
 * the configured view and the cache provider. The signal is computed synchronously inside apply,
 * and ThreadUtils.wrap turns it into the Deferred that is returned.
 */
package app.ads;

import android.view.View;

import app.util.ThreadUtils;

public final class AdSignalFunction implements Filter {
    public final InterscrollerBannerAdapter adapter;
    public final View requestConfiguration;
    public final CacheProvider adsInfo;

    public AdSignalFunction(InterscrollerBannerAdapter interscrollerBannerAdapter, View view, CacheProvider cacheProvider) {
        this.adapter = interscrollerBannerAdapter;
        this.requestConfiguration = view;
        this.adsInfo = cacheProvider;
    }

    @Override
    public final Deferred apply(Object obj) {
        InterscrollerBannerAdapter interscrollerBannerAdapter = this.adapter;
        return ThreadUtils.wrap(SignalHelper.generate(interscrollerBannerAdapter.context, this.requestConfiguration, this.adsInfo));
    }
}
