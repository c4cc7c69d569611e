package app.ads;

/**
 * The request NoOpRunnable2 is built with and drops. No caller in the tree builds one or reads a
 * member of it, so it has no members (its own job is not told by the tree).
 */
public interface TaskRequest {
}
