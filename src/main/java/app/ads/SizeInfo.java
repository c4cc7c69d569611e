package app.ads;

/**
 * The size info a SizedRequest keeps. No caller in the tree builds one or reads a member of it,
 * so it has no members (its own job is not told by the tree).
 */
public interface SizeInfo {
}
