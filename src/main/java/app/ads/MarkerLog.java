package app.ads;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ads.debug.AdLog;

/**
 * The event log of one {@link Request2}: markers recorded with the thread they ran on and the
 * time, and, once the request is done, the time spent between the first and the last marker,
 * logged with each step.
 */
public final class MarkerLog {
    private static final class Marker {
        final String name;
        final long threadId;
        final long time;

        Marker(String name, long threadId, long time) {
            this.name = name;
            this.threadId = threadId;
            this.time = time;
        }
    }

    private final List<Marker> markers = new ArrayList<>();
    private boolean finished;

    /** Adds a marker; a log that was delivered takes no more. */
    public synchronized void record(String name, long threadId) {
        if (this.finished) {
            throw new IllegalStateException("Marker added to finished log");
        }
        this.markers.add(new Marker(name, threadId, SystemClock.elapsedRealtime()));
    }

    /** Closes the log and logs the request's duration under {@code header}, then each marker. */
    public synchronized void deliver(String header) {
        this.finished = true;
        if (this.markers.isEmpty()) {
            return;
        }
        long first = this.markers.get(0).time;
        long duration = this.markers.get(this.markers.size() - 1).time - first;
        if (duration <= 0) {
            return;
        }
        AdLog.logDebug(String.format(Locale.US, "(%-4d ms) %s", duration, header));
        long previous = first;
        for (Marker marker : this.markers) {
            AdLog.logDebug(String.format(Locale.US, "(+%-4d) [%2d] %s", marker.time - previous, marker.threadId, marker.name));
            previous = marker.time;
        }
    }
}
