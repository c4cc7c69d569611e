package app.ads;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

/**
 * An executor service whose submitted tasks are Deferred futures, so that listeners can be added
 * to them. Subclasses supply execute and the lifecycle methods.
 */
public abstract class ListeningExecutorBase extends AbstractExecutorService implements TaskExecutor {

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return new ListenableTask<>(Executors.callable(runnable, value));
    }

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new ListenableTask<>(callable);
    }

    @Override
    public Deferred<?> submit(Runnable task) {
        return (Deferred<?>) super.submit(task);
    }

    @Override
    public <T> Deferred<T> submit(Runnable task, T result) {
        return (Deferred<T>) super.submit(task, result);
    }

    @Override
    public <T> Deferred<T> submit(Callable<T> task) {
        return (Deferred<T>) super.submit(task);
    }

    /** A task that completes itself with its callable's result or failure. */
    public static final class ListenableTask<V> extends AbstractTypedFuture<V> implements RunnableFuture<V> {
        public final Callable<V> callable;

        public ListenableTask(Callable<V> callable) {
            this.callable = callable;
        }

        @Override
        public void run() {
            if (isDone()) {
                return;
            }
            try {
                set(callable.call());
            } catch (Throwable t) {
                setException(t);
            }
        }
    }
}
