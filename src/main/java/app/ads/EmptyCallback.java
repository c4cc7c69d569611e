package app.ads;

/**
 * Declares no members, so ClockSource can have no abstract methods.
 */
public final class EmptyCallback implements ClockSource {
}
