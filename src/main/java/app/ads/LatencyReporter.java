/*
 * Reports the time elapsed since a start timestamp, in milliseconds from System.currentTimeMillis:
 * successes log the duration alone, and failures add the error message with the other fields left
 * null.
 */
package app.ads;

public final class LatencyReporter implements LatencyListener {
    public final ClearcutEventLogger timingSink;

    public LatencyReporter(ClearcutEventLogger logger) {
        this.timingSink = logger;
    }

    @Override
    public final void reportLatency(int eventType, long startTime) {
        this.timingSink.logEventWithDuration(eventType, System.currentTimeMillis() - startTime);
    }

    @Override
    public final void reportFailure(int eventType, long startTime, String errorMessage) {
        this.timingSink.logEvent(eventType, System.currentTimeMillis() - startTime, null, null, null, errorMessage);
    }
}
