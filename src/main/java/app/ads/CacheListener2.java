/*
 * Callback contract that reports one outcome of a cache request: a result with its parameters, a
 * failure, or a cancellation.
 */
package app.ads;

public interface CacheListener2 {
    void onResult(AdRequestParams adRequestParams);

    void onFailure();

    void onCancelled();
}
