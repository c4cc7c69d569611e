package app.ads;

import android.util.SparseArray;

/**
 * Keeps the EventParams registered under each event number; SparseConsumer looks them up for
 * the flagged event numbers.
 */
public final class ListenerHub {
    public final SparseArray<EventParams> listeners = new SparseArray<>();
}
