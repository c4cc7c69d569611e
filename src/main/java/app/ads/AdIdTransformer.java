package app.ads;

import ads.identifier.AdIdClient;

/**
 * Turns the fetched advertising ID info (AdvertisingIdFetcher's result) into AdIdQueryProvider's
 * result; the android_id is only looked up on the failure path (DeviceIdMapper).
 */
public final class AdIdTransformer implements Function<AdIdClient.Info, AdIdResult> {
    public static final AdIdTransformer INSTANCE = new AdIdTransformer();

    @Override
    public final AdIdResult apply(AdIdClient.Info info) {
        return new AdIdResult(info, null);
    }
}
