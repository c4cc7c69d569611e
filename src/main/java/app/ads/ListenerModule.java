package app.ads;

/**
 * The module ResultFactory2 is built with. No caller reads a member of it.
 */
public final class ListenerModule {
}
