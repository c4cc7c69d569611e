package app.ads;

/**
 * The callback registry SignalsBridge makes and keeps. No caller in the tree reads a member of it.
 */
public final class CallbackRegistry {
}
