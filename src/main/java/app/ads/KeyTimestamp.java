/*
 * Value type holding a timestamp, a label and an index, compared by timestamp and index only.
 */
package app.ads;

public final class KeyTimestamp {
    public final long timestampUs;
    public final String label;
    public final int index;

    public KeyTimestamp(long timestampUs, String label, int index) {
        this.timestampUs = timestampUs;
        this.label = label;
        this.index = index;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null || !(object instanceof KeyTimestamp)) {
            return false;
        }

        // Downcast to a KeyTimestamp.
        KeyTimestamp other = (KeyTimestamp) object;
        // label is ignored, so two entries that differ only in label are equal.
        return other.timestampUs == this.timestampUs && other.index == this.index;
    }

    @Override
    public final int hashCode() {
        // The hash keeps only the low 32 bits of timestampUs; it agrees with equals because equal
        // objects share timestampUs.
        return (int) this.timestampUs;
    }
}
