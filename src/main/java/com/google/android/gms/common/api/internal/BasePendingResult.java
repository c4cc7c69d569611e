package com.google.android.gms.common.api.internal;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import app.api.PendingResult;
import app.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * A result that arrives later. It is set once; a failure status can force it while it is not yet
 * ready, through the subclass's createFailedResult.
 */
public abstract class BasePendingResult<R extends Result> extends PendingResult<R> {
    public final Object lock = new Object();
    public final CountDownLatch latch = new CountDownLatch(1);
    public R result;

    public abstract R createFailedResult(Status status);

    public final boolean isReady() {
        return latch.getCount() == 0;
    }

    public final void setResult(R result) {
        synchronized (lock) {
            if (isReady()) {
                releaseResult(result);
                return;
            }
            this.result = result;
            latch.countDown();
        }
    }

    /** Sets the failed result made from the status, unless a result is already there. */
    public final void forceFailure(Status status) {
        synchronized (lock) {
            if (!isReady()) {
                setResult(createFailedResult(status));
            }
        }
    }

    /** Frees what a result holds, when it holds something to close. */
    public static void releaseResult(Result result) {
        if (result instanceof Closeable) {
            try {
                ((Closeable) result).close();
            } catch (IOException | RuntimeException e) {
                Log.w("BasePendingResult", "Unable to release " + result, e);
            }
        }
    }
}
