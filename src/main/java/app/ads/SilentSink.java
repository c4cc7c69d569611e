package app.ads;

/**
 * Implements Sink with no members of its own.
 */
public final class SilentSink implements Sink {}
