package app.ads;

/**
 * The state RequestHelper (the loaded app open ad that TaggedAdapter hands on) makes for itself
 * on construction. No caller in the tree reads a member of it.
 */
public final class RequestState {
}
