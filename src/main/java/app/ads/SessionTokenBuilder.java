package app.ads;

/**
 * What DefaultProvider4 hands out, a new one per call. No caller reads a member of it.
 */
public final class SessionTokenBuilder {
}
