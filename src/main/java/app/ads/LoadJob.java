package app.ads;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

/**
 * One load of a LoaderState (ExoPlayer's Loader.LoadTask): the loadable runs on the state's
 * executor, and its end is reported to the callback on the looper the job was made on. A failed
 * load asks the callback what to do (CountedValue: count 0 retry, 1 retry with the error count
 * reset, 2 give up (LoaderState.retryNow), 3 give up and keep the error as the state's fatal error
 * (LoaderState.retryLater); timestamp is the retry delay, or -9223372036854775807 for the default
 * one).
 */
@SuppressLint("HandlerLeak")
public final class LoadJob<T extends LoadJob.Loadable> extends Handler implements Runnable {
    private static final String TAG = "LoadTask";
    private static final int MSG_START = 0;
    private static final int MSG_FINISH = 1;
    private static final int MSG_IO_EXCEPTION = 2;
    private static final int MSG_FATAL_ERROR = 3;

    /** What a job loads (ProgressiveStreamLoader). */
    public interface Loadable {
        void cancelLoad();

        void load() throws IOException;
    }

    /** Told of the end of a job's load, on the job's looper. */
    public interface Callback<T extends Loadable> {
        void onLoadCompleted(T loadable, long elapsedRealtimeMs, long loadDurationMs);

        void onLoadCanceled(T loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

        CountedValue onLoadError(T loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
    }

    public final LoaderState loader;
    public final T loadable;
    public final long startTimeMs;
    public Callback<T> callback;
    public IOException currentError;
    public int errorCount;
    public Thread executorThread;
    public boolean canceled;
    public volatile boolean released;

    public LoadJob(LoaderState loader, Looper looper, T loadable, Callback<T> callback, long startTimeMs) {
        super(looper);
        this.loader = loader;
        this.loadable = loadable;
        this.callback = callback;
        this.startTimeMs = startTimeMs;
    }

    /** Becomes the state's current job and starts after delayMillis (at once when 0). */
    public final void start(long delayMillis) {
        if (loader.loader != null) {
            throw new IllegalStateException();
        }
        loader.loader = this;
        if (delayMillis > 0) {
            sendEmptyMessageDelayed(MSG_START, delayMillis);
        } else {
            execute();
        }
    }

    /**
     * Cancels the load. When released, the callback is told at once and hears nothing more;
     * otherwise it is told (onLoadCanceled) once the load has stopped.
     */
    public final void cancel(boolean released) {
        this.released = released;
        currentError = null;
        if (hasMessages(MSG_START)) {
            canceled = true;
            removeMessages(MSG_START);
            if (!released) {
                sendEmptyMessage(MSG_FINISH);
            }
        } else {
            synchronized (this) {
                canceled = true;
                loadable.cancelLoad();
                Thread thread = executorThread;
                if (thread != null) {
                    thread.interrupt();
                }
            }
        }
        if (released) {
            finish();
            long nowMs = SystemClock.elapsedRealtime();
            Callback<T> callback = this.callback;
            if (callback != null) {
                callback.onLoadCanceled(loadable, nowMs, nowMs - startTimeMs, true);
            }
            this.callback = null;
        }
    }

    @Override
    public final void run() {
        try {
            boolean shouldLoad;
            synchronized (this) {
                shouldLoad = !canceled;
                executorThread = Thread.currentThread();
            }
            if (shouldLoad) {
                loadable.load();
            }
            synchronized (this) {
                executorThread = null;
                // Clears an interrupt that cancel may have sent.
                Thread.interrupted();
            }
            if (!released) {
                sendEmptyMessage(MSG_FINISH);
            }
        } catch (IOException e) {
            if (!released) {
                obtainMessage(MSG_IO_EXCEPTION, e).sendToTarget();
            }
        } catch (Exception | OutOfMemoryError e) {
            // An unexpected failure of the load counts as a load error.
            Log.e(TAG, "Unexpected exception loading stream", e);
            if (!released) {
                obtainMessage(MSG_IO_EXCEPTION, unexpected(e)).sendToTarget();
            }
        } catch (Error e) {
            Log.e(TAG, "Unexpected error loading stream", e);
            if (!released) {
                obtainMessage(MSG_FATAL_ERROR, e).sendToTarget();
            }
            throw e;
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        if (released) {
            return;
        }
        if (msg.what == MSG_START) {
            execute();
            return;
        }
        if (msg.what == MSG_FATAL_ERROR) {
            throw (Error) msg.obj;
        }
        finish();
        long nowMs = SystemClock.elapsedRealtime();
        long durationMs = nowMs - startTimeMs;
        Callback<T> callback = this.callback;
        if (callback == null) {
            throw new NullPointerException();
        }
        if (canceled) {
            callback.onLoadCanceled(loadable, nowMs, durationMs, false);
            return;
        }
        if (msg.what == MSG_FINISH) {
            try {
                callback.onLoadCompleted(loadable, nowMs, durationMs);
            } catch (RuntimeException e) {
                Log.e(TAG, "Unexpected exception handling load completed", e);
                loader.fatalError = unexpected(e);
            }
        } else if (msg.what == MSG_IO_EXCEPTION) {
            currentError = (IOException) msg.obj;
            errorCount++;
            CountedValue action = callback.onLoadError(loadable, nowMs, durationMs, currentError, errorCount);
            if (action.count == 3) {
                loader.fatalError = currentError;
            } else if (action.count != 2) {
                if (action.count == 1) {
                    errorCount = 1;
                }
                start(action.timestamp != -9223372036854775807L ? action.timestamp : getRetryDelayMillis());
            }
        }
    }

    private void execute() {
        currentError = null;
        loader.executor.execute(this);
    }

    private void finish() {
        loader.loader = null;
    }

    /** 0 s after the first failure, then one more second for each, at most 5 s. */
    private long getRetryDelayMillis() {
        return Math.min((errorCount - 1) * 1000L, 5000L);
    }

    private static IOException unexpected(Throwable cause) {
        return new IOException("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}
