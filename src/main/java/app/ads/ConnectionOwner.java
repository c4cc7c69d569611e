package app.ads;

/**
 * The owner NoOpCallbacks is made with (and drops). No caller in the tree makes one or calls a
 * member of it.
 */
public interface ConnectionOwner {
}
