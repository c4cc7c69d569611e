package app.ads;

/**
 * The session callbacks: SharedState keeps one as its secondary, EventListenerWithDeps is made
 * with one, and AppGraph wraps the session's in a FutureAdapter. NoOpCallbacks implements it with
 * no member; no caller in the tree calls a member of it.
 */
public interface Callbacks {
}
