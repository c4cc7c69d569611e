package app.ads;

/**
 * The ad's module that SignalSetProvider, SingletonSetSupplier2 (the ad's OnceCloser sets),
 * SignalsFutureProvider and UrlInfoSupplier are made from: they take it as their first
 * constructor argument and read no member of it (the module's provider methods are not in the
 * tree).
 */
public final class AdModule {
}
