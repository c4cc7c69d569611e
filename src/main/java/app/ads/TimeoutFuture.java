/*
 * Future tied to an input future and a scheduled timeout task, both kept only while pending.
 * Pending, it describes them for toString; once done, it passes cancellation on, cancels the timer
 * and drops both references.
 */
package app.ads;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.CheckForNull;

import util.text.TextUtils2;

public final class TimeoutFuture<V> extends AbstractFutureBase<V> {
    @CheckForNull
    public Deferred<V> inputFuture;
    @CheckForNull
    public ScheduledFuture<?> timeoutTask;

    public TimeoutFuture(Deferred<V> inputFuture) {
        // A null input is rejected at once; throw null raises a NullPointerException.
        if (inputFuture == null) {
            throw null;
        }
        this.inputFuture = inputFuture;
    }

    @Override
    @CheckForNull
    public final String pendingToString() {
        long delay;
        Deferred<V> future = this.inputFuture;
        ScheduledFuture<?> scheduledFuture = this.timeoutTask;
        // Returns null once afterDone has cleared the input; the remaining delay is added only
        // while the timer still has time left.
        if (future != null) {
            String valueOf = String.valueOf(future);
            String appendThree = TextUtils2.appendThree(new StringBuilder(valueOf.length() + 14), "inputFuture=[", valueOf,
                    "]");
            if (scheduledFuture != null) {
                delay = scheduledFuture.getDelay(TimeUnit.MILLISECONDS);
                if (delay > 0) {
                    return new StringBuilder(appendThree.length() + 43).append(appendThree).append(", remaining delay=[")
                            .append(delay).append("").toString();
                }
            }
            return appendThree;
        }
        return null;
    }

    @Override
    public final void afterDone() {
        // Cancellation is passed on to the input through the base helper; clearing both fields
        // afterwards lets the input and timer be collected.
        maybePropagateCancellationTo(this.inputFuture);
        Future future = this.timeoutTask;
        if (future != null) {
            // false lets a timeout task that is already running finish without being interrupted.
            future.cancel(false);
        }
        this.inputFuture = null;
        this.timeoutTask = null;
    }
}
