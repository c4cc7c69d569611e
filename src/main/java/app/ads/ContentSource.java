package app.ads;

/**
 * Holds the content a ContentSupplier or ExtractedValueSupplier hands out; the supplier reads the
 * field on every call.
 */
public final class ContentSource {
    public Object content;
}
