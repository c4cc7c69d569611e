package app.ads;

/**
 * Callback that ignores every value passed to accept().
 */
public final class MediaEventHandler implements ValueCallback2 {
    @Override
    public final void accept(Object obj) {
        // Nothing is forwarded for this event.
    }

    public MediaEventHandler(EventParams eventParams) {
    }
}
