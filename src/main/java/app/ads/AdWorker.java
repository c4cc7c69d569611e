package app.ads;

/**
 * The listener that WorkerFactory2 wraps, with the default dispatcher, in a FutureAdapter. No
 * caller in the tree implements it or calls a member of it.
 */
public interface AdWorker {
}
