package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;
import app.ads.bb3;
import app.ads.eu2;
import app.ads.ra3;

public final class AdEventListenerPairFactory implements ra3 {
    public final bb3<AdEventListener> provider;

    public AdEventListenerPairFactory(bb3<AdEventListener> provider, bb3<Executor> executorProvider) {
        this.provider = provider;
    }

    @Override
    public final Object do__6() {
        AdEventListener listener = this.provider.do__6();
        eu2 executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executor);
        return new FutureAdapter<>(listener, executor);
    }
}
