/*
 * Value key made of an ad unit id, format, extras, config and settings. equals compares all five,
 * using BuildInfo.areEqual for each one except format, which uses its own equals. hashCode folds
 * the same five values with multiplier 31. The static block builds one RequestBuilder when the
 * class loads and discards the result.
 */
package app.ads;

public final class RequestKey {
    static {
        new RequestBuilder().build();
    }

    public final AdRequestConfig settings;
    public final MediaPlaylist extras;
    public final PositionInfo config;
    public final String adUnitId;
    public final BaseAdapter format;

    /**
     * The LegacyAdapter and LegacyUriSource arguments are stored in the wider BaseAdapter and
     * MediaPlaylist fields.
     */
    public RequestKey(String str, LegacyAdapter adSize, LegacyUriSource adRequest, PositionInfo adExtras, AdRequestConfig mediationConfig) {
        this.adUnitId = str;
        this.extras = adRequest;
        this.config = adExtras;
        this.settings = mediationConfig;
        this.format = adSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestKey)) {
            return false;
        }
        RequestKey key = (RequestKey) obj;
        return BuildInfo.areEqual(this.adUnitId, key.adUnitId) && this.format.equals(key.format) && BuildInfo.areEqual(this.extras, key.extras) && BuildInfo.areEqual(this.config, key.config) && BuildInfo.areEqual(this.settings, key.settings);
    }

    @Override
    public final int hashCode() {
        // Fold order is adUnitId, extras, config, format, settings. Only extras may be null (it
        // then adds 0); the other four are dereferenced and must be non-null.
        int id = this.adUnitId.hashCode() * 31;
        MediaPlaylist adRequest = this.extras;
        return ((this.format.hashCode() + ((this.config.hashCode() + ((id + (adRequest != null ? adRequest.hashCode() : 0)) * 31)) * 31)) * 31) + this.settings.hashCode();
    }
}
