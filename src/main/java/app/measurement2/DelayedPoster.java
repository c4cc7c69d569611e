/*
 * Posts postedTask to a main-looper Handler after a delay, keeping at most one pending post per
 * instance. schedule cancels first and records the posting time, cancel clears it to 0, and
 * subclasses supply run.
 */
package app.measurement2;

import android.os.Handler;
import app.measurement.LooperHandler;
import app.ads.ParcelUtils;

public abstract class DelayedPoster {
    public static volatile Handler     handler;
    public volatile      long           scheduledTime;
    public final         UploadSession  owner;
    public final         Runnable       postedTask;

    public abstract void run();

    public DelayedPoster(final UploadSession owner) {
        ParcelUtils.checkNotNull(owner);
        this.owner = owner;
        this.postedTask = new UploadRunnable(this, owner);
    }

    /** When the pending post was made (clock milliseconds); 0 when nothing is pending. */
    public final long getDelay() {
        return scheduledTime;
    }

    public final void cancel() {
        this.scheduledTime = 0L;
        handler().removeCallbacks(this.postedTask);
    }

    public final void schedule(final long time) {
        cancel();
        // A negative time only cancels. If postDelayed fails, the error is logged and
        // scheduledTime keeps the recorded time.
        if (time >= 0) {
            scheduledTime = owner.getClock().currentTimeMillis();
            if (handler().postDelayed(this.postedTask, time)) {
                return;
            }
            this.owner.getLogger().error.logWithArg("Failed to schedule delayed post. time", time);
        }
    }

    public final Handler handler() {
        if (handler != null) {
            return handler;
        }
        // The volatile field lets callers skip the lock once the handler exists; the lock keeps
        // two threads from creating two handlers.
        synchronized (DelayedPoster.class) {
            if (handler == null) {
                handler = new LooperHandler(owner.getContext().getMainLooper());
            }
            return handler;
        }
    }
}
