package app.ads;

/**
 * The value {@link CompositeProvider2} supplies: a name together with its web view.
 */
public final class CompositeResult {
    public final String name;
    public final AdWebView2 webView;

    public CompositeResult(String name, AdWebView2 webView) {
        this.name = name;
        this.webView = webView;
    }
}
