/*
 * Runnable that hands its stored task to onProgress on the chain's context callback, which it
 * looks up only at run time.
 */
package app.ads;

public final class DispatchTask implements Runnable {
    public final FutureChain owner;
    public final ForwardingFuture2 task;

    public DispatchTask(FutureChain futureChain, ForwardingFuture2 pendingTask) {
        this.owner = futureChain;
        this.task = pendingTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.context.callback.onProgress(this.task);
    }
}
