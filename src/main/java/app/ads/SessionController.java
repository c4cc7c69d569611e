/*
 * Holds per-session state for a chunk queue. start stores the session data and callback, passes
 * the session payloads to the queue as its format, then clears the sample state and counters.
 * reset can also be called alone; it clears counters, the pending call and the listener but keeps
 * the request.
 */
package app.ads;

import java.util.Objects;

public final class SessionController {
    public final ByteChunkQueue host;
    public final SampleState state;
    public SessionData request;
    public Insets callback;
    public int attempts;
    public int errorCount;
    public int retryCount;
    public ByteKey pendingCall;
    public StateListener listener;

    public SessionController(ByteChunkQueue host) {
        this.state = new SampleState();
        this.host = host;
    }

    public final void start(SessionData data, Insets callback) {
        this.request = data;
        // A null callback fails here with NullPointerException, before the queue format is set.
        this.callback = Objects.requireNonNull(callback);
        host.setFormat(request.payloads);
        reset();
    }

    public final void reset() {
        SampleState state = this.state;
        state.sequence = 0;
        state.durationUs = 0L;
        state.isValid = false;
        state.canConcatenate = false;
        state.padding = null;
        attempts = 0;
        errorCount = 0;
        retryCount = 0;
        pendingCall = null;
        listener = null;
    }
}
