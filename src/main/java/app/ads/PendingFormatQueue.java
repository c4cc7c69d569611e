package app.ads;

import android.util.SparseArray;

import app.util.ThreadUtils;

/**
 * Values that each hold for a span of keys (ExoPlayer's SpannedData): a value holds from the key
 * it was appended at up to the next value's key. {@link SampleQueue} keeps the format (and DRM
 * session) of its samples this way, keyed by absolute sample index. {@link #index} remembers
 * where the last lookup ended, so lookups that move forward step by step are cheap.
 */
public final class PendingFormatQueue<V> {
    public final SparseArray<V> entries = new SparseArray<>();
    /** The index in entries of the last lookup, -1 when none was made since the last clear. */
    public int index = -1;
    /** Told of a value that a later value appended at the same key replaces. */
    public final ValueCallback2<V> removeCallback;

    public PendingFormatQueue(ValueCallback2<V> removeCallback) {
        this.removeCallback = removeCallback;
    }

    /** The value whose span holds key; there must be at least one value. */
    public final V get(int key) {
        if (index == -1) {
            index = 0;
        }
        while (index > 0 && key < entries.keyAt(index)) {
            index--;
        }
        while (index < entries.size() - 1 && key >= entries.keyAt(index + 1)) {
            index++;
        }
        return entries.valueAt(index);
    }

    /**
     * Adds a value holding from startKey on; startKey may not be below the last one. A value
     * already at startKey is replaced (and handed to the remove callback).
     */
    public final void append(int startKey, V value) {
        if (index == -1) {
            ThreadUtils.checkState(entries.size() == 0);
            index = 0;
        }
        if (entries.size() > 0) {
            int lastStartKey = entries.keyAt(entries.size() - 1);
            ThreadUtils.checkArgument(startKey >= lastStartKey);
            if (lastStartKey == startKey) {
                removeCallback.accept(entries.valueAt(entries.size() - 1));
            }
        }
        entries.append(startKey, value);
    }

    /** The value appended last; there must be one. */
    public final V last() {
        return entries.valueAt(entries.size() - 1);
    }
}
