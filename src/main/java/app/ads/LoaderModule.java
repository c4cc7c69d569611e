package app.ads;

/**
 * The module AdProvider is built with. No caller reads a member of it.
 */
public final class LoaderModule {
}
