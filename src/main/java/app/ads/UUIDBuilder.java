package app.ads;

/**
 * The module AdapterProvider's factory is made with (its provider methods are not in the tree).
 * No caller reads a member of it.
 */
public final class UUIDBuilder {
}
