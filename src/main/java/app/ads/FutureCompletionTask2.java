package app.ads;

/**
 * Once the source has completed, moves its result into the future, provided the
 * future is still waiting on this task.
 */
public final class FutureCompletionTask2<V> implements Runnable {
    public final AbstractFutureBase<V> future;
    public final Deferred<? extends V> source;

    public FutureCompletionTask2(AbstractFutureBase<V> future, Deferred<? extends V> source) {
        this.future = future;
        this.source = source;
    }

    @Override
    public final void run() {
        if (this.future.value != this) {
            return;
        }
        Object futureValue = AbstractFutureBase.getFutureValue(this.source);
        AbstractFutureBase target = this.future;
        if (AbstractFutureBase.ATOMIC_HELPER.casValue(target, this, futureValue)) {
            AbstractFutureBase.complete(target);
        }
    }
}
