package app.ads;

/**
 * The owner of ResetFlagRunnable: its {@link #scheduled} flag is what that runnable clears when it
 * runs. No other member of it is told by its callers.
 */
public final class ThrottledTask {
    public boolean scheduled;
}
