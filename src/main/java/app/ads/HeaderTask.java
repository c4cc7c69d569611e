package app.ads;

/**
 * Sends the parameters collected in a HeaderStore as one report of its builder's monitor; runs on
 * the builder's callback executor.
 */
public final class HeaderTask implements Runnable {
    public final HeaderStore store;

    public HeaderTask(HeaderStore store) {
        this.store = store;
    }

    @Override
    public final void run() {
        this.store.requestBuilder.config.report(this.store.headers);
    }
}
