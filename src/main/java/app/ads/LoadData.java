package app.ads;

/**
 * The third constructor argument of EventListenerWithDeps, which drops it. No caller in the tree
 * implements it or calls a member of it.
 */
public interface LoadData {
}
