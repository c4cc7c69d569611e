package app.ads;

/**
 * The ads SDK's root component: the {@link AdListener} the loaders and renderers are handed. It
 * makes the builder of each new ad request ({@link RequestBuilder4}), which keeps it as its owner.
 * The component graphs of one ad (AppComponent5, AppGraph, ...) are built on it.
 */
public final class AppModule implements AdListener {
    /** The component itself, as the builders it makes hold it (ClientBuilder, RequestBuilder4). */
    public final AppModule appContext = this;

    /** The queries of the ad-string loads, shared by all requests (RequestData takes them back). */
    public final QueryStore queryStore = new QueryStore();

    @Override
    public final RequestBuilder4 newRequestBuilder() {
        return new RequestBuilder4(this.appContext);
    }
}
