package app.ads;

import android.content.Context;

import java.util.concurrent.Callable;

/** Reads the measurement app instance id through the bridge, on the bridge's executor. */
public final class MeasurementAppInstanceIdCallable implements Callable<String> {
    public final AnalyticsBridge bridge;
    public final Context context;

    public MeasurementAppInstanceIdCallable(AnalyticsBridge bridge, Context context) {
        this.bridge = bridge;
        this.context = context;
    }

    @Override
    public final String call() {
        return (String) this.bridge.invokeNoArgMethod("getAppInstanceId", this.context);
    }
}
