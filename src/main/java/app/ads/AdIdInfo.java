package app.ads;

/** The advertising id last read for this app and when it was read. */
public final class AdIdInfo {
    public final String adId;
    public final long timestamp;

    public AdIdInfo(String adId, long timestamp) {
        this.adId = adId;
        this.timestamp = timestamp;
    }
}
