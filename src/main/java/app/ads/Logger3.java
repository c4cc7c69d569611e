package app.ads;

/**
 * The second input of CompositeProvider, which hands it to the MemoryCache it builds. No caller
 * in the tree implements it or calls a member of it.
 */
public interface Logger3 {
}
