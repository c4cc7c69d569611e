package app.ads;

/**
 * The active-view unit settings an ActiveViewTracker is built with. No caller reads a member of it.
 */
public final class ViewUnitSettings {
}
