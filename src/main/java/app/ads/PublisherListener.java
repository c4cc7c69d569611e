package app.ads;

/**
 * The listener that ResultFactory2 wraps, with the main dispatcher, in a FutureAdapter. No caller
 * in the tree implements it or calls a member of it.
 */
public interface PublisherListener {
}
