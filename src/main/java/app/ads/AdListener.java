package app.ads;

/**
 * The ads component that the loaders and renderers are handed (the app module is one): it makes
 * the builder of each new ad request.
 */
public interface AdListener {
    RequestBuilder4 newRequestBuilder();
}
