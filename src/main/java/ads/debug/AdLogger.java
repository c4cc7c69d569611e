package ads.debug;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Provides the background looper of the ads code: one handler thread, started when it is first
 * asked for and shared by every user.
 */
public final class AdLogger {
    public final Object lock = new Object();
    public HandlerThread handlerThread;
    /** Handler on the background looper; set once the thread runs. */
    public Handler signalCallable;

    /** The background looper; the thread is started by the first call. */
    public final Looper get() {
        synchronized (lock) {
            if (handlerThread == null) {
                AdLog.verbose("Starting the looper thread.");
                handlerThread = new HandlerThread("LooperProvider");
                handlerThread.start();
                signalCallable = new AdHandler(handlerThread.getLooper());
                AdLog.verbose("Looper thread started.");
            }
            return handlerThread.getLooper();
        }
    }

    /** Makes sure the background thread runs, so {@link #signalCallable} can be used. */
    public final void initialize() {
        get();
    }
}
