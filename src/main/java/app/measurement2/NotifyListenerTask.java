/*
 * When run, makes sure the client's context is initialized and then logs the stored name for the
 * listener through that same context.
 */
package app.measurement2;

/**
 * Task to notify a listener of an event.
 */
public final class NotifyListenerTask implements Runnable {
    public final ServiceHost client;
    public final ConsentRequest listener;
    public final String name;

    public NotifyListenerTask(ServiceHost serviceHost, ConsentRequest consentRequest, String str) {
        this.client = serviceHost;
        this.listener = consentRequest;
        this.name = str;
    }

    @Override
    public final void run() {
        this.client.context.ensureInitialized();
        this.client.context.logEvent(listener, name);
    }
}
