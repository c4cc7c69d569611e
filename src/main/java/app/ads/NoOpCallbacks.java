package app.ads;

public final class NoOpCallbacks implements Callbacks {
    // The owner is not kept.
    public NoOpCallbacks(ConnectionOwner owner) {
    }
}
