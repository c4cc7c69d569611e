package app.ads;

/**
 * Stateless; use the shared INSTANCE rather than constructing new ones.
 */
public final class DefaultInstance implements DefaultSource {

    public static final DefaultInstance INSTANCE =
            new DefaultInstance();
}
