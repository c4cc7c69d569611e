/*
 * Holds a track selection, per-index formats, a FloatingSet and a manifest object. isSameAt
 * compares two instances at a single index.
 */
package app.ads;

public final class StreamInfo {
    public final FloatingSet drmInit;
    public final SelectionArray trackGroup;

    /**
     * Returns false for null. Otherwise both the trackGroup item and the format at queueIndex must
     * match under BuildInfo.areEqual. The index must be valid in all four arrays, or
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public final boolean isSameAt(StreamInfo streamInfo, int queueIndex) {
        if (streamInfo == null)
            return false;
        return BuildInfo.areEqual(this.trackGroup.items[queueIndex], streamInfo.trackGroup.items[queueIndex])
                && BuildInfo.areEqual(this.formats[queueIndex], streamInfo.formats[queueIndex]);
    }

    public final ZeroValue[] formats;

    public final Object manifest;

    public StreamInfo(FloatingSet floatingSet, SelectionArray selectionArray, Object manifest, ZeroValue[] formats) {

        this.drmInit = floatingSet;
        this.trackGroup = selectionArray;
        this.manifest = manifest;
        this.formats = formats;
    }
}
