package app.ads;

/**
 * Callbacks of a banner or interstitial controller, made with the controller. No member is read
 * by the callers yet.
 */
public final class CallbackList {
}
