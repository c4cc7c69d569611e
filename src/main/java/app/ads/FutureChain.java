/*
 * Immutable builder for a chain of asynchronous steps over a Deferred source. chain, map,
 * transformOn, catching and withTimeout each wrap the current source with a ThreadUtils helper.
 * Each returns a new FutureChain that shares the context, error holder, tag, trigger future and
 * dependency list, and the receiver stays unchanged. start ends the chain: it wraps the source in
 * a ForwardingFuture2, reports it to the context callback, and attaches listeners to both the
 * trigger future and the forwarding future.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class FutureChain<O> {
    public final FutureChainBuilder context;
    public final Object errorHolder;
    public final String tag;
    public final Deferred<?> future;
    public final List<Deferred<?>> dependencies;
    public final Deferred<O> source;

    public FutureChain(
            FutureChainBuilder context, Object errorHolder, Deferred<?> future, List<Deferred<?>> dependencies, Deferred<O> source) {
        // With a null tag, start falls back to the error holder's default tag.
        this(context, errorHolder, null, future, dependencies, source);
    }

    public FutureChain(FutureChainBuilder context, Object errorHolder, String tag,
                       Deferred<?> future, List<Deferred<?>> dependencies,
                       Deferred<O> source) {
        this.context = context;
        this.errorHolder = errorHolder;
        this.tag = tag;
        this.future = future;
        this.dependencies = dependencies;
        this.source = source;
    }

    /**
     * Continues with a ConstantFunction built from next. It runs on the direct dispatcher, not on
     * the context executor that map uses.
     */
    public final <O1> FutureChain<O1> chain(Deferred<O1> next) {
        return transformOn(new ConstantFunction(next), TaskExecutors.directDispatcher);
    }

    public final <O1> FutureChain<O1> map(Filter<O, O1> transform) {
        // Transform steps passed to map run on the context's executor.
        return transformOn(transform, context.executor);
    }

    /**
     * Further steps must be called on the returned chain, because the receiver still holds the
     * untransformed source.
     */
    public final <O1> FutureChain<O1> transformOn(
            Filter<O, O1> transform, Executor executor) {
        return new FutureChain<O1>(
                this.context,
                this.errorHolder,
                tag, future, dependencies,
                ThreadUtils.transformAsync(this.source, transform, executor));
    }

    /**
     * The context executor is handed to catchingAsync together with the failover and the Throwable
     * type.
     */
    public final <T extends Throwable> FutureChain<O> catching(
            Class<T> throwable, Filter<T, O> failover) {
        return new FutureChain<O>(
                this.context, this.errorHolder, tag, future, dependencies,
                ThreadUtils.catchingAsync(
                        this.source,
                        throwable,
                        failover,
                        this.context.executor));
    }

    /**
     * The timeout is scheduled on the context's scheduler, not on its executor.
     */
    public final FutureChain<O> withTimeout(long timeout, TimeUnit units) {
        return new FutureChain<O>(
                this.context, this.errorHolder, tag, future, dependencies,
                ThreadUtils.withTimeout(this.source, timeout, units, this.context.scheduler));
    }

    /**
     * The forwarding future is tracked by the context callback before any listener is attached.
     * Both listeners run on the direct dispatcher.
     */
    public final ForwardingFuture2<Object, O> start() {
        // Without an explicit tag, the error holder's own tag is used.
        String associatedTag = this.tag;
        if (associatedTag == null) {
            // errorHolder must be an ErrorHolder here, or the cast throws ClassCastException.
            associatedTag = ((ErrorHolder) this.errorHolder).defaultTag;
        }
        ForwardingFuture2<Object, O> forwardingFuture =
                new ForwardingFuture2<>(this.errorHolder, associatedTag, this.source);

        this.context.callback.onStart(forwardingFuture);
        // DispatchTask is attached to the trigger future, while ResultCallback is attached to the
        // forwarding future through ListenableCallbackRunner.
        this.future.addListener(new DispatchTask(this, forwardingFuture), TaskExecutors.directDispatcher);
        ResultCallback resultCallback = new ResultCallback(this, forwardingFuture);
        forwardingFuture.addListener(new ListenableCallbackRunner<O>(forwardingFuture,
                resultCallback), TaskExecutors.directDispatcher);
        return forwardingFuture;
    }
}
