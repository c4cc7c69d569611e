/*
 * A request handler that ignores its object argument. When Monitor.isValid accepts the monitor
 * with the given map, it schedules a ReleaseTask2 on the monitor's executor; otherwise it does
 * nothing.
 */
package app.ads;

import java.util.Map;

public final class CallbackListener implements RequestHandler2<Object> {
    public final Monitor monitor;

    public CallbackListener(Monitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void handle(Object obj, Map<String, String> map) {
        Monitor monitor = this.monitor;
        if (Monitor.isValid(monitor, map)) {
            monitor.executor.execute(new ReleaseTask2(this));
        }
    }
}
