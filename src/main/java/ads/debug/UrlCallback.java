package ads.debug;

/** Receives the result of loading a URL; null when the load failed. */
public interface UrlCallback<T> {
    void onResult(T result);
}
