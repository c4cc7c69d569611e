package app.ads;

import java.util.concurrent.ExecutionException;

/**
 * A future that follows an input future and, when the input fails with an exception of the given
 * type, completes from a fallback instead (Guava's catching future): run it as the input's
 * listener. A success or another failure passes straight through.
 */
public abstract class AbstractFallbackFuture<V, X extends Throwable, F, T> extends AbstractFutureBase<V> implements Runnable {
    public Deferred<? extends V> inputFuture;
    public Class<X> exceptionType;
    public F fallback;

    public AbstractFallbackFuture(Deferred<? extends V> inputFuture, Class<X> exceptionType, F fallback) {
        this.inputFuture = inputFuture;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        Deferred<? extends V> localInput = this.inputFuture;
        Class<X> localType = this.exceptionType;
        F localFallback = this.fallback;
        if (localInput == null || localType == null || localFallback == null || isCancelled()) {
            return;
        }
        this.inputFuture = null;
        V sourceResult = null;
        Throwable throwable = null;
        try {
            sourceResult = getDone(localInput);
        } catch (ExecutionException e) {
            throwable = e.getCause() != null ? e.getCause() : e;
        } catch (Throwable e) {
            throwable = e;
        }
        if (throwable == null) {
            set(sourceResult);
            return;
        }
        if (!localType.isInstance(throwable)) {
            setFuture(localInput);
            return;
        }
        T fallbackResult;
        try {
            fallbackResult = applyFallback(localFallback, throwable);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            this.exceptionType = null;
            this.fallback = null;
        }
        setResult(fallbackResult);
    }

    /** Makes the result from the fallback for the input's failure. */
    public abstract T applyFallback(F fallback, Throwable throwable) throws Exception;

    /** Completes this future from the fallback's result. */
    public abstract void setResult(T result);

    /** The value of a done future, waiting through interrupts. */
    private static <R> R getDone(Deferred<R> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
