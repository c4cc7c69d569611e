package app.ads;

/** The track selections of a period, one slot per renderer (null where a renderer has none). */
public final class SelectionArray {
    public final TrackSelection[] items;

    public SelectionArray(TrackSelection... items) {
        this.items = items;
    }
}
