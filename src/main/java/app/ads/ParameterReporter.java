/*
 * Encodes parameter maps and always logs them verbosely, but submits them on the executor only
 * when this instance was sampled.
 */
package app.ads;

import ads.debug.AdLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ParameterReporter {
    public final Executor executor;
    public final EmptyResult encoder;
    public final ExecutorService2 listener;
    public final Map<String, String> params;
    /**
     * Decided once in the constructor and fixed for the instance's lifetime.
     */
    public final boolean sampled;

    public ParameterReporter(Executor executor, ExecutorService2 executorService2, EmptyResult encoder) {
        String str = AdFlags2.csiServerUrl.getValue();
        this.params = new HashMap<>();
        this.executor = executor;
        this.listener = executorService2;
        // Either a flag decides directly or a random draw against the configured ratio does.
        boolean z = ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.serviceFlagsEnabled).booleanValue() ? ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.reportingEnabled).booleanValue() : MobileAds.INSTANCE.random.nextFloat() <= AdFlags2.csiReportingRatio.getValue().doubleValue();
        this.sampled = z;
        this.encoder = encoder;
    }

    public final void report(Map<String, String> map) {
        // Encoding happens even when not sampled, because the encoded string is also logged.
        String str = this.encoder.encode(map);
        if (this.sampled) {
            this.executor.execute(new StringDispatchTask(this, str));
        }
        AdLog.verbose(str);
    }
}
