package app.ads;

import android.view.View;

/**
 * The banner view module of an ad's component graph: the ad's View, its web view, the ad size
 * (SizeParser) and the three view settings, as ValueSupplier3 (the size) and AdTaskMapper (all of
 * them, for BannerAdComponents) read them.
 */
public final class AdViewModule {
    public final View view;
    public final AdWebView webView;
    public final SizeParser sizeParser;
    public final int flags;
    public final boolean clickable;
    public final boolean visible;

    public AdViewModule(View view, AdWebView webView, SizeParser sizeParser, int flags, boolean clickable, boolean visible) {
        this.view = view;
        this.webView = webView;
        this.sizeParser = sizeParser;
        this.flags = flags;
        this.clickable = clickable;
        this.visible = visible;
    }
}
