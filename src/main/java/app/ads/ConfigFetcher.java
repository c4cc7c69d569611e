package app.ads;

/**
 * The listener that SingletonSetSupplier3 puts, with the main dispatcher, in a one-element set. No
 * caller in the tree implements it or calls a member of it.
 */
public interface ConfigFetcher {
}
