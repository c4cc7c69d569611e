package app.ads;

import android.content.Context;
import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.util.ThreadUtils;

public final class TouchSignalHelper {
    public final ScheduledExecutorService executor;
    /**
     * Placeholder events: action 1 is ACTION_UP and 0 is ACTION_DOWN, both at time and position
     * zero.
     */
    public MotionEvent lastUpEvent = MotionEvent.obtain(0L, 0L, 1, 0.0f, 0.0f, 0);
    public MotionEvent lastDownEvent = MotionEvent.obtain(0L, 0L, 0, 0.0f, 0.0f, 0);

    public TouchSignalHelper(Context context, ScheduledExecutorService scheduledExecutorService, Placeholder5 placeholder5) {
        this.executor = scheduledExecutorService;
    }

    /**
     * Wraps an already available null signal in a timeout on this executor. The timeout comes from
     * AdFlags.timeoutFlag, in milliseconds.
     */
    public final Deferred<String> fetchSignal() {
        return (TypedFuture) ThreadUtils.withTimeout(TypedFuture.of(ThreadUtils.immediateFuture(null)), AdFlags.timeoutFlag.get().longValue(), TimeUnit.MILLISECONDS, this.executor);
    }
}
