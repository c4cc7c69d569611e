package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

/**
 * What an ad request is sent with, apart from its signals: the SDK settings, the application and
 * package info, the advertising id, the click signals, the device info and the app id.
 * {@link #loadBundle()} collects the request's signals into a bundle and then builds the
 * {@link ResponseEvent} the pipeline sends ({@link AdBundleCallable}). The field names are those
 * AdBundleCallable and AdRequestPipeline read.
 */
public final class AdRequestContext {
    public final AppSettings adConfig;
    public final ApplicationInfo transactionManager;
    public final String configStore;
    public final List<String> responseParser;
    public final PackageInfo timeouts;
    /** The encoded device info, read when the request is built. */
    public final Provider2<Deferred<String>> bundleProvider;
    public final String signalsProvider;
    /** The request's signal sources, collected into one bundle. */
    public final AsyncSupplier<Bundle> signals;
    public final TaskExecutor executor;

    public AdRequestContext(AppSettings adConfig, ApplicationInfo transactionManager, String configStore,
            List<String> responseParser, PackageInfo timeouts, Provider2<Deferred<String>> bundleProvider,
            String signalsProvider, AsyncSupplier<Bundle> signals, TaskExecutor executor) {
        this.adConfig = adConfig;
        this.transactionManager = transactionManager;
        this.configStore = configStore;
        this.responseParser = responseParser;
        this.timeouts = timeouts;
        this.bundleProvider = bundleProvider;
        this.signalsProvider = signalsProvider;
        this.signals = signals;
        this.executor = executor;
    }

    /** The request once its signals bundle is collected; fails when the signals fail. */
    @SuppressWarnings("unchecked")
    public final Deferred<ResponseEvent> loadBundle() {
        final Deferred<Bundle> bundleFuture = this.signals.get();
        final AdBundleCallable callable = new AdBundleCallable(this, bundleFuture);
        Filter<Bundle, ResponseEvent> build =
                bundle -> (Deferred<ResponseEvent>) (Deferred) this.executor.submit(callable);
        return app.util.ThreadUtils.transformAsync(bundleFuture, build, this.executor);
    }
}
