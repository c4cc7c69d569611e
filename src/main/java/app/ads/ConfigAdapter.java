package app.ads;

/**
 * What TaskProviderFactory wraps, with its executor, around the ad's web view (the first commit's
 * AppComponent keeps it among the completion callbacks). No caller in the tree reads a member of
 * it, so it only keeps the web view it is built with (its own job is not told by the tree).
 */
public final class ConfigAdapter {
    public final AdWebView webView;

    public ConfigAdapter(AdWebView webView) {
        this.webView = webView;
    }
}
