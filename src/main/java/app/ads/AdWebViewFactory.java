/*
 * Creates the WebView used to show ads. It first initializes AdFlags, then temporarily allows disk
 * reads and writes under StrictMode and tags the thread's network traffic. With those in place it
 * builds an AdWebViewImpl around an ActivityContextWrapper and wraps it in AdWebViewWrapper.
 * Finally it installs a web view client from AdServices settings and an AdWebChromeClient. Both
 * the thread policy and the traffic tag are restored in finally blocks whatever happens.
 */
package app.ads;

import ads.internal.AdBundle;
import ads.internal.AdLifecycleCallback;
import ads.internal.AdServices;
import android.content.Context;
import android.net.TrafficStats;
import android.os.StrictMode;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdWebViewFactory {
    public static final AdWebView createWebView(Context context, ConnectionState connectionState, String str, boolean z, boolean z2, AnalyticsHub analyticsHub, TouchSignalHelper touchSignalHelper, AppSettings appSettings, EventListener eventListener, AdLifecycleCallback adLifecycleCallback, AdBundle adBundle, AdRequestTracker requestTracker, CacheProvider cacheProvider, HeaderValue headerValue) throws WebViewInitException {
        // This call sits outside the try block, so its exceptions propagate as they are and are
        // not wrapped in WebViewInitException.
        AdFlags.initialize(context);
        try {
            // The current policy is saved so the outer finally can put it back after the relaxed
            // one is used.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                try {
                    TrafficStats.setThreadStatsTag(264);
                    int initFlag = AdWebViewImpl.instanceState;
                    AdWebViewImpl adWebViewImpl = new AdWebViewImpl(new ActivityContextWrapper(context), connectionState, str, z, analyticsHub, touchSignalHelper, appSettings, adLifecycleCallback, adBundle, requestTracker, cacheProvider, headerValue);
                    AdWebViewWrapper adWebViewWrapper = new AdWebViewWrapper(adWebViewImpl);
                    // z goes to the AdWebViewImpl constructor, while z2 is used only here when the
                    // client is created.
                    adWebViewWrapper.setWebViewClient(AdServices.INSTANCE.settings.createAdWebViewClient(adWebViewWrapper, requestTracker, z2));
                    adWebViewWrapper.setWebChromeClient(new AdWebChromeClient(adWebViewWrapper));
                    return adWebViewWrapper;
                } finally {
                    // The inner finally clears the traffic tag before the outer finally restores
                    // the StrictMode policy.
                    TrafficStats.clearThreadStatsTag();
                }
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            // Every Throwable, including Errors, is rethrown as WebViewInitException, with the
            // original kept as its cause.
            throw new WebViewInitException(th);
        }
    }
}
