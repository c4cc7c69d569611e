package app.ads;

/**
 * The registry object Constants3 shares as its DEFAULT_INSTANCE. No caller reads a member of it.
 */
public final class SharedRegistry {
}
