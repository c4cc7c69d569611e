package app.ads;

/** The uid of the only period of a placeholder timeline, kept while the real one is not known. */
public final class PlaceholderIds {
    public static final Object periodUid = new Object();

    private PlaceholderIds() {}
}
