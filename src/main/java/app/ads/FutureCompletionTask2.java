package app.ads;

/**
 * Once the source has completed, moves its result into the future, provided the
 * future is still waiting on this task.
 */
public final class FutureCompletionTask2<V> implements Runnable {
    public final FutureBase<V> future;
    public final Deferred<? extends V> source;

    public FutureCompletionTask2(FutureBase<V> future, Deferred<? extends V> source) {
        this.future = future;
        this.source = source;
    }

    @Override
    public final void run() {
        if (this.future.value != this) {
            return;
        }
        Object futureValue = FutureBase.getFutureValue(this.source);
        FutureBase target = this.future;
        if (FutureBase.atomicHelper.casValue(target, this, futureValue)) {
            FutureBase.complete(target);
        }
    }
}
