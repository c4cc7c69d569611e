package app.ads;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import app.util.ThreadUtils;

/**
 * A future that takes the value of an input future through a function (Guava's
 * AbstractTransformFuture): it is run as a listener of the input once the input is done; the
 * subclass maps the input's value (transform) and completes this future (setResult). A failed
 * input fails it, a cancelled one cancels it, and cancelling it cancels the input.
 */
public abstract class TransformFutureBase<I, O, F, T> extends TypedFuture<O> implements Runnable {
    public Deferred<? extends I> inputFuture;
    public F function;

    public TransformFutureBase(Deferred<? extends I> inputFuture, F function) {
        this.inputFuture = ThreadUtils.checkNotNull(inputFuture);
        this.function = ThreadUtils.checkNotNull(function);
    }

    public abstract T transform(F function, I input) throws Exception;

    public abstract void setResult(T result);

    /** Completes this future with the transform's output (a plain value, not a future). */
    public final boolean setFuture(O output) {
        return set(output);
    }

    @Override
    public final void run() {
        Deferred<? extends I> input = this.inputFuture;
        F fn = this.function;
        if (isCancelled() || input == null || fn == null) {
            return;
        }
        this.inputFuture = null;
        if (input.isCancelled()) {
            cancel(false);
            return;
        }
        I value;
        try {
            value = ThreadUtils.getDone(input);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        T result;
        try {
            result = transform(fn, value);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            this.function = null;
        }
        setResult(result);
    }

    @Override
    public void afterDone() {
        Deferred<? extends I> input = this.inputFuture;
        if (input != null && isCancelled()) {
            input.cancel(wasInterrupted());
        }
        this.inputFuture = null;
        this.function = null;
    }
}
