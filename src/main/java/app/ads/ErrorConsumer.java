package app.ads;

/**
 * accept casts its argument, so anything other than an EventListener throws.
 */
public final class ErrorConsumer implements ValueCallback2 {
    @Override
    public final void accept(Object event) {
        EventListener listener = (EventListener) event;
    }

    public ErrorConsumer(EventParams params, Exception error) {
    }
}
