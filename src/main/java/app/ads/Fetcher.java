package app.ads;

/**
 * The source of ad responses: fetches the response of one ad request.
 */
public interface Fetcher {
    Deferred<LoadPair> fetch(ResponseEvent request);
}
