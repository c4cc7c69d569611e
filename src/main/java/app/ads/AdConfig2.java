package app.ads;

/**
 * What one ad load asks for: the ad unit, the publisher's request, the ad size and the
 * request options parcel. Built once per load and read by the loaders and reporters.
 */
public final class AdConfig2 {
    public final String adUnitId;
    public final AdRequestParams request;
    public final AdSizeParcel config;
    public final IntParcel intParcel;

    public AdConfig2(String adUnitId, AdRequestParams request, AdSizeParcel config, IntParcel intParcel) {
        this.adUnitId = adUnitId;
        this.request = request;
        this.config = config;
        this.intParcel = intParcel;
    }
}
