package app.ads;

public final class LazySupplier implements Provider2 {

    public final Provider2<LazyValue> provider;

    @Override
    public final Object provide() {
        // provider must be a LazyHolder; each call builds a new value paired with the main-thread
        // executor.
        LazyHolder lazyHolder = (LazyHolder) this.provider;
        AdWebView webView = lazyHolder.owner.provide();
        LazyValue value = new LazyValue(webView);
        return new FutureAdapter<>(value, TaskExecutors.mainThreadDispatcher);
    }

    public LazySupplier(LazyModule module, Provider2<LazyValue> provider) {
        this.provider = provider;
    }
}
