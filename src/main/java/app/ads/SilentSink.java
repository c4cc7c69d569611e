package app.ads;

/**
 * Implements Provider3 with no members of its own.
 */
public final class SilentSink implements Provider3 {}
