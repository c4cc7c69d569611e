package app.ads;

/**
 * Tells an AdRemoteListener that the load failed, with the whole error (AppEventQueue.handle; the
 * listener's onAdMetadata is IAdListener's failed-with-error call).
 */
public final class ListenerFailureNotifier implements ValueCallback2 {
    public final RequestHolder2 error;

    public ListenerFailureNotifier(RequestHolder2 error) {
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        ((AdRemoteListener) obj).onAdMetadata(this.error);
    }
}
