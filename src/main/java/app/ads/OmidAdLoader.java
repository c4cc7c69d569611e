/*
 * Creates an ad web view from the loader's context and settings, wraps it in a deferred, and gives
 * the view's client a listener that holds that deferred. It then loads the stored HTML and returns
 * the deferred once loading has been started. A flag read on each call chooses whether the HTML is
 * sent as Base64 or as UTF-8 text.
 */
package app.ads;

import ads.internal.AdServices;
import android.util.Base64;

public final class OmidAdLoader implements Filter {

    public final AdAssetLoader adLoader;
    public final String html;


    public OmidAdLoader(AdAssetLoader loader, String html) {
        this.adLoader = loader;
        this.html = html;
    }


    @Override public Deferred loadHtml(Object amsgBroadcast) {
        final AdAssetLoader  loader = this.adLoader;
        final String html =  this.html;
        final AdWebViewFactory factory = AdServices.INSTANCE.clock;
        final AdWebView webView = AdWebViewFactory.create(loader.context, ConnectionState.none(), "native-omid", false,
                false, loader.signalSource, null, loader.versionInfo, null, null, loader.dependencyProvider,
                loader.flagConfig, null, null);
        final SettableDeferred dh = new SettableDeferred<>(webView);
        final AdWebViewWrapper w = (AdWebViewWrapper) webView;
        final AdWebViewClient client = w.getWebViewClient();
        ((AdWebViewClientBase) client).onAddJavascriptEngineInterfaceListener = new FetchGmsg(dh);
        final Flag<Boolean> base64Flag = CacheFlags.base64Flag;
        // getBytes uses the platform default charset, which is UTF-8 on Android, and Base64 flag 1
        // is NO_PADDING.
        if (FlagStore.instance.reader.read(base64Flag).booleanValue()) {
            String enc = Base64.encodeToString(html.getBytes(), 1);
            w.loadData(enc, "text/html", "base64");
        } else
            w.delegate.loadData(html, "text/html", "UTF-8");

        return dh;
    }
}
