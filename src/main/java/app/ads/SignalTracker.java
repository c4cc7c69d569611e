package app.ads;

/**
 * One of the modules RequestBuilder4 hands to the ad request's component (its provider methods
 * are not in the tree). No caller reads a member of it.
 */
public final class SignalTracker {
}
