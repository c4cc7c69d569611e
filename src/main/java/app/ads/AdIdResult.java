package app.ads;

import ads.identifier.AdIdClient;

/**
 * The ad-ID signal that AdIdQueryProvider supplies: the advertising ID info when the fetch
 * succeeded (AdIdTransformer), or, when it failed or timed out, the device's android_id
 * (DeviceIdMapper). Its maker's consumer (the request-signal sink) is not in the tree, so no
 * caller reads more of it than what it holds.
 */
public final class AdIdResult {
    public final AdIdClient.Info info;
    public final String androidId;

    public AdIdResult(AdIdClient.Info info, String androidId) {
        this.info = info;
        this.androidId = androidId;
    }
}
