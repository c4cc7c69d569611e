package app.ads;

/**
 * The adapter listener of a bidding (RTB) ad load (SynchronizedAdCallback): it is handed the
 * load's error reporter, so the adapter's failures reach the load.
 */
public interface AdListener3 {
    void setLoadCallback(ErrorReporter loadCallback);
}
