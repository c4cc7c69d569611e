package app.ads;

/**
 * The resources of the ads module could not be loaded ({@link AdsManager}: the module failed to
 * load); the cause says why.
 */
public final class ResourceLoadException extends Exception {
    public ResourceLoadException(Throwable cause) {
        super(cause);
    }
}
