/*
 * Lets a Deferred carry a label and an extra typed value without changing how completion,
 * cancellation, waiting or listeners behave.
 */
package app.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Every Deferred operation goes straight to the delegate. Only name and value belong to this
 * wrapper, and only name is used, in toString.
 */
public final class ForwardingFuture2<E, V> implements Deferred<V> {

    public final String name;
    public final E value;
    public final Deferred<V> delegate;

    public ForwardingFuture2(E value, String name, Deferred<V> delegate) {
        this.value = value;
        this.name = name;
        this.delegate = delegate;
    }


    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    public final boolean isDone() {
        return this.delegate.isDone();
    }


    /**
     * Produces the name, "@" and the identity hash, for example "load@12345678". A null name
     * prints as "null".
     */
    public final String toString() {
        String name = this.name;
        int identityHashCode = System.identityHashCode(this);
        // The 12 extra characters cover "@" plus the decimal form of any int.
        StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 12);
        sb.append(name);
        sb.append("@");
        sb.append(identityHashCode);
        return sb.toString();
    }
}
