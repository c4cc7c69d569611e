package app.ads;

import android.os.Looper;

/**
 * Posted by DisplayOrientationListener.stop to the sensor thread's handler: it ends that thread by
 * quitting its looper, after the events already queued have been handled.
 */
public final class SensorStopTask implements Runnable {
    @Override
    public final void run() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            looper.quit();
        }
    }
}
