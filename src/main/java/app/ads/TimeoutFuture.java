package app.ads;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.CheckForNull;

import app.ads.du2;
import app.ads.pt2;
import util.text.TextUtils2;

public final class TimeoutFuture<V> extends pt2<V> {
    @CheckForNull
    public du2<V> inputFuture;
    @CheckForNull
    public ScheduledFuture<?> timeoutTask;

    public TimeoutFuture(du2<V> inputFuture) {
        if (inputFuture == null) {
            throw null;
        }
        this.inputFuture = inputFuture;
    }

    @Override
    @CheckForNull
    public final String goto__3() {
        long delay;
        du2<V> future = this.inputFuture;
        ScheduledFuture<?> scheduledFuture = this.timeoutTask;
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
    public final void this__4() {
        catch__3(this.inputFuture);
        Future future = this.timeoutTask;
        if (future != null) {
            future.cancel(false);
        }
        this.inputFuture = null;
        this.timeoutTask = null;
    }
}
