/*
 * Runnable that hands a future's outcome to a ResultHandler, calling onFailure or onSuccess once
 * per run.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;


public final class ListenableCallbackRunner<V> implements Runnable {
    public final ResultHandler<? super V> callback;
    public final Future<V> future;

    public ListenableCallbackRunner(Future<V> future, ResultHandler<? super V> callback2) {
        this.future = future;
        this.callback = callback2;
    }

    @Override
    public final void run() {
        // A future that implements ErrorHolder2 and reports a non-null error goes straight to
        // onFailure, without reading its result.
        if (this.future instanceof ErrorHolder2) {
            Throwable error = ((ErrorHolder2) this.future).getError();
            if (error != null) {
                this.callback.onFailure(error);
                return;
            }
        }
        Object result;
        try {
            result = ThreadUtils.getDone(this.future);
        } catch (ExecutionException e) {
            this.callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e2) {
            this.callback.onFailure(e2);
            return;
        }
        this.callback.onSuccess((V) result);
    }

    @Override
    public final String toString() {
        // The result is the class's simple name followed by the callback, held in a value linked
        // onto the chain.
        NamedChain toStringHelper = new NamedChain(ListenableCallbackRunner.class.getSimpleName());
        ResultHandler<? super V> resultHandler = this.callback;
        LinkedValue wrapper = new LinkedValue();
        // Appending links the new node after the current tail, then makes it the tail.
        toStringHelper.tail.next = wrapper;
        toStringHelper.tail = wrapper;
        wrapper.value = resultHandler;
        return toStringHelper.toString();
    }
}
