/*
 * Filter that ignores its input and schedules the stored request with its attempt number on the
 * owner's response queue, returning the resulting Deferred.
 */
package app.ads;

public final class ContinuationFunction implements Filter {
    public final SchedulerConfig owner;
    public final int attempt;
    public final ResponseEvent request;

    public ContinuationFunction(SchedulerConfig owner, ResponseEvent request, int attempt) {
        this.owner = owner;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public final Deferred apply(Object obj) {
        return owner.responseQueue.get().schedule(request, attempt);
    }
}
