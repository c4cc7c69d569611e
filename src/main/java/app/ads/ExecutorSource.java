package app.ads;

/**
 * What ExecutorFutureProvider pairs with the default dispatcher in a FutureAdapter: it only
 * fetches it from its provider and hands it on. No caller in the tree implements it or calls a
 * member of it.
 */
public interface ExecutorSource {
}
