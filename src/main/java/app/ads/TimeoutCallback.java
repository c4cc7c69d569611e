package app.ads;

/**
 * Runs once a ScheduledTimeoutTask's wait is settled: when it ended with a value (the start came,
 * or the timeout passed first) the owner's observer is released, which reports once. A failure
 * settles the wait without a report.
 */
public final class TimeoutCallback implements ResultHandler<Boolean> {
    public final ScheduledTimeoutTask owner;

    public TimeoutCallback(ScheduledTimeoutTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Boolean result) {
        owner.connectionCallback.release();
    }

    @Override
    public final void onFailure(Throwable t) {
        // The ad failed before it started: there is nothing to report.
    }
}
