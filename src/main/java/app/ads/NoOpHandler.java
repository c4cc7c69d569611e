package app.ads;

/**
 * The shared handler that {@link EmptyHolder6#INSTANCE} holds; it handles nothing, and nothing
 * reads a member of it.
 */
public final class NoOpHandler {
}
