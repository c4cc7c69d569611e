package app.ads;

/**
 * The second constructor argument of EventListenerWithDeps, which drops it. No caller in the tree
 * implements it or calls a member of it.
 */
public interface LoadInfo {
}
