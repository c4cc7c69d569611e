package app.ads;

/**
 * The tracker part of a ComponentBundle. No caller in the tree builds one or reads a member of
 * it, so it has no members (its own job is not told by the tree).
 */
public interface TrackerComponent {
}
