package app.ads;

/**
 * What DefaultFactory2 provides (a new one per call). No caller reads a member of it.
 */
public final class DefaultState {
}
