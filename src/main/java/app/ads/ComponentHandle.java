package app.ads;

/**
 * The listener that ServiceProvider wraps, with the default dispatcher, in a FutureAdapter. No
 * caller in the tree implements it or calls a member of it.
 */
public interface ComponentHandle {
}
