package app.ads;

/**
 * Told how long a timed event took, or that it failed.
 */
public interface LatencyListener {
    void reportLatency(int eventType, long startTime);

    void reportFailure(int eventType, long startTime, String errorMessage);
}
