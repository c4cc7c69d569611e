/*
 * Holds the context, container and web view for ad video; the underlay starts null and its getter
 * may be called only on the UI thread.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;


public final class AdVideoHolder {

    public final Context context;
    public final ViewGroup container;
    public final AdContext adContext;
    public VideoUnderlayView underlay;

    public AdVideoHolder(Context context, ViewGroup container, AdWebView webView) {
        // Falls back to the given context when it has no application context.
        this.context = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        this.container = container;
        this.underlay = null;
        this.adContext = webView;
    }

    public final VideoUnderlayView getAdVideoUnderlay() {
        MainThreadGuard.INSTANCE.checkMainThread("getAdVideoUnderlay must be called from the UI thread.");
        return this.underlay;
    }
}
