package app.ads;

/**
 * The module AdServiceFactory is made with (its provider methods are not in the tree); the
 * factory does not keep it, so no member is read.
 */
public final class AdServiceModule {
}
