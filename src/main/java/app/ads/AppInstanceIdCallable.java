/*
 * Callable that reads the app instance id through the bridge's callWithFallback, naming the call
 * and passing ServiceApi::getAppInstanceId, then casts the result to String.
 */
package app.ads;

import app.measurement2.ServiceApi;
import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final AnalyticsBridge bridge;

    @Override
    public final Object call() {
        return (String) bridge.callWithFallback("getAppInstanceId",
                null,
                ServiceApi::getAppInstanceId);
    }

    public AppInstanceIdCallable(AnalyticsBridge bridge) {
        this.bridge = bridge;
    }
}
