package app.ads;

/**
 * The event hub whose observer type AdResponseListener implements (EventHub.Observer<AdResponse>).
 * No file of the tree names another member of it, nor one of the observer.
 */
public final class EventHub {
    private EventHub() {
    }

    /** An observer of events of type T. */
    public interface Observer<T> {
    }
}
