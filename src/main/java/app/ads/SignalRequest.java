package app.ads;

/**
 * The signal request that AdMediaService's attach takes with the wrapped object and the session
 * callback. No member of it is read there.
 */
public final class SignalRequest {
}
