/*
 * When run, cancels the wrapped future with interruption if the source FutureResult has already
 * been cancelled; otherwise it does nothing. This carries a cancellation from one future over to
 * the other.
 */
package app.ads;

import java.util.concurrent.Future;

public final class FutureCanceller implements Runnable {
    public final FutureResult source;
    public final Future future;

    public FutureCanceller(FutureResult source, Future future) {
        this.source = source;
        this.future = future;
    }

    @Override
    public final void run() {
        FutureResult futureResult = this.source;
        Future target = this.future;
        if (futureResult.isCancelled()) {
            target.cancel(true);
        }
    }
}
