package app.ads;

/**
 * The scheduler ServiceFactory4 hands to the AdService it builds. No caller in the tree
 * implements it or calls a member of it.
 */
public interface AdScheduler {
}
