package app.ads;

/**
 * The viewability checker an ActiveViewTracker is built with. No caller reads a member of it.
 */
public final class ViewabilityChecker {
}
