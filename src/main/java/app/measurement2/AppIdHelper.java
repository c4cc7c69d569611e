/*
 * Reads the google_app_id string resource from a chosen package or from the context's own package.
 * It also looks up the value paired with a key across two parallel name and value arrays.
 */
package app.measurement2;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import app.ads.MainThreadGuard;

public final class AppIdHelper {

    public static String resolveGoogleAppId(Context context, String resourcePrefix, String packageName) {
        String appId = null;
        MainThreadGuard.ParcelUtils.checkNotNull(context);
        Resources resources = context.getResources();
        // A null or empty packageName falls back to the context's own package. getIdentifier
        // returns 0 when no such string resource exists, so the lookup is skipped.
        int resourceId = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName);
        if (resourceId != 0) {
            try {
                // A NotFoundException leaves appId null, so callers see the same result as for a
                // missing resource.
                appId = resources.getString(resourceId);
            } catch (Resources.NotFoundException e) {
            }
        }
        return appId;
    }

    public static String findMatchingValue(String key, String[] names, String[] values) {
        MainThreadGuard.ParcelUtils.checkNotNull(names);
        MainThreadGuard.ParcelUtils.checkNotNull(values);
        // Only the shorter array's length is scanned, so extra names or values are ignored. A null
        // key matches a null name, the first match wins, and null means no match.
        int minLength = Math.min(names.length, values.length);
        for (int i = 0; i < minLength; i++) {
            String name = names[i];
            if ((key == null && name == null) || (key != null && key.equals(name))) {
                return values[i];
            }
        }
        return null;
    }

}
