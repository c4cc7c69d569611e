package app.ads;

/**
 * Posted when the ads SDK has started, with the initialization configuration the start returned;
 * the initialization then ends. The mediation adapters the configuration may name are not started
 * here.
 */
public final class InitSuccessTask implements Runnable {
    public final MobileAdsInitCallback callback;
    public final String configuration;

    public InitSuccessTask(MobileAdsInitCallback callback, String configuration) {
        this.callback = callback;
        this.configuration = configuration;
    }

    @Override
    public final void run() {
        this.callback.owner.complete();
    }
}
