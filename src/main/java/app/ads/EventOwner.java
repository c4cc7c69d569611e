package app.ads;

/**
 * What an EventHandler acts for: each event the web view sends it is passed on to the delegate.
 */
public final class EventOwner {
    public final Delegate delegate;

    public EventOwner(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Takes the event that EventHandler passes on. */
    public interface Delegate {
        void handle();
    }
}
