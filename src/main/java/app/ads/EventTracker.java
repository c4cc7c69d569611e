package app.ads;

/**
 * The event tracker an AdBundle is built with and StateFactory hands to each AdState. No caller
 * reads a member of it.
 */
public final class EventTracker {
}
