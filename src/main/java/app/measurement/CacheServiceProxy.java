/*
 * Gives access to the boolean configuration flag measurement.collection.cache_service_enabled,
 * whose default is true.
 */
package app.measurement;

import android.net.Uri;

public final class CacheServiceProxy implements BooleanFlag {
    public static final Flag FLAG;

    static {
        Uri uri = PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement");
        FLAG = new FlagConfig(null, uri, false, true).booleanFlag("measurement.collection.cache_service_enabled", true);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) FLAG.get();
    }

    @Override
    public final boolean getBooleanValue() {
        // Returns true always, without reading FLAG; only isEnabled reads the flag.
        return true;
    }
}
