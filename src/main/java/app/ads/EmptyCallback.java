package app.ads;

/**
 * Declares no members, so ErrorCallback can have no abstract methods.
 */
public final class EmptyCallback implements ErrorCallback {
}
