package common;

/**
 * The shared default that app.ads.UrlInfoSupplier provides (one instance). No caller reads a
 * member of it.
 */
public final class DefaultInfo {
    public static final DefaultInfo INSTANCE = new DefaultInfo();

    private DefaultInfo() {
    }
}
