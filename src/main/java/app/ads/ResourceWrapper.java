package app.ads;

/**
 * The object WrapperHolder keeps. Nothing in the tree makes one or reads a member of it, so it has
 * no members.
 */
public final class ResourceWrapper {
}
