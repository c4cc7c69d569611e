/*
 * Provider that wraps a freshly provided AdWebView2 in a new AppEventQueue on every call.
 */
package app.ads;

public final class ViewProviderFactory implements Provider2 {
    public final Provider2<AdWebView2> provider;

    public ViewProviderFactory(Provider2<AdWebView2> provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object provide() {
        return new AppEventQueue(this.provider.provide());
    }
}
