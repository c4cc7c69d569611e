/*
 * Function that takes a Throwable and returns an AdIdResult with null first and the device's
 * android_id secure setting second. The id is null when there is no content resolver or no
 * setting. The input is only cast, so a non-Throwable raises ClassCastException.
 */
package app.ads;

import android.content.ContentResolver;
import android.provider.Settings;

public final class DeviceIdMapper implements Function {
    public final AdIdQueryProvider owner;

    public DeviceIdMapper(AdIdQueryProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        Throwable throwable = (Throwable) input;
        AdIdQueryProvider provider = this.owner;

        // A null owner raises NullPointerException before any lookup.
        if (provider == null) {
            throw null;
        }

        AdUtil adUtil = MobileAds.INSTANCE.adUtil;

        ContentResolver contentResolver = provider.context.getContentResolver();
        String adId = null;
        if (contentResolver != null) {
            String id = Settings.Secure.getString(contentResolver, "android_id");
            if (id != null) {
                adId = id;
            }
        }

        return new AdIdResult(null, adId);
    }
}
