package app.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The reporting state of the ads initialization: the status events of the adapters, held back
 * until the initialization has finished (InitFinishedRunnable then sends them after its own
 * "init_finished" event) and sent at once afterwards.
 */
public final class ListenerState {
    public final ParameterReporter eventSink;
    public final List<Map<String, String>> pendingEvents = new ArrayList<>();
    public boolean initFinished;

    public ListenerState(ParameterReporter eventSink) {
        this.eventSink = eventSink;
    }

    /** A new event's parameters: a copy of the reporter's common parameters. */
    public final Map<String, String> createParams() {
        return new HashMap<>(this.eventSink.params);
    }

    /** The adapter finished its initialization. */
    public final void markReady(String adapterName) {
        setStatus(adapterName, "ready");
    }

    /** The adapter's initialization ended with the given status. */
    public final synchronized void setStatus(String adapterName, String status) {
        Map<String, String> params = createParams();
        params.put("action", "adapter_init");
        params.put("adapter", adapterName);
        params.put("status", status);
        if (this.initFinished) {
            this.eventSink.report(params);
        } else {
            this.pendingEvents.add(params);
        }
    }
}
