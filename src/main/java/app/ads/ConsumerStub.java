package app.ads;

public final class ConsumerStub implements ValueCallback2 {


    /**
     * The arguments are not stored, so every instance behaves the same.
     */
    public ConsumerStub(EventParams params,
                        CacheKey2 item,
                        CacheKey2 inputInfo) { }


    // Only checks the listener's type; nothing is dispatched.
    @Override public void accept(Object notifier) {
        TrackEventListener listener = (TrackEventListener) notifier;
    }
}
